// Stand-in of Minecraft's BlockEntity, with Forge's capability members.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;

public abstract class BlockEntity {
    public BlockEntity(BlockEntityType<?> pType, BlockPos pPos, BlockState pBlockState) {
    }

    public void m_7651_() {
    }

    protected void m_183515_(CompoundTag pTag) {
    }

    public void m_142466_(CompoundTag pTag) {
    }

    public CompoundTag m_187482_() {
        CompoundTag tag = new CompoundTag();
        m_183515_(tag);
        return tag;
    }

    /**
     * Always empty here; Forge's also serves capabilities attached to the block entity through
     * events.
     */
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        return LazyOptional.empty();
    }

    public void onLoad() {
    }

    public void invalidateCaps() {
    }
}
