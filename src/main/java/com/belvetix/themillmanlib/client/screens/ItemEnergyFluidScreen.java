/*
 * Base for container screens whose menu holds energy and that also show a fluid tank. Hover checks
 * compare the mouse against rectangles given relative to the GUI's top-left corner. Inside one,
 * the energy path builds two lines from the menu's getEnergy and getMaxEnergyStored, and the fluid
 * path asks a FluidTankRenderer for its lines. That renderer exists only after initFluidRenderer,
 * so a subclass must call it before renderFluidTooltip runs.
 */
package com.belvetix.themillmanlib.client.screens;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.belvetix.themillmanlib.client.screens.renderer.FluidTankRenderer;
import com.belvetix.themillmanlib.common.containers.ItemEnergyContainer;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.TooltipFlag;
import net.minecraftforge.fluids.FluidStack;

public abstract class ItemEnergyFluidScreen<T extends ItemEnergyContainer> extends AbstractContainerScreen<T> {

    protected FluidTankRenderer renderer;
    /**
     * Default translation keys a subclass can pass into renderFluidTooltip; that method uses its
     * own capacity and amount parameters, not these fields.
     */
    protected String capacity = "tooltip.themillmanlib.fluid_amount_capacity";
    protected String amount = "tooltip.themillmanlib.fluid_amount";

    public ItemEnergyFluidScreen(T pMenu, Inventory pPlayerInventory, Component pTitle) {
        super(pMenu, pPlayerInventory, pTitle);

    }

    /**
     * Replaces any earlier renderer, so the most recent call sets the capacity and tank size used
     * for tooltips.
     */
    protected void initFluidRenderer(long capacity, boolean showCapacity, int tankWidth, int tankHeight)
    {
        renderer = new FluidTankRenderer(capacity, showCapacity, tankWidth, tankHeight);
    }

    protected void renderEnergyLevel(PoseStack matrixStack, int mouseX, int mouseY)
    {
        // The hover box spans x 7 to 21 and y 17 to 70 from the GUI origin, and the energy values
        // are read from the menu on every call.
        renderEnergyTooltip(matrixStack, mouseX, mouseY, 7, 21, 17, 70, "themillmanlib.tooltip.energy", f_97732_.getEnergy(), f_97732_.getMaxEnergyStored());
    }

    protected void renderFluidTooltip(PoseStack pPoseStack, int mouseX, int mouseY, int xLeft, int xRight, int yTop, int yBot, FluidStack stack, int x, int y, String capacity, String amount) {
        if (isMouseAbove(mouseX, mouseY, xLeft, xRight, yTop, yBot)) {
            // The tooltip goes at the mouse position minus x and y, unlike renderEnergyTooltip,
            // which uses the raw mouse position.
            m_169388_(pPoseStack, renderer.getTooltip(stack, TooltipFlag.Default.f_256752_, capacity, amount), Optional.empty(), mouseX - x, mouseY - y);
        }
    }

    protected void renderEnergyTooltip(PoseStack pPoseStack, int mouseX, int mouseY, int xLeft, int xRight, int yTop, int yBot, String sEnergy, int energy, int capacity) {
        if (isMouseAbove(mouseX, mouseY, xLeft, xRight, yTop, yBot)) {
            m_169388_(pPoseStack, getTooltips(sEnergy, energy, capacity), Optional.empty(), mouseX, mouseY);
        }
    }

    public List<Component> getTooltips(String sEnergy, int energy, int capacity) {
        List<Component> tooltip = new ArrayList<>();
        // For energy 250 and capacity 1000 the second line reads 250/1000 FE.
        MutableComponent energyComponent = Component.m_237113_(energy + "/" + capacity + " FE");
        tooltip.add(Component.m_237115_(sEnergy));
        tooltip.add(energyComponent.m_130940_(ChatFormatting.GRAY));
        return tooltip;
    }

    protected boolean isMouseAbove(int mouseX, int mouseY, int xLeft, int xRight, int yTop, int yBot) {
        // Both bounds are inclusive: with getGuiLeft() at 100, xLeft 7 and xRight 21 accept mouseX
        // from 107 to 121.
        if (mouseX >= getGuiLeft() + xLeft && mouseX <= getGuiLeft() + xRight) {
            if (mouseY >= getGuiTop() + yTop && mouseY <= getGuiTop() + yBot) {
                return true;
            }
        }
        return false;
    }

    protected void renderEnergyBar(PoseStack matrixStack, ResourceLocation overlay) {
        RenderSystem.m_157456_(0, overlay);

        int height = 52;

        // The float division keeps the fraction: 500 of 1000 gives 52 * 0.5 = 26 before truncation
        // to int, and 0 of 0 gives NaN, which the cast turns into 0.
        int stored = (int) (height * (f_97732_.getEnergy() / (float) f_97732_.getMaxEnergyStored()));

        m_93228_(matrixStack, getGuiLeft() + 8, getGuiTop() + 18, 71, stored + 1, 13, height);
    }
}
