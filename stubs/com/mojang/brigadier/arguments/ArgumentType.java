// Stand-in for Brigadier's ArgumentType; it parses one word.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.function.Function;

public interface ArgumentType<T> {
    T parse(String word) throws CommandSyntaxException;

    /** A number within the range; Float's NaN compares above all, so it is refused. */
    static <N extends Comparable<N>> ArgumentType<N> ranged(Function<String, N> parser, N min, N max) {
        return word -> {
            N value;
            try {
                value = parser.apply(word);
            } catch (NumberFormatException e) {
                throw new CommandSyntaxException("Expected a number, found '" + word + "'");
            }
            if (value.compareTo(min) < 0 || value.compareTo(max) > 0) {
                throw new CommandSyntaxException(value + " is not within " + min + " to " + max);
            }
            return value;
        };
    }
}
