// Stand-in of Minecraft's Fluid: a name that saved tags find it again by.
package net.minecraft.world.level.material;

import java.util.HashMap;
import java.util.Map;

public class Fluid {
    private static final Map<String, Fluid> BY_NAME = new HashMap<>();
    private final String name;

    public Fluid(String pName) {
        name = pName;
        BY_NAME.put(pName, this);
    }

    public static Fluid byName(String pName) {
        return BY_NAME.get(pName);
    }

    @Override
    public String toString() {
        return name;
    }
}
