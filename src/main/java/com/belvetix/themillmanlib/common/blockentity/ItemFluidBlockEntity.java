/*
 * Abstract block entity holding an item inventory, an upgrade inventory and one FluidTank,
 * persisted in NBT, with the tank exposed through Forge's FLUID_HANDLER capability. As in the
 * energy variant, the storages come from abstract factories that field initializers call during
 * construction. onLoad rebuilds the fluid wrapper, and both m_7651_ and invalidateCaps invalidate
 * every wrapper.
 */
package com.belvetix.themillmanlib.common.blockentity;

import com.belvetix.themillmanlib.common.blockentity.interfaces.IFluidStorageHelper;
import com.belvetix.themillmanlib.common.blockentity.interfaces.IItemStorageHelper;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.fluids.capability.templates.FluidTank;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

public abstract class ItemFluidBlockEntity extends BlockEntity implements IItemStorageHelper, IFluidStorageHelper
{
    public ItemFluidBlockEntity(BlockEntityType<?> pType, BlockPos pPos, BlockState pBlockState) {
        super(pType, pPos, pBlockState);
    }

    protected abstract void init();

    public abstract void tickServer();

    /**
     * Called during construction before subclass fields are initialized, so these factories must
     * not read subclass state.
     */
    protected final ItemStackHandler itemStorage = itemStorage();
    protected final LazyOptional<IItemHandler> itemStorageHandler = LazyOptional.of(()->itemStorage);

    protected final ItemStackHandler upgradeItemStorage = upgradeItemStorage();
    protected final LazyOptional<IItemHandler> upgradeItemHandler = LazyOptional.of(()->upgradeItemStorage);

    protected final LazyOptional<IItemHandler> combinedItemHandler = LazyOptional.of(this::createCombinedItemHandler);

    protected final FluidTank fluidStorage = fluidStorage();
    /**
     * Not final because onLoad replaces it with a fresh wrapper around the same tank.
     */
    private LazyOptional<IFluidHandler> fluidHandler = LazyOptional.of(()->fluidStorage);

    /**
     * Defaults to false and is not read within this class.
     */
    protected boolean needRedstone = false;

    public FluidStack getFluidStack() {
        // Delegates to the helper overload, passing this entity's own tank.
        return getFluidStack(fluidStorage);
    }

    @Override
    public abstract boolean isValidBlock(ItemStack stack);

    // Copies the item handler's contents into a SimpleContainer
    protected SimpleContainer setInventory() {
        // The container is sized to getSlots(), so slot i maps to slot i, and a handler with no
        // slots yields an empty container.
        int slots = itemStorage.getSlots();
        SimpleContainer inventory = new SimpleContainer(slots);
        for (int i = 0; i < slots; i++) {
            inventory.m_6836_(i, itemStorage.getStackInSlot(i));
        }
        return inventory;
    }

    @Override
    public void m_7651_() {

        // Unlike the energy variant, the wrappers are invalidated before super.m_7651_ runs.
        itemStorageHandler.invalidate();
        upgradeItemHandler.invalidate();
        combinedItemHandler.invalidate();
        fluidHandler.invalidate();
        super.m_7651_();
    }

    @Override
    public void onLoad() {
        // A new optional is created so that lookups after an earlier invalidation get a usable
        // wrapper rather than the invalidated one.
        fluidHandler = LazyOptional.of(() -> fluidStorage);

        super.onLoad();
    }

    @Override
    public void invalidateCaps()
    {
        super.invalidateCaps();
        itemStorageHandler.invalidate();
        upgradeItemHandler.invalidate();
        combinedItemHandler.invalidate();

        fluidHandler.invalidate();
    }

    @Override
    public void m_142466_(CompoundTag pTag) {
        if(pTag.m_128441_("Inventory"))
        {
            itemStorage.deserializeNBT(pTag.m_128469_("Inventory"));
        }
        if(pTag.m_128441_("UpgradeInventory"))
        {
            upgradeItemStorage.deserializeNBT(pTag.m_128469_("UpgradeInventory"));
        }
        // The tank reads from the root tag itself, not from a nested key, so its entries sit
        // beside Inventory and UpgradeInventory.
        fluidStorage.readFromNBT(pTag);
        super.m_142466_(pTag);
    }

    @Override
    protected void m_183515_(CompoundTag pTag) {
        pTag.m_128365_("Inventory", itemStorage.serializeNBT());
        pTag.m_128365_("UpgradeInventory", upgradeItemStorage.serializeNBT());
        // writeToNBT fills the tag passed in and returns it, so the reassignment keeps the same
        // tag that super.m_183515_ then receives.
        pTag = fluidStorage.writeToNBT(pTag);

        // An empty compound is stored under Info, and m_142466_ here never reads it back.
        pTag.m_128365_("Info", new CompoundTag());
        super.m_183515_(pTag);
    }

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        // Only the fluid handler is answered here; other capabilities, including the item
        // handlers, go to super.
        if(cap == ForgeCapabilities.FLUID_HANDLER) {
            return fluidHandler.cast();
        }
        return super.getCapability(cap, side);
    }

    protected abstract ItemStackHandler itemStorage();
    protected abstract ItemStackHandler upgradeItemStorage();
    protected abstract IItemHandler createCombinedItemHandler();
    protected abstract FluidTank fluidStorage();
}
