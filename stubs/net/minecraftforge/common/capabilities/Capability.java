// Stands in for Forge's capability: the key that a capability is asked for by.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
}
