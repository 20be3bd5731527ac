// Stand-in of Forge's FluidStack: an amount of a fluid.
package net.minecraftforge.fluids;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.material.Fluid;

public class FluidStack {
    public static final FluidStack EMPTY = new FluidStack(null, 0);
    private final Fluid fluid;
    private final int amount;

    public FluidStack(Fluid pFluid, int pAmount) {
        fluid = pFluid;
        amount = pAmount;
    }

    public Fluid getFluid() {
        return fluid;
    }

    public int getAmount() {
        return amount;
    }

    public boolean isEmpty() {
        return fluid == null || amount <= 0;
    }

    public Component getDisplayName() {
        // Builds the name from the fluid's string form, whereas Forge asks the fluid's type for
        // it.
        return Component.m_237115_("block.minecraft." + fluid);
    }
}
