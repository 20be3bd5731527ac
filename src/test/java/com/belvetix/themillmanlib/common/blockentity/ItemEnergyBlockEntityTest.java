/*
 * Exercises ItemEnergyBlockEntity through the example EnergyMachine: saving and loading,
 * capability lifetime, burning fuel into energy and the posState grid walk. Because it shares the
 * library's package, it reads itemStorage, upgradeItemStorage, energyStorage, the handler holders,
 * pX, pZ and range directly.
 */
package com.belvetix.themillmanlib.common.blockentity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.belvetix.examplemod.ExampleMod.EnergyMachine;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import org.junit.jupiter.api.Test;

class ItemEnergyBlockEntityTest {
    private final EnergyMachine machine = new EnergyMachine();

    @Test
    void savesAndLoadsItemsUpgradesAndEnergy() {
        machine.itemStorage.setStackInSlot(0, new ItemStack(Items.f_42413_, 3));
        machine.upgradeItemStorage.setStackInSlot(0, new ItemStack(Items.f_42413_, 1));
        machine.energyStorage.addEnergy(500);

        EnergyMachine loaded = new EnergyMachine();
        // Saves into a tag and loads into a fresh machine, so the checks below see only what the
        // tag carried.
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

    @Test
    void servesEnergyOnlyUntilRemoved() {
        machine.energyStorage.addEnergy(700);
        // The 700 comes back through the energy capability, while an energy machine offers no
        // fluid handler.
        assertEquals(700, machine.getCapability(ForgeCapabilities.ENERGY, null).resolve().orElseThrow().getEnergyStored());
        assertTrue(machine.getCapability(ForgeCapabilities.FLUID_HANDLER, null).resolve().isEmpty());

        machine.m_7651_();
        // After m_7651_, all four holders (the three item handlers and the energy one) resolve
        // empty.
        for (LazyOptional<?> holder : List.of(machine.itemStorageHandler, machine.upgradeItemHandler, machine.combinedItemHandler, machine.getCapability(ForgeCapabilities.ENERGY, null))) {
            assertTrue(holder.resolve().isEmpty());
        }
    }

    @Test
    void energyDebugBurnsOneCoalFromSlotZero() {
        machine.itemStorage.setStackInSlot(0, new ItemStack(Items.f_42413_, 2));
        machine.energyDebug(false);
        // Energy stays 0, and since three later calls still reach 2000, this call took no piece
        // either.
        assertEquals(0, machine.energyStorage.getEnergyStored());
        for (int i = 0; i < 3; i++) {
            machine.energyDebug(true);
        }
        // Three calls on two pieces: two burns of 1000 reach 2000 and use up the slot, and the
        // third finds air.
        assertEquals(2000, machine.energyStorage.getEnergyStored());
        assertEquals(Items.f_41852_, machine.itemStorage.getStackInSlot(0).m_41720_());

        machine.itemStorage.setStackInSlot(0, new ItemStack(new Item("stone"), 1));
        // A stone stack fails isValidBlock, so energy stays at 2000.
        machine.energyDebug(true);
        assertEquals(2000, machine.energyStorage.getEnergyStored());

        machine.energyStorage.addEnergy(7500);
        machine.itemStorage.setStackInSlot(0, new ItemStack(Items.f_42413_, 1));
        machine.energyDebug(true);
        // 2000 plus 7500 is 9500; one more burn would pass 10000, so the result is held at the
        // capacity.
        assertEquals(10000, machine.energyStorage.getEnergyStored());
    }

    @Test
    void posStateWalksTheGridAndWraps() {
        machine.range = 2;
        List<String> walk = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            machine.posState();
            walk.add(machine.pX + "," + machine.pZ);
        }
        // With range 2, x steps first and wraps into z across the 2 by 2 grid from 0,0, returning
        // to 0,0 on the fourth call.
        assertEquals(List.of("1,0", "0,1", "1,1", "0,0"), walk);
    }
}
