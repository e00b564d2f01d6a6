/*
 * Registers an unvote command that takes one entity argument, and hands each run to
 * UnvotingProcedure through a map holding the command context and the sender's entity.
 */
package mivotra.command;

import com.mojang.brigadier.context.CommandContext;

import mivotra.procedures.UnvotingProcedure;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.command.arguments.EntityArgument;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class UnvoteCommand {
	@SubscribeEvent
	public void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(
				Commands.literal("unvote").then(Commands.argument("voting", EntityArgument.entity()).executes(this::execute)));
	}

	private int execute(CommandContext<CommandSource> ctx) {
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("arguments", ctx);
		// This is null when the sender is not an entity, as for the server console.
		dependencies.put("entity", ctx.getSource().getEntity());
		UnvotingProcedure.executeProcedure(dependencies);
		// Returns 0 whatever the procedure did, so its outcome is not reported here.
		return 0;
	}
}
