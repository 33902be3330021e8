// Stand-in for the game's CocoaBlock: only its AGE.
package net.minecraft;

public class class_2282 {
    public static final class_2758 field_10779 = new class_2758(2);
}
