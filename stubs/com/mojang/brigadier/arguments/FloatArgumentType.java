// Stand-in for Brigadier's FloatArgumentType.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;

public final class FloatArgumentType {
    /**
     * Its range error wording differs from Brigadier's.
     */
    public static ArgumentType<Float> floatArg(float min, float max) {
        return ArgumentType.ranged(Float::valueOf, min, max);
    }

    public static float getFloat(CommandContext<?> context, String name) {
        return context.getArgument(name, Float.class);
    }
}
