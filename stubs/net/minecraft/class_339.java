// Stand-in for the game's ClickableWidget: a label at a place, pressed by a click.
package net.minecraft;

public abstract class class_339 {
    int x;
    int y;
    private class_2561 message;

    public void method_25355(class_2561 message) {
        this.message = message;
    }

    public class_2561 method_25369() {
        return message;
    }

    public abstract void method_25306();

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        context.drawn.add("widget [" + message + "] at " + x + "," + y);
    }
}
