// Stands in for Minecraft's entity argument: finds the entity by the word's name.
package net.minecraft.command.arguments;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.command.CommandSource;
import net.minecraft.entity.Entity;

public class EntityArgument {
	public static EntityArgument entity() {
		return new EntityArgument();
	}

	public static Entity func_197088_a(CommandContext<CommandSource> context, String name) throws CommandSyntaxException {
		String word = context.getArgument(name);
		// Matches display names only, whereas Minecraft's entity argument also accepts selectors
		// and UUIDs.
		return context.getSource().getEntities().stream().filter(entity -> entity.func_145748_c_().getString().equals(word))
				.findFirst().orElseThrow(() -> new CommandSyntaxException("No entity was found: " + word));
	}
}
