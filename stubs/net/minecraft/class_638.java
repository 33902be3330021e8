// Stand-in for the game's ClientWorld: the block states placed in it, air elsewhere.
package net.minecraft;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_638 {
    private static final class_2680 AIR = new class_2680(class_2246.field_10124, 0);
    private final Map<List<Integer>, class_2680> states = new HashMap<>();

    public class_2680 method_8320(class_2338 pos) {
        return states.getOrDefault(List.of(pos.x, pos.y, pos.z), AIR);
    }

    public void setBlockState(class_2338 pos, class_2680 state) {
        states.put(List.of(pos.x, pos.y, pos.z), state);
    }
}
