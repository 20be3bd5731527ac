// Stand-in of Minecraft's SimpleContainer.
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

public class SimpleContainer {
    private final ItemStack[] items;

    public SimpleContainer(int pSize) {
        // Unset slots hold null here, unlike Minecraft's empty stacks.
        items = new ItemStack[pSize];
    }

    public void m_6836_(int pIndex, ItemStack pStack) {
        items[pIndex] = pStack;
    }

    public ItemStack m_8020_(int pIndex) {
        return items[pIndex];
    }
}
