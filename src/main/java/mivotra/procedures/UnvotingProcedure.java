/*
 * Reverses one earlier vote from a command: the caller is the "entity" dependency and the target
 * is the entity command argument "voting". It reads both players' PlayerVariables capability and
 * checks the caller's votable flag and lastvoted name against the target. It then lowers the
 * target's voteamounth and sets the caller votable again, syncing each player after its write.
 * Both dependencies must be present and non-null or nothing changes.
 */
package mivotra.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import mivotra.MivotraMod;
import mivotra.MivotraModVariables;

import java.util.Map;

import net.minecraft.command.CommandSource;
import net.minecraft.command.arguments.EntityArgument;
import net.minecraft.entity.Entity;

/**
 * Undoes a vote only while the caller's votable flag is false and the "voting" target is its
 * lastvoted: takes one from the target's voteamounth and makes the caller votable again.
 */
public class UnvotingProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is absent logs a warning, but a key mapped to null returns silently; either
		// way no state changes.
		if (dependencies.get("arguments") == null) {
			if (!dependencies.containsKey("arguments"))
				MivotraMod.LOGGER.warn("Failed to load dependency arguments for procedure Unvoting!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MivotraMod.LOGGER.warn("Failed to load dependency entity for procedure Unvoting!");
			return;
		}
		CommandContext<CommandSource> arguments = (CommandContext<CommandSource>) dependencies.get("arguments");
		Entity entity = (Entity) dependencies.get("entity");
		// A caller without the capability reads a fresh PlayerVariables from orElse instead.
		if (!(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MivotraModVariables.PlayerVariables())).votable && (new Object() {
			// Each of these anonymous getEntity helpers resolves the "voting" argument afresh; a
			// CommandSyntaxException is printed and null is returned instead of being thrown.
			public Entity getEntity() {
				try {
					return EntityArgument.func_197088_a(arguments, "voting");
				} catch (CommandSyntaxException e) {
					e.printStackTrace();
				}
				return null;
			}
		}.getEntity().func_145748_c_().getString())
				.equals((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).lastvoted)) {
			{
				// The new count is read from the target before the write, e.g. voteamounth 3 gives
				// 2; if the target has no capability the default object is read here, but
				// ifPresent below writes nothing.
				double _setval = (((MivotraModVariables.PlayerVariables) new Object() {
					public Entity getEntity() {
						try {
							return EntityArgument.func_197088_a(arguments, "voting");
						} catch (CommandSyntaxException e) {
							e.printStackTrace();
						}
						return null;
					}
				}.getEntity().getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).voteamounth - 1);
				new Object() {
					public Entity getEntity() {
						try {
							return EntityArgument.func_197088_a(arguments, "voting");
						} catch (CommandSyntaxException e) {
							e.printStackTrace();
						}
						return null;
					}
				}.getEntity().getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.voteamounth = _setval;
							capability.syncPlayerVariables(new Object() {
								public Entity getEntity() {
									try {
										return EntityArgument.func_197088_a(arguments, "voting");
									} catch (CommandSyntaxException e) {
										e.printStackTrace();
									}
									return null;
								}
							}.getEntity());
						});
			}
			{
				// The caller is made votable only after the target's count has dropped, and
				// lastvoted keeps the target's name.
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.votable = true;
							capability.syncPlayerVariables(entity);
						});
			}
		}
	}
}
