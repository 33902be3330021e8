// Stand-in for Fabric API's WorldRenderContext, which the game hands to the world render events.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.minecraft.class_4184;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_638;

public interface WorldRenderContext {
    class_4587 matrixStack();

    class_4184 camera();

    /** Null in the events that hand out no vertex consumers. */
    class_4597 consumers();

    class_638 world();
}
