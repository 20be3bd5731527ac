// Stand-in of Forge's IFluidHandler.
package net.minecraftforge.fluids.capability;

import net.minecraftforge.fluids.FluidStack;

public interface IFluidHandler {
    int fill(FluidStack pResource, FluidAction pAction);

    enum FluidAction {
        EXECUTE, SIMULATE
    }
}
