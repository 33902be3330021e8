// Stand-in for the game's CyclingButtonWidget: only the on/off kind, which a press flips; it is its own builder here.
package net.minecraft;

public class class_5676<T> extends class_339 {
    private boolean value;
    private class_2561 option;
    private class_5679<T> callback;

    public static class_5676<Boolean> method_32613(boolean initialValue) {
        class_5676<Boolean> button = new class_5676<>();
        button.value = initialValue;
        return button;
    }

    /**
     * Width and height are ignored here, whereas the game's build also sizes the widget from them.
     */
    public class_5676<T> method_32617(int x, int y, int width, int height, class_2561 option, class_5679<T> callback) {
        this.x = x;
        this.y = y;
        this.option = option;
        this.callback = callback;
        method_25355(class_2561.method_43470(option + ": " + (value ? "ON" : "OFF")));
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void method_25306() {
        value = !value;
        method_32617(x, y, 0, 0, option, callback);
        callback.method_32618(this, (T) Boolean.valueOf(value));
    }

    public interface class_5679<T> {
        void method_32618(class_5676<T> button, T value);
    }
}
