// Stands in for Minecraft's command builders; every argument node takes one word.
package net.minecraft.command;

import com.mojang.brigadier.builder.ArgumentBuilder;

public class Commands {
	public static ArgumentBuilder<CommandSource> literal(String name) {
		return new ArgumentBuilder<>(name, true);
	}

	public static ArgumentBuilder<CommandSource> argument(String name, Object type) {
		return new ArgumentBuilder<>(name, false);
	}
}
