// Stands in for Brigadier's literal and argument builders: one node of the command tree.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.context.CommandContext;

import java.util.ArrayList;
import java.util.List;
import java.util.function.ToIntFunction;

public class ArgumentBuilder<S> {
	public final String name;
	public final boolean literal;
	public final List<ArgumentBuilder<S>> children = new ArrayList<>();
	/**
	 * A ToIntFunction cannot throw checked exceptions, whereas Brigadier's Command may throw
	 * CommandSyntaxException.
	 */
	public ToIntFunction<CommandContext<S>> command;

	public ArgumentBuilder(String name, boolean literal) {
		this.name = name;
		this.literal = literal;
	}

	public ArgumentBuilder<S> then(ArgumentBuilder<S> child) {
		children.add(child);
		return this;
	}

	public ArgumentBuilder<S> executes(ToIntFunction<CommandContext<S>> command) {
		this.command = command;
		return this;
	}
}
