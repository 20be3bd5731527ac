// Stand-in of Minecraft's IntTag.
package net.minecraft.nbt;

public record IntTag(int value) implements Tag {
}
