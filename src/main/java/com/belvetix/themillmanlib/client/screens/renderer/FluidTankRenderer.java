/*
 * Keeps a fluid gauge's capacity, display switch and size, and turns a fluid stack into the lines
 * of its hover tooltip.
 */
package com.belvetix.themillmanlib.client.screens.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.TooltipFlag;
import net.minecraftforge.fluids.FluidStack;

public class FluidTankRenderer {
    protected final long capacity;
    protected final boolean showCapacity;
    protected final int width;
    protected final int height;

    public FluidTankRenderer(long capacity, boolean showCapacity, int width, int height) {
        this.capacity = capacity;
        this.showCapacity = showCapacity;
        this.width = width;
        this.height = height;
    }

    /**
     * Adds a name line only for a non-empty stack, then one gray line: capacityKey with amount and
     * capacity when showCapacity is set, else amountKey with the amount alone. The screen tests
     * show 1000 of 8000 reading capacity[1000, 8000], and an empty stack giving just amount[0].
     */
    public List<Component> getTooltip(FluidStack fluidStack, TooltipFlag tooltipFlag, String capacityKey, String amountKey) {
        List<Component> tooltip = new ArrayList<>();
        if (!fluidStack.isEmpty()) {
            tooltip.add(fluidStack.getDisplayName());
        }
        if (showCapacity) {
            tooltip.add(Component.m_237110_(capacityKey, fluidStack.getAmount(), capacity).m_130940_(ChatFormatting.GRAY));
        } else {
            tooltip.add(Component.m_237110_(amountKey, fluidStack.getAmount()).m_130940_(ChatFormatting.GRAY));
        }
        return tooltip;
    }
}
