// Stand-in for the game's IntProperty: an age from 0 to max.
package net.minecraft;

public class class_2758 {
    final int max;

    class_2758(int max) {
        this.max = max;
    }
}
