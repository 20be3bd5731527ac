// Stand-in of Forge's IFluidHandler.
package net.minecraftforge.fluids.capability;

public interface IFluidHandler {
}
