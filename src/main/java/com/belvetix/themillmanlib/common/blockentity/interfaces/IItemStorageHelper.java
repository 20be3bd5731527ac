/*
 * Requires implementers to decide whether a given item stack is accepted.
 */
package com.belvetix.themillmanlib.common.blockentity.interfaces;

import net.minecraft.world.item.ItemStack;

public interface IItemStorageHelper {
    boolean isValidBlock(ItemStack stack);
}
