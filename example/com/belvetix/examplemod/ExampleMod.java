/*
 * Builds two sample block entities on the library's bases, one with items and energy and one with
 * items and a fluid tank, plus a menu and a screen over them. Each machine supplies its parts
 * through overrides that return fresh handlers, an energy store or a tank. main fills and burns,
 * then saves and reloads into fresh copies. It then reads energy through the menu, hovers the
 * screen twice and prints what the screen recorded.
 */
package com.belvetix.examplemod;

import com.belvetix.themillmanlib.client.screens.ItemEnergyFluidScreen;
import com.belvetix.themillmanlib.common.blockentity.ItemEnergyBlockEntity;
import com.belvetix.themillmanlib.common.blockentity.ItemFluidBlockEntity;
import com.belvetix.themillmanlib.common.containers.ItemEnergyContainer;
import com.belvetix.themillmanlib.core.energy.ModEnergyStorage;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.templates.FluidTank;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

/**
 * A mod's machines, menu and screen built on the library, and the game's part: it fills them,
 * saves and loads them and hovers the mouse over the screen.
 */
public class ExampleMod {
    /**
     * Accepts only f_42413_ stacks and has two main slots, one upgrade slot and 10000 energy; init
     * and tickServer do nothing.
     */
    public static class EnergyMachine extends ItemEnergyBlockEntity {
        public EnergyMachine() {
            super(null, null, null);
        }

        @Override
        protected void init() {
        }

        @Override
        public void tickServer() {
        }

        @Override
        public boolean isValidBlock(ItemStack stack) {
            // Compares the item only, not the count; an emptied stack reports air from m_41720_,
            // so it fails this check.
            return stack.m_41720_() == Items.f_42413_;
        }

        public ItemStackHandler getItemStorage() {
            return itemStorage;
        }

        @Override
        protected ItemStackHandler itemStorage() {
            return new ItemStackHandler(2);
        }

        @Override
        protected ItemStackHandler upgradeItemStorage() {
            return new ItemStackHandler(1);
        }

        @Override
        protected IItemHandler createCombinedItemHandler() {
            // The combined handler is the itemStorage field as it stands when this runs, so the
            // upgrade slot is left out of it.
            return itemStorage;
        }

        @Override
        protected ModEnergyStorage createEnergy() {
            // 10000 is the cap the library test reaches: 2000 plus 7500, then one more burn, ends
            // at 10000.
            return new ModEnergyStorage(10000);
        }
    }

    public static class FluidMachine extends ItemFluidBlockEntity {
        public FluidMachine() {
            super(null, null, null);
        }

        @Override
        protected void init() {
        }

        @Override
        public void tickServer() {
        }

        @Override
        public boolean isValidBlock(ItemStack stack) {
            return stack.m_41720_() == Items.f_42413_;
        }

        @Override
        protected ItemStackHandler itemStorage() {
            return new ItemStackHandler(2);
        }

        @Override
        protected ItemStackHandler upgradeItemStorage() {
            return new ItemStackHandler(1);
        }

        @Override
        protected IItemHandler createCombinedItemHandler() {
            return itemStorage;
        }

        public void setFluid(FluidStack pStack) {
            // Forge's FluidTank.setFluid stores the stack as given, without the capacity check
            // that fill makes.
            fluidStorage.setFluid(pStack);
        }

        @Override
        protected FluidTank fluidStorage() {
            // 8000 matches the capacity MachineScreen gives initFluidRenderer, so the tooltip's
            // capacity figure agrees with the tank.
            return new FluidTank(8000);
        }
    }

    public static class MachineMenu extends ItemEnergyContainer {
        public MachineMenu(int pContainerId, BlockEntity pBlockEntity) {
            super(null, pContainerId, pBlockEntity);
        }
    }

    public static class MachineScreen extends ItemEnergyFluidScreen<MachineMenu> {
        private static final ResourceLocation OVERLAY = new ResourceLocation("examplemod", "textures/gui/machine.png");

        public MachineScreen(MachineMenu pMenu) {
            super(pMenu, null, Component.m_237113_("Machine"));
            // Where the game places the GUI
            f_97735_ = 100;
            f_97736_ = 40;
            // With showCapacity true, the screen tests show the tooltip reading capacity[amount,
            // 8000] rather than the amount alone.
            initFluidRenderer(8000, true, 16, 52);
        }

        /**
         * Draws the bar, then the energy tooltip, then the fluid tooltip; capacity and amount come
         * from the superclass. Offsets of 0,0 put the fluid tooltip at the mouse itself, where the
         * tests' offsets of 10,5 move 160,60 to 150,55.
         */
        public void render(PoseStack pPoseStack, int pMouseX, int pMouseY, FluidStack pFluid) {
            renderEnergyBar(pPoseStack, OVERLAY);
            renderEnergyLevel(pPoseStack, pMouseX, pMouseY);
            renderFluidTooltip(pPoseStack, pMouseX, pMouseY, 55, 70, 17, 68, pFluid, 0, 0, capacity, amount);
        }
    }

    public static void main(String[] pArgs) {
        EnergyMachine machine = new EnergyMachine();
        machine.getItemStorage().setStackInSlot(0, new ItemStack(Items.f_42413_, 2));
        // In the library test, three calls on two pieces end with the slot empty and 2000 energy,
        // so these two calls use up both pieces.
        machine.energyDebug(true);
        machine.energyDebug(true);
        System.out.println("slot 0 after two energyDebug calls: " + machine.getItemStorage().getStackInSlot(0));

        EnergyMachine loaded = new EnergyMachine();
        // m_187482_ writes the machine to a new tag and m_142466_ reads it into a fresh machine,
        // so the menu below sees only saved state.
        loaded.m_142466_(machine.m_187482_());
        MachineMenu menu = new MachineMenu(1, loaded);
        System.out.println("energy of the loaded machine through the menu: " + menu.getEnergy() + "/" + menu.getMaxEnergyStored());

        FluidMachine tank = new FluidMachine();
        tank.setFluid(new FluidStack(Fluids.f_76193_, 1000));
        CompoundTag tag = tank.m_187482_();
        FluidMachine loadedTank = new FluidMachine();
        loadedTank.m_142466_(tag);
        FluidStack fluid = loadedTank.getFluidStack();
        System.out.println("fluid of the loaded tank: " + fluid.getAmount() + " of " + fluid.getFluid());

        MachineScreen screen = new MachineScreen(menu);
        screen.render(new PoseStack(), 110, 70, fluid);
        screen.render(new PoseStack(), 160, 70, fluid);
        screen.drawn.forEach(System.out::println);
    }
}
