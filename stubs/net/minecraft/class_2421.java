// Stand-in for the game's NetherWartBlock: only its AGE.
package net.minecraft;

public class class_2421 {
    public static final class_2758 field_11306 = new class_2758(3);
}
