// Stand-in of Minecraft's AbstractContainerScreen: it draws nothing and keeps a line of text for each tooltip and blit.
package net.minecraft.client.gui.screens.inventory;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.tooltip.TooltipComponent;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> {
    public final List<String> drawn = new ArrayList<>();
    protected final T f_97732_;
    /**
     * Both stay 0 until a subclass assigns them, whereas Minecraft's screen computes them in init
     * from the screen and image sizes.
     */
    protected int f_97735_;
    protected int f_97736_;

    public AbstractContainerScreen(T pMenu, Inventory pPlayerInventory, Component pTitle) {
        f_97732_ = pMenu;
    }

    public int getGuiLeft() {
        return f_97735_;
    }

    public int getGuiTop() {
        return f_97736_;
    }

    public void m_169388_(PoseStack pPoseStack, List<Component> pTooltips, Optional<TooltipComponent> pVisualTooltipComponent, int pMouseX, int pMouseY) {
        drawn.add("tooltip " + pTooltips + " at " + pMouseX + "," + pMouseY);
    }

    public void m_93228_(PoseStack pPoseStack, int pX, int pY, int pUOffset, int pVOffset, int pUWidth, int pVHeight) {
        drawn.add("blit at " + pX + "," + pY + " from " + pUOffset + "," + pVOffset + " size " + pUWidth + "x" + pVHeight);
    }
}
