// Stand-in for the game's ButtonWidget; it is its own builder here.
package net.minecraft;

public class class_4185 extends class_339 {
    private final class_4241 onPress;

    private class_4185(class_4241 onPress) {
        this.onPress = onPress;
    }

    public static class_4185 method_46430(class_2561 message, class_4241 onPress) {
        class_4185 button = new class_4185(onPress);
        button.method_25355(message);
        return button;
    }

    /**
     * Width and height are ignored here, whereas the game's builder sets the button's size from
     * them.
     */
    public class_4185 method_46434(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        return this;
    }

    public class_4185 method_46431() {
        return this;
    }

    @Override
    public void method_25306() {
        onPress.method_25345(this);
    }

    public interface class_4241 {
        void method_25345(class_4185 button);
    }
}
