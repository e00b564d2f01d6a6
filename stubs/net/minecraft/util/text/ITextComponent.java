// Stands in for Minecraft's text: its plain string.
package net.minecraft.util.text;

public interface ITextComponent {
	String getString();
}
