// Stands in for Minecraft's player.
package net.minecraft.entity.player;

import net.minecraft.entity.Entity;

public class PlayerEntity extends Entity {
	public PlayerEntity(String name) {
		super(name);
	}
}
