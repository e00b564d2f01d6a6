/*
 * Gives each player entity one mutable vote record. When a player is attached, a provider holding
 * a single PlayerVariables is added to it, and every lookup with the shared capability key returns
 * that same object, so callers change it in place.
 */
package mivotra;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class MivotraModVariables {
	/**
	 * getCapability compares keys by identity, so lookups must pass this exact instance.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = new Capability<>();

	@SubscribeEvent
	public void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
		// Other entities get no provider, so lookups on them give an empty optional.
		if (event.getObject() instanceof PlayerEntity)
			event.addCapability(new ResourceLocation("mivotra", "player_variables"), new PlayerVariablesProvider());
	}

	private static class PlayerVariablesProvider implements ICapabilityProvider {
		/**
		 * Made once per provider, hence once for each player the event attaches to.
		 */
		private final PlayerVariables instance = new PlayerVariables();

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// The unchecked cast holds because only this key is answered with the PlayerVariables
			// object.
			return cap == PLAYER_VARIABLES_CAPABILITY ? LazyOptional.of(() -> (T) instance) : LazyOptional.empty();
		}
	}

	public static class PlayerVariables {
		public boolean votable = true;
		public double voteamounth = 0;
		public String lastvoted = "";

		public void syncPlayerVariables(Entity entity) {
			// In the game this sends the values to the player's client; nothing in this mod reads them
			// there, so nothing is sent.
		}
	}
}
