// Stands in for Minecraft's block side; capabilities here are asked for with no side.
package net.minecraft.util;

public enum Direction {
}
