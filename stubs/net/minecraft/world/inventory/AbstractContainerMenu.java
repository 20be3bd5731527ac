// Stand-in of Minecraft's AbstractContainerMenu.
package net.minecraft.world.inventory;

public abstract class AbstractContainerMenu {
    /**
     * Ignores both arguments; Minecraft's menu keeps its type and container id.
     */
    protected AbstractContainerMenu(MenuType<?> pMenuType, int pContainerId) {
    }
}
