// Stand-in of Minecraft's TooltipFlag.
package net.minecraft.world.item;

public interface TooltipFlag {
    class Default implements TooltipFlag {
        public static final Default f_256752_ = new Default();
    }
}
