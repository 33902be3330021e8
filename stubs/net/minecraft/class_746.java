// Stand-in for the game's ClientPlayerEntity: only where it stands.
package net.minecraft;

public class class_746 {
    public class_2338 pos;

    public class_2338 method_24515() {
        return pos;
    }

    public class_243 cameraPos() {
        return new class_243(pos.x, pos.y, pos.z);
    }
}
