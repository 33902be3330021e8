// Stand-in for Brigadier's IntegerArgumentType.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;

public final class IntegerArgumentType {
    /**
     * Its range error wording differs from Brigadier's.
     */
    public static ArgumentType<Integer> integer(int min, int max) {
        return ArgumentType.ranged(Integer::valueOf, min, max);
    }

    public static int getInteger(CommandContext<?> context, String name) {
        return context.getArgument(name, Integer.class);
    }
}
