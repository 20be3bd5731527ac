// Stand-in of Minecraft's ResourceLocation.
package net.minecraft.resources;

public class ResourceLocation {
    private final String location;

    public ResourceLocation(String pNamespace, String pPath) {
        location = pNamespace + ":" + pPath;
    }

    @Override
    public String toString() {
        return location;
    }
}
