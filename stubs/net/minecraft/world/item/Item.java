// Stand-in of Minecraft's Item: a name that saved tags find it again by.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

public class Item {
    private static final Map<String, Item> BY_NAME = new HashMap<>();
    private final String name;

    public Item(String pName) {
        name = pName;
        BY_NAME.put(pName, this);
    }

    public static Item byName(String pName) {
        return BY_NAME.get(pName);
    }

    @Override
    public String toString() {
        return name;
    }
}
