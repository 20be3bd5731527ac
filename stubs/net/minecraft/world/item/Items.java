// Stand-in of Minecraft's Items.
package net.minecraft.world.item;

public class Items {
    public static final Item f_41852_ = new Item("air");
    public static final Item f_42413_ = new Item("coal");
}
