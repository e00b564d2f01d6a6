// Stands in for Minecraft's command source: its entity and the entities it can name.
package net.minecraft.command;

import net.minecraft.entity.Entity;

import java.util.Collection;

public class CommandSource {
	private final Entity entity;
	private final Collection<? extends Entity> entities;

	public CommandSource(Entity entity, Collection<? extends Entity> entities) {
		this.entity = entity;
		this.entities = entities;
	}

	public Entity getEntity() {
		return entity;
	}

	public Collection<? extends Entity> getEntities() {
		return entities;
	}
}
