// Stand-in of Forge's IEnergyStorage.
package net.minecraftforge.energy;

public interface IEnergyStorage {
    int getEnergyStored();

    int getMaxEnergyStored();
}
