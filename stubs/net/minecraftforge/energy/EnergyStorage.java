// Stand-in of Forge's EnergyStorage: energy up to a capacity, saved as an IntTag.
package net.minecraftforge.energy;

import net.minecraft.nbt.IntTag;
import net.minecraft.nbt.Tag;

/**
 * Lacks Forge's receiveEnergy and extractEnergy and their transfer limits.
 */
public class EnergyStorage implements IEnergyStorage {
    protected int energy;
    protected int capacity;

    public EnergyStorage(int pCapacity) {
        capacity = pCapacity;
    }

    @Override
    public int getEnergyStored() {
        return energy;
    }

    @Override
    public int getMaxEnergyStored() {
        return capacity;
    }

    public Tag serializeNBT() {
        return new IntTag(energy);
    }

    public void deserializeNBT(Tag pTag) {
        if (!(pTag instanceof IntTag intTag)) {
            throw new IllegalArgumentException("Energy is saved as an IntTag, not " + pTag);
        }
        energy = intTag.value();
    }
}
