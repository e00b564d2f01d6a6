// Stands in for Minecraft's namespaced name; nothing here reads it.
package net.minecraft.util;

public class ResourceLocation {
	public ResourceLocation(String namespace, String path) {
	}
}
