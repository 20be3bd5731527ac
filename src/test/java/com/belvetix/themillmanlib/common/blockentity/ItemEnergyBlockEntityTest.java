package com.belvetix.themillmanlib.common.blockentity;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.belvetix.examplemod.ExampleMod.EnergyMachine;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import org.junit.jupiter.api.Test;

class ItemEnergyBlockEntityTest {
    private final EnergyMachine machine = new EnergyMachine();

    @Test
    void savesAndLoadsItemsUpgradesAndEnergy() {
        machine.itemStorage.setStackInSlot(0, new ItemStack(Items.f_42413_, 3));
        machine.upgradeItemStorage.setStackInSlot(0, new ItemStack(Items.f_42413_, 1));
        machine.energyStorage.addEnergy(500);

        EnergyMachine loaded = new EnergyMachine();
        loaded.m_142466_(machine.m_187482_());
        assertEquals("3 coal", loaded.itemStorage.getStackInSlot(0).toString());
        assertEquals("1 coal", loaded.upgradeItemStorage.getStackInSlot(0).toString());
        assertEquals(500, loaded.energyStorage.getEnergyStored());

        // A tag without the keys leaves every part as it was
        loaded.m_142466_(new CompoundTag());
        assertEquals("3 coal", loaded.itemStorage.getStackInSlot(0).toString());
        assertEquals("1 coal", loaded.upgradeItemStorage.getStackInSlot(0).toString());
        assertEquals(500, loaded.energyStorage.getEnergyStored());
    }
}
