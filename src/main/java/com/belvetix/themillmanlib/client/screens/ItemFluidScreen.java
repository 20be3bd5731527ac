/*
 * Base for container screens that show a fluid tank. A subclass creates the FluidTankRenderer
 * through initFluidRenderer. After that, renderFluidTooltip asks the renderer for lines about a
 * FluidStack whenever the mouse sits inside a rectangle given relative to the GUI's top-left
 * corner.
 */
package com.belvetix.themillmanlib.client.screens;

import com.mojang.blaze3d.vertex.PoseStack;
import com.belvetix.themillmanlib.client.screens.renderer.FluidTankRenderer;
import com.belvetix.themillmanlib.common.containers.ItemFluidContainer;

import java.util.Optional;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.TooltipFlag;
import net.minecraftforge.fluids.FluidStack;

public abstract class ItemFluidScreen<T extends ItemFluidContainer> extends AbstractContainerScreen<T> {

    /**
     * Stays null until initFluidRenderer runs, and renderFluidTooltip dereferences it as soon as
     * the mouse is inside the box.
     */
    protected FluidTankRenderer renderer;


    public ItemFluidScreen(T pMenu, Inventory pPlayerInventory, Component pTitle) {
        super(pMenu, pPlayerInventory, pTitle);

    }

    protected void initFluidRenderer(long capacity, boolean showCapacity, int tankWidth, int tankHeight)
    {
        renderer = new FluidTankRenderer(capacity, showCapacity, tankWidth, tankHeight);
    }

    protected void renderFluidTooltip(PoseStack pPoseStack, int mouseX, int mouseY, int xLeft, int xRight, int yTop, int yBot, FluidStack stack, int x, int y, String capacity, String amount) {
        if (isMouseAbove(mouseX, mouseY, xLeft, xRight, yTop, yBot)) {
            // TooltipFlag.Default.f_256752_ is passed as the flag, and the position is the mouse
            // position minus x and y.
            m_169388_(pPoseStack, renderer.getTooltip(stack, TooltipFlag.Default.f_256752_, capacity, amount), Optional.empty(), mouseX - x, mouseY - y);
        }
    }

    protected boolean isMouseAbove(int mouseX, int mouseY, int xLeft, int xRight, int yTop, int yBot) {
        // Inclusive on all sides: with getGuiTop() at 50, yTop 17 and yBot 70 accept mouseY from
        // 67 through 120.
        if (mouseX >= getGuiLeft() + xLeft && mouseX <= getGuiLeft() + xRight) {
            if (mouseY >= getGuiTop() + yTop && mouseY <= getGuiTop() + yBot) {
                return true;
            }
        }
        return false;
    }
}
