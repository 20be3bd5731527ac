// Stand-in of Forge's ForgeCapabilities.
package net.minecraftforge.common.capabilities;

import net.minecraftforge.energy.IEnergyStorage;
import net.minecraftforge.fluids.capability.IFluidHandler;

/**
 * Forge's class also defines an item handler capability.
 */
public class ForgeCapabilities {
    public static final Capability<IEnergyStorage> ENERGY = new Capability<>();
    public static final Capability<IFluidHandler> FLUID_HANDLER = new Capability<>();
}
