// Stand-in of Minecraft's ItemStack: a count of an item, air once the count is used up.
package net.minecraft.world.item;

public class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(Items.f_41852_, 0);
    private final Item item;
    private int count;

    public ItemStack(Item pItem, int pCount) {
        item = pItem;
        count = pCount;
    }

    public Item m_41720_() {
        return count <= 0 ? Items.f_41852_ : item;
    }

    public int m_41613_() {
        return count;
    }

    public void m_41774_(int pDecrement) {
        count -= pDecrement;
    }

    @Override
    public String toString() {
        return count + " " + m_41720_();
    }
}
