// Stand-in of Forge's FluidTank: one fluid, saved by the fluid's name and amount.
package net.minecraftforge.fluids.capability.templates;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.IFluidHandler;

public class FluidTank implements IFluidHandler {
    protected FluidStack fluid = FluidStack.EMPTY;

    /**
     * The capacity is ignored here, whereas Forge's FluidTank stores it and limits fills to it.
     */
    public FluidTank(int pCapacity) {
    }

    public FluidStack getFluid() {
        return fluid;
    }

    public void setFluid(FluidStack pStack) {
        fluid = pStack;
    }

    public FluidTank readFromNBT(CompoundTag pTag) {
        Fluid saved = Fluid.byName(pTag.m_128461_("FluidName"));
        fluid = saved == null ? FluidStack.EMPTY : new FluidStack(saved, pTag.m_128451_("Amount"));
        return this;
    }

    public CompoundTag writeToNBT(CompoundTag pTag) {
        if (!fluid.isEmpty()) {
            pTag.m_128359_("FluidName", fluid.getFluid().toString());
            pTag.m_128405_("Amount", fluid.getAmount());
        }
        return pTag;
    }
}
