// Stand-in for the game's Blocks: those the mod looks for, and air and stone.
package net.minecraft;

public class class_2246 {
    public static final class_2248 field_10124 = new class_2248("air", null);
    public static final class_2248 field_10340 = new class_2248("stone", null);
    public static final class_2248 field_10293 = new class_2302("wheat", 7);
    public static final class_2248 field_10609 = new class_2302("carrots", 7);
    public static final class_2248 field_10247 = new class_2302("potatoes", 7);
    public static final class_2248 field_10341 = new class_2302("beetroots", 3);
    /**
     * Plain blocks here, not the game's NetherWartBlock and CocoaBlock classes.
     */
    public static final class_2248 field_9974 = new class_2248("nether_wart", class_2421.field_11306);
    public static final class_2248 field_10302 = new class_2248("cocoa", class_2282.field_10779);
}
