/*
 * Base for container screens whose menu holds energy. It hit-tests a hover box placed relative to
 * the GUI's top-left corner and, while the mouse is inside, shows two tooltip lines built from the
 * menu's getEnergy and getMaxEnergyStored. It also draws a fill bar scaled to the same ratio.
 */
package com.belvetix.themillmanlib.client.screens;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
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

public abstract class ItemEnergyScreen<T extends ItemEnergyContainer> extends AbstractContainerScreen<T> {

    public ItemEnergyScreen(T pMenu, Inventory pPlayerInventory, Component pTitle) {
            super(pMenu, pPlayerInventory, pTitle);
    }

    /**
     * Private here, so subclasses cannot reuse this hit test; the bounds are inclusive on all four
     * sides.
     */
    private boolean isMouseAbove(int mouseX, int mouseY, int xLeft, int xRight, int yTop, int yBot) {
        if (mouseX >= getGuiLeft() + xLeft && mouseX <= getGuiLeft() + xRight) {
            if (mouseY >= getGuiTop() + yTop && mouseY <= getGuiTop() + yBot) {
                return true;
            }
        }
        return false;
    }

    protected void renderEnergyLevel(PoseStack matrixStack, int mouseX, int mouseY)
    {
        renderEnergyTooltip(matrixStack, mouseX, mouseY, 7, 21, 17, 70, "themillmanlib.tooltip.energy", f_97732_.getEnergy(), f_97732_.getMaxEnergyStored());
    }

    protected void renderEnergyTooltip(PoseStack pPoseStack, int mouseX, int mouseY, int xLeft, int xRight, int yTop, int yBot, String sEnergy, int energy, int capacity) {
        if (isMouseAbove(mouseX, mouseY, xLeft, xRight, yTop, yBot)) {
            m_169388_(pPoseStack, getTooltips(sEnergy, energy, capacity), Optional.empty(), mouseX, mouseY);
        }
    }


    public List<Component> getTooltips(String sEnergy, int energy, int capacity) {
        List<Component> tooltip = new ArrayList<>();
        MutableComponent energyComponent = Component.m_237113_(energy + "/" + capacity + " FE");
        // The order is fixed: the line for the sEnergy key comes first and the gray amount line
        // second.
        tooltip.add(Component.m_237115_(sEnergy));
        tooltip.add(energyComponent.m_130940_(ChatFormatting.GRAY));
        return tooltip;
    }

    protected void renderEnergyBar(PoseStack matrixStack, ResourceLocation overlay) {
        // The overlay is handed to RenderSystem.m_157456_ at index 0 before the draw call below.
        RenderSystem.m_157456_(0, overlay);

        int height = 52;

        int stored = (int) (height * (f_97732_.getEnergy() / (float) f_97732_.getMaxEnergyStored()));

        // stored + 1 is the fourth argument of m_93228_, so it runs from 1 when empty to 53 when
        // full, while the last argument stays 52.
        m_93228_(matrixStack, getGuiLeft() + 8, getGuiTop() + 18, 71, stored + 1, 13, height);
    }
}
