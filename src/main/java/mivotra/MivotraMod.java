/*
 * Mod entry point: its constructor puts the player-capability attacher and both command registrars
 * on the Forge event bus, so it has to run before any player is created or any command is
 * registered.
 */
package mivotra;

import mivotra.command.UnvoteCommand;
import mivotra.command.VoteCommand;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod("mivotra")
public class MivotraMod {
	public static final Logger LOGGER = LogManager.getLogger(MivotraMod.class);

	public MivotraMod() {
		MinecraftForge.EVENT_BUS.register(new MivotraModVariables());
		MinecraftForge.EVENT_BUS.register(new VoteCommand());
		MinecraftForge.EVENT_BUS.register(new UnvoteCommand());
	}
}
