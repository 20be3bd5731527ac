package com.belvetix.themillmanlib.core.energy;

import net.minecraftforge.energy.EnergyStorage;

public class ModEnergyStorage extends EnergyStorage {
    public ModEnergyStorage(int pCapacity) {
        super(pCapacity);
    }

    // Raises the stored energy, never past the capacity
    public void addEnergy(int pEnergy) {
        // For example, 9500 plus 1000 on a capacity of 10000 stores 10000.
        energy = Math.min(capacity, energy + pEnergy);
    }
}
