/*
 * Ties a menu to one block entity and reads that block entity's energy through the Forge energy
 * capability.
 */
package com.belvetix.themillmanlib.common.containers;

import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.energy.IEnergyStorage;

// Reads the energy of its block entity, 0 once that no longer serves energy
public abstract class ItemEnergyContainer extends AbstractContainerMenu {
    protected final BlockEntity blockEntity;

    public ItemEnergyContainer(MenuType<?> pMenuType, int pContainerId, BlockEntity pBlockEntity) {
        super(pMenuType, pContainerId);
        blockEntity = pBlockEntity;
    }

    public int getEnergy() {
        // Looks up with a null side and resolves on each call, with nothing cached, so an
        // invalidation shows at once.
        return blockEntity.getCapability(ForgeCapabilities.ENERGY, null).resolve().map(IEnergyStorage::getEnergyStored).orElse(0);
    }

    public int getMaxEnergyStored() {
        // Uses the same lookup as getEnergy, so a removed machine reads 0/0.
        return blockEntity.getCapability(ForgeCapabilities.ENERGY, null).resolve().map(IEnergyStorage::getMaxEnergyStored).orElse(0);
    }
}
