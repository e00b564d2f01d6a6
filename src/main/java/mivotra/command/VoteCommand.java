/*
 * Registers a vote command with a one-word type and an entity target, and hands each run to
 * VotingProcedure through a map. The map holds the sender's entity and the command context, where
 * both arguments are kept under their node names.
 */
package mivotra.command;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import mivotra.procedures.VotingProcedure;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.command.arguments.EntityArgument;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class VoteCommand {
	@SubscribeEvent
	public void registerCommand(RegisterCommandsEvent event) {
		// Only the node after both arguments executes, so a line that stops after the type is an
		// incomplete command.
		event.getDispatcher().register(Commands.literal("vote").then(Commands.argument("type", StringArgumentType.word())
				.then(Commands.argument("voting", EntityArgument.entity()).executes(this::execute))));
	}

	private int execute(CommandContext<CommandSource> ctx) {
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("arguments", ctx);
		dependencies.put("entity", ctx.getSource().getEntity());
		VotingProcedure.executeProcedure(dependencies);
		return 0;
	}
}
