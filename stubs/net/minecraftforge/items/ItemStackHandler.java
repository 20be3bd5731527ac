// Stand-in of Forge's ItemStackHandler: slots of live stacks, saved by item name and count.
package net.minecraftforge.items;

import java.util.Arrays;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class ItemStackHandler implements IItemHandler {
    protected final ItemStack[] stacks;

    public ItemStackHandler(int pSize) {
        stacks = new ItemStack[pSize];
        Arrays.fill(stacks, ItemStack.f_41583_);
    }

    @Override
    public int getSlots() {
        return stacks.length;
    }

    @Override
    public ItemStack getStackInSlot(int pSlot) {
        return stacks[pSlot];
    }

    public void setStackInSlot(int pSlot, ItemStack pStack) {
        stacks[pSlot] = pStack;
    }

    /**
     * Writes every slot, empty ones too, under its own key, whereas Forge lists only non-empty
     * stacks under Items and adds a Size entry.
     */
    public CompoundTag serializeNBT() {
        CompoundTag tag = new CompoundTag();
        for (int i = 0; i < stacks.length; i++) {
            CompoundTag slot = new CompoundTag();
            slot.m_128359_("id", stacks[i].m_41720_().toString());
            slot.m_128405_("Count", stacks[i].m_41613_());
            tag.m_128365_("Slot" + i, slot);
        }
        return tag;
    }

    public void deserializeNBT(CompoundTag pTag) {
        for (int i = 0; i < stacks.length; i++) {
            CompoundTag slot = pTag.m_128469_("Slot" + i);
            stacks[i] = new ItemStack(Item.byName(slot.m_128461_("id")), slot.m_128451_("Count"));
        }
    }
}
