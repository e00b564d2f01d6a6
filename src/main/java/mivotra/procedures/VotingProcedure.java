/*
 * Handles a vote command whose "type" string argument picks between casting and withdrawing a
 * vote; any other value does nothing. The caller is the "entity" dependency and the target is the
 * "voting" entity argument, and both keep their state in the PlayerVariables capability. A vote
 * needs the caller to be votable, adds one to the target's voteamounth and stores the target's
 * name in the caller's lastvoted. An unvote needs that same name and a non-votable caller, then
 * undoes those changes. Each write is followed by syncPlayerVariables on the changed player.
 */
package mivotra.procedures;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import mivotra.MivotraMod;
import mivotra.MivotraModVariables;

import java.util.Map;

import net.minecraft.command.CommandSource;
import net.minecraft.command.arguments.EntityArgument;
import net.minecraft.entity.Entity;

public class VotingProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Missing keys log a warning while keys mapped to null return silently, so the command is
		// then a no-op.
		if (dependencies.get("arguments") == null) {
			if (!dependencies.containsKey("arguments"))
				MivotraMod.LOGGER.warn("Failed to load dependency arguments for procedure Voting!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MivotraMod.LOGGER.warn("Failed to load dependency entity for procedure Voting!");
			return;
		}
		CommandContext<CommandSource> arguments = (CommandContext<CommandSource>) dependencies.get("arguments");
		Entity entity = (Entity) dependencies.get("entity");
		// The comparison is case-sensitive, so a value such as "Vote" matches neither branch.
		if (StringArgumentType.getString(arguments, "type").equals("vote")) {
			// votable is the gate that limits a caller to one outstanding vote: it is cleared
			// below, and the unvote paths set it back.
			if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MivotraModVariables.PlayerVariables())).votable) {
				{
					// Example: a target at voteamounth 2 becomes 3; the value is read before the
					// write, and a target without the capability gets no write from ifPresent.
					double _setval = (((MivotraModVariables.PlayerVariables) new Object() {
						// This getEntity helper, like each copy below, resolves "voting" again and
						// prints a CommandSyntaxException instead of throwing it, returning null.
						public Entity getEntity() {
							try {
								return EntityArgument.func_197088_a(arguments, "voting");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
							}
							return null;
						}
					}.getEntity().getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables())).voteamounth + 1);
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
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.votable = false;
								capability.syncPlayerVariables(entity);
							});
				}
				{
					// The target's name string from func_145748_c_ is what the unvote branch later
					// compares against.
					String _setval = (new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.func_197088_a(arguments, "voting");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
							}
							return null;
						}
					}.getEntity().func_145748_c_().getString());
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.lastvoted = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			}
		} else if (StringArgumentType.getString(arguments, "type").equals("unvote")) {
			// The name comparison runs before the votable test, so the "voting" argument is
			// resolved even for a caller who is still votable.
			if ((new Object() {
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
							.orElse(new MivotraModVariables.PlayerVariables())).lastvoted)
					&& !(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables())).votable) {
				{
					// Mirrors the vote step with minus one, e.g. 3 back to 2, so a vote followed
					// by an unvote leaves the target's count where it started.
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
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.votable = true;
								capability.syncPlayerVariables(entity);
							});
				}
				{
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								// lastvoted is overwritten with the literal "'' ''", so it no
								// longer holds the target's name after the vote is withdrawn.
								capability.lastvoted = "'' ''";
								capability.syncPlayerVariables(entity);
							});
				}
			}
		}
	}
}
