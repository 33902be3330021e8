// Stand-in for the game's DebugHud: only whether the debug screen (F3) is open.
package net.minecraft;

public class class_340 {
    public boolean shown;

    public boolean method_53536() {
        return shown;
    }
}
