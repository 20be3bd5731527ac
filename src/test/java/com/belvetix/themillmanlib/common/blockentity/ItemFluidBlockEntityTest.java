/*
 * Exercises ItemFluidBlockEntity through the example FluidMachine: the save tag and its round
 * trip, the fluid handler capability being dropped and served again, and copying slots into a
 * SimpleContainer.
 */
package com.belvetix.themillmanlib.common.blockentity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.belvetix.examplemod.ExampleMod.FluidMachine;

import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.fluids.FluidStack;
import org.junit.jupiter.api.Test;

class ItemFluidBlockEntityTest {
    private final FluidMachine machine = new FluidMachine();

    @Test
    void savesAndLoadsItemsUpgradesAndTank() {
        machine.itemStorage.setStackInSlot(1, new ItemStack(Items.f_42413_, 4));
        machine.upgradeItemStorage.setStackInSlot(0, new ItemStack(Items.f_42413_, 1));
        machine.fluidStorage.setFluid(new FluidStack(Fluids.f_76193_, 1500));
        CompoundTag tag = machine.m_187482_();
        // The saved tag must hold an Info entry.
        assertTrue(tag.m_128441_("Info"));

        FluidMachine loaded = new FluidMachine();
        loaded.m_142466_(tag);
        assertEquals("4 coal", loaded.itemStorage.getStackInSlot(1).toString());
        assertEquals("1 coal", loaded.upgradeItemStorage.getStackInSlot(0).toString());
        // The loaded tank must hold the very same Fluids.f_76193_ object and all 1500 units.
        assertSame(Fluids.f_76193_, loaded.getFluidStack().getFluid());
        assertEquals(1500, loaded.getFluidStack().getAmount());
    }

    @Test
    void servesTheTankAgainAfterOnLoad() {
        // The capability must serve the tank object itself, checked by identity, not a copy or a
        // wrapper.
        assertSame(machine.fluidStorage, machine.getCapability(ForgeCapabilities.FLUID_HANDLER, null).resolve().orElseThrow());
        // invalidateCaps on its own drops all four holders, as removal does later.
        machine.invalidateCaps();
        assertDropped();

        // onLoad must bring the tank capability back as the same object after invalidation.
        machine.onLoad();
        assertSame(machine.fluidStorage, machine.getCapability(ForgeCapabilities.FLUID_HANDLER, null).resolve().orElseThrow());
        machine.m_7651_();
        assertDropped();
    }

    /**
     * Checks the three item handler holders and a fresh fluid capability lookup.
     */
    private void assertDropped() {
        for (LazyOptional<?> holder : List.of(machine.itemStorageHandler, machine.upgradeItemHandler, machine.combinedItemHandler, machine.getCapability(ForgeCapabilities.FLUID_HANDLER, null))) {
            assertTrue(holder.resolve().isEmpty());
        }
    }

    @Test
    void setInventoryCopiesEverySlot() {
        ItemStack first = new ItemStack(Items.f_42413_, 1);
        ItemStack second = new ItemStack(Items.f_42413_, 5);
        machine.itemStorage.setStackInSlot(0, first);
        machine.itemStorage.setStackInSlot(1, second);
        // setInventory must put the very stacks, not copies, into the matching container slots.
        SimpleContainer inventory = machine.setInventory();
        assertSame(first, inventory.m_8020_(0));
        assertSame(second, inventory.m_8020_(1));
    }
}
