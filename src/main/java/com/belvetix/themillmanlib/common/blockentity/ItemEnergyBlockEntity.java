/*
 * Abstract block entity holding an item inventory, an upgrade inventory and an energy store, all
 * saved to NBT, with the energy store offered through Forge's ENERGY capability. Subclasses supply
 * each storage through factory methods that field initializers call during construction. Each
 * storage is wrapped in a LazyOptional that is invalidated on removal. posState moves a
 * two-dimensional scan cursor, and energyDebug turns an item in slot 0 into energy when its flag
 * is set.
 */
package com.belvetix.themillmanlib.common.blockentity;

import com.belvetix.themillmanlib.common.blockentity.interfaces.IEnergyStorageHelper;
import com.belvetix.themillmanlib.common.blockentity.interfaces.IItemStorageHelper;
import com.belvetix.themillmanlib.core.energy.ModEnergyStorage;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.energy.IEnergyStorage;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

public abstract class ItemEnergyBlockEntity extends BlockEntity implements IEnergyStorageHelper, IItemStorageHelper {
    public ItemEnergyBlockEntity(BlockEntityType<?> pType, BlockPos pWorldPosition, BlockState pBlockState) {
        super(pType, pWorldPosition, pBlockState);
    }

    protected abstract void init();

    public abstract void tickServer();

    /**
     * These initializers run before any subclass field initializer or constructor body, so
     * itemStorage(), upgradeItemStorage() and createEnergy() must not depend on subclass fields.
     */
    protected final ItemStackHandler itemStorage = itemStorage();
    protected final LazyOptional<IItemHandler> itemStorageHandler = LazyOptional.of(() -> itemStorage);

    protected final ItemStackHandler upgradeItemStorage = upgradeItemStorage();
    protected final LazyOptional<IItemHandler> upgradeItemHandler = LazyOptional.of(() -> upgradeItemStorage);

    /**
     * LazyOptional calls createCombinedItemHandler only on first resolve, so unlike the other
     * storages it is built after construction.
     */
    protected final LazyOptional<IItemHandler> combinedItemHandler = LazyOptional.of(this::createCombinedItemHandler);


    protected final ModEnergyStorage energyStorage = createEnergy();

    private final LazyOptional<IEnergyStorage> energyHandler = LazyOptional.of(() -> energyStorage);
    protected int x;
    protected int y;
    protected int z;
    protected int pX;
    protected int pZ;
    protected int range;

    // Steps the scan position through a range x range grid, wrapping back to the start
    protected void posState()
    {
        // With range 3 the cursor goes (0,0), (1,0), (2,0), (0,1) and so on to (2,2), then back to
        // (0,0); with range 0 or less it stays at (0,0).
        pX++;
        if(pX >= range)
        {
            pX=0;
            pZ++;
            if(pZ >= range)
            {
                pX=0;
                pZ=0;
            }
        }
    }

    @Override
    public abstract boolean isValidBlock(ItemStack stack);

    // When enabled, consumes one matching item from slot 0 and adds 1000 energy
    public void energyDebug(boolean debug)
    {
        if(debug) {
            ItemStack consumeItem = itemStorage.getStackInSlot(0);
            // Energy is added before the stack is reduced, and only one item is used per call
            // whatever the stack size.
            if (consumeItem.m_41720_() == Items.f_42413_) {
                energyStorage.addEnergy(1000);
                consumeItem.m_41774_(1);
            }
        }
    }

    @Override
    public void m_7651_() {
        super.m_7651_();
        // All four wrappers are invalidated so that anything holding these optionals stops using
        // them after this call.
        itemStorageHandler.invalidate();
        upgradeItemHandler.invalidate();
        combinedItemHandler.invalidate();
        energyHandler.invalidate();
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        // The keys written here must match the ones read back in m_142466_.
        tag.m_128365_("Inventory", itemStorage.serializeNBT());
        tag.m_128365_("UpgradeInventory", upgradeItemStorage.serializeNBT());
        tag.m_128365_("Energy", energyStorage.serializeNBT());
        super.m_183515_(tag);
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        // Each part loads only if its key is present, so a tag missing a key leaves that storage's
        // current contents in place.
        if (tag.m_128441_("Inventory")) {
            itemStorage.deserializeNBT(tag.m_128469_("Inventory"));
        }
        if (tag.m_128441_("UpgradeInventory")) {
            upgradeItemStorage.deserializeNBT(tag.m_128469_("UpgradeInventory"));
        }
        if (tag.m_128441_("Energy")) {
            energyStorage.deserializeNBT(tag.m_128423_("Energy"));
        }
    }

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        // Only the energy store is answered here; every other capability, including the item
        // handlers, goes to super.
        if (cap == ForgeCapabilities.ENERGY) {
            return energyHandler.cast();
        } else {
            return super.getCapability(cap, side);
        }
    }

    protected abstract ItemStackHandler itemStorage();
    protected abstract ItemStackHandler upgradeItemStorage();
    protected abstract IItemHandler createCombinedItemHandler();

    protected abstract ModEnergyStorage createEnergy();
}
