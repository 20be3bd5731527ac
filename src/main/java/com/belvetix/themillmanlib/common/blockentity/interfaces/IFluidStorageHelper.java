/*
 * Gives implementers a default way to read a tank's current fluid stack.
 */
package com.belvetix.themillmanlib.common.blockentity.interfaces;

import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.templates.FluidTank;

public interface IFluidStorageHelper {
    default FluidStack getFluidStack(FluidTank tank) {
        return tank.getFluid();
    }
}
