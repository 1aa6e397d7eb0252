// Stand-in for Brigadier's CommandDispatcher.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.LiteralCommandNode;

import java.util.*;

public class CommandDispatcher<S> {
    private final LiteralArgumentBuilder<S> root = LiteralArgumentBuilder.literal("");

    /**
     * Returns an empty node, not the built one Brigadier returns.
     */
    public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) { root.then(command); return new LiteralCommandNode<>(); }

    public int execute(String input, S source) throws CommandSyntaxException {
        return root.run(List.of(input.trim().split(" +")), source, new HashMap<>());
    }
}
