// Stand-in for Brigadier's ArgumentBuilder; here the builders are the command tree itself.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unchecked")
public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
    private final String name;
    /** Null for a literal, which takes only its name as the word. */
    private final ArgumentType<?> type;
    private final List<ArgumentBuilder<S, ?>> arguments = new ArrayList<>();
    private Command<S> command;

    ArgumentBuilder(String name, ArgumentType<?> type) {
        this.name = name;
        this.type = type;
    }

    public T then(ArgumentBuilder<S, ?> argument) {
        arguments.add(argument);
        return (T) this;
    }

    public T executes(Command<S> command) {
        this.command = command;
        return (T) this;
    }

    /** The command where the words from next on lead, down the first child that takes each. */
    public Command<S> find(String[] words, int next, Map<String, Object> values) throws CommandSyntaxException {
        if (next == words.length) {
            if (command == null) throw new CommandSyntaxException("Incomplete command");
            return command;
        }
        for (ArgumentBuilder<S, ?> child : arguments) {
            if (child.type != null) values.put(child.name, child.type.parse(words[next]));
            if (child.type != null || child.name.equals(words[next])) return child.find(words, next + 1, values);
        }
        throw new CommandSyntaxException("Unknown command at '" + words[next] + "'");
    }
}
