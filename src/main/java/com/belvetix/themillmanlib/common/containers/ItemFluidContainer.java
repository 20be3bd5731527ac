/*
 * A menu base that passes its type and id up and adds nothing.
 */
package com.belvetix.themillmanlib.common.containers;

import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public abstract class ItemFluidContainer extends AbstractContainerMenu {
    public ItemFluidContainer(MenuType<?> pMenuType, int pContainerId) {
        super(pMenuType, pContainerId);
    }
}
