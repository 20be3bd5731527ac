/*
 * Checks that the library's energy and fluid screens and the example MachineScreen draw in the
 * same places, by comparing the text lines recorded in drawn. Every screen sits at corner 100,40
 * over a SmallMachine holding 400 of 1000.
 */
package com.belvetix.themillmanlib.client.screens;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.belvetix.examplemod.ExampleMod.EnergyMachine;
import com.belvetix.examplemod.ExampleMod.MachineMenu;
import com.belvetix.examplemod.ExampleMod.MachineScreen;
import com.belvetix.themillmanlib.common.containers.ItemFluidContainer;
import com.belvetix.themillmanlib.core.energy.ModEnergyStorage;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.IntConsumer;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.fluids.FluidStack;
import org.junit.jupiter.api.Test;

class ScreensTest {
    /**
     * Its createEnergy gives 1000, which shows in the tooltip's 400/1000; the constructor body
     * runs after super, so energyStorage is already set when 400 is added.
     */
    static class SmallMachine extends EnergyMachine {
        SmallMachine() {
            energyStorage.addEnergy(400);
        }

        @Override
        protected ModEnergyStorage createEnergy() {
            return new ModEnergyStorage(1000);
        }
    }

    static class EnergyScreen extends ItemEnergyScreen<MachineMenu> {
        EnergyScreen(MachineMenu pMenu) {
            super(pMenu, null, null);
            f_97735_ = 100;
            f_97736_ = 40;
        }
    }

    static class FluidScreen extends ItemFluidScreen<ItemFluidContainer> {
        FluidScreen() {
            // An anonymous ItemFluidContainer with a null type and id 0 is enough, because the
            // fluid tooltip gets its stack passed in.
            super(new ItemFluidContainer(null, 0) { }, null, null);
            f_97735_ = 100;
            f_97736_ = 40;
        }
    }

    /**
     * JUnit makes a fresh instance for each test method, so each test starts with its own machine
     * at 400.
     */
    private final SmallMachine machine = new SmallMachine();
    private final MachineMenu menu = new MachineMenu(0, machine);

    @Test
    void energyScreensDrawTheTooltipInTheBoxAndTheBar() {
        EnergyScreen energyScreen = new EnergyScreen(menu);
        assertEnergyDrawn(energyScreen, x -> energyScreen.renderEnergyLevel(null, x, 57), overlay -> energyScreen.renderEnergyBar(null, overlay));
        MachineScreen machineScreen = new MachineScreen(menu);
        assertEnergyDrawn(machineScreen, x -> machineScreen.renderEnergyLevel(null, x, 57), overlay -> machineScreen.renderEnergyBar(null, overlay));

        // Removing the machine must drop its energy capability, so the menu falls to 0.
        machine.m_7651_();
        assertEquals(0, menu.getEnergy());
    }

    private void assertEnergyDrawn(AbstractContainerScreen<?> pScreen, IntConsumer pHover, Consumer<ResourceLocation> pBar) {
        // x 107 lies in the energy box and x 122 does not, so only one tooltip is expected, at the
        // mouse position 107,57.
        pHover.accept(107);
        pHover.accept(122);
        ResourceLocation overlay = new ResourceLocation("test", "overlay");
        pBar.accept(overlay);
        // renderEnergyBar must bind the overlay to texture unit 0.
        assertSame(overlay, RenderSystem.getShaderTexture(0));
        // The blit lands at corner 100,40 moved by 8,18, taking a 13 by 52 area from the overlay
        // at 71,21.
        assertEquals(List.of("tooltip [themillmanlib.tooltip.energy, 400/1000 FE (GRAY)] at 107,57",
                "blit at 108,58 from 71,21 size 13x52"), pScreen.drawn);
    }

    @Test
    void fluidScreensDrawTheTankTooltipAtTheMouseLessTheOffset() {
        FluidScreen fluidScreen = new FluidScreen();
        assertFluidDrawn(fluidScreen, (showCapacity, stack) -> {
            fluidScreen.initFluidRenderer(8000, showCapacity, 16, 52);
            // Mouse 160,60 less the offsets 10,5 gives the tooltip position 150,55.
            fluidScreen.renderFluidTooltip(null, 160, 60, 55, 70, 17, 68, stack, 10, 5, "capacity", "amount");
        });
        MachineScreen machineScreen = new MachineScreen(menu);
        assertFluidDrawn(machineScreen, (showCapacity, stack) -> {
            machineScreen.initFluidRenderer(8000, showCapacity, 16, 52);
            machineScreen.renderFluidTooltip(null, 160, 60, 55, 70, 17, 68, stack, 10, 5, "capacity", "amount");
        });
    }

    private void assertFluidDrawn(AbstractContainerScreen<?> pScreen, BiConsumer<Boolean, FluidStack> pHover) {
        // Capacity shown, capacity hidden, then an empty stack, which loses its name line and
        // reads amount 0.
        pHover.accept(true, new FluidStack(Fluids.f_76193_, 1000));
        pHover.accept(false, new FluidStack(Fluids.f_76193_, 1000));
        pHover.accept(false, FluidStack.EMPTY);
        assertEquals(List.of("tooltip [block.minecraft.water, capacity[1000, 8000] (GRAY)] at 150,55",
                "tooltip [block.minecraft.water, amount[1000] (GRAY)] at 150,55",
                "tooltip [amount[0] (GRAY)] at 150,55"), pScreen.drawn);
    }
}
