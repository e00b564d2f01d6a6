// Stands in for Forge's mark of a mod's main class.
package net.minecraftforge.fml.common;

public @interface Mod {
	String value();
}
