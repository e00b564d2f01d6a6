// Stands in for Brigadier's dispatcher: runs a typed line through the registered tree.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.HashMap;
import java.util.Map;

public class CommandDispatcher<S> {
	private final ArgumentBuilder<S> root = new ArgumentBuilder<>("", true);

	public void register(ArgumentBuilder<S> command) {
		root.then(command);
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		Map<String, String> arguments = new HashMap<>();
		ArgumentBuilder<S> node = root;
		for (String word : input.trim().split(" +")) {
			// Takes the first argument child or matching literal child, unlike Brigadier, which
			// prefers literals and parses arguments by type.
			node = node.children.stream().filter(child -> !child.literal || child.name.equals(word)).findFirst()
					.orElseThrow(() -> new CommandSyntaxException("Unknown or incorrect argument: " + word));
			if (!node.literal)
				arguments.put(node.name, word);
		}
		if (node.command == null)
			throw new CommandSyntaxException("Incomplete command: " + input);
		return node.command.applyAsInt(new CommandContext<>(source, arguments));
	}
}
