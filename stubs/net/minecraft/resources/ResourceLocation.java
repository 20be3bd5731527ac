// Stand-in of Minecraft's ResourceLocation.
package net.minecraft.resources;

public class ResourceLocation {
    /**
     * Keeps nothing; Minecraft's stores and validates both parts.
     */
    public ResourceLocation(String pNamespace, String pPath) {
    }
}
