// Stand-in for the game's CropBlock: mature at its maximum age.
package net.minecraft;

public class class_2302 extends class_2248 {
    public class_2302(String name, int maxAge) {
        super(name, new class_2758(maxAge));
    }

    public boolean method_9825(class_2680 state) {
        return state.method_11654(age) >= age.max;
    }
}
