// Stand-in of Mojang's RenderSystem: it draws nothing and keeps the texture bound to each unit.
package com.mojang.blaze3d.systems;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class RenderSystem {
    private static final Map<Integer, ResourceLocation> SHADER_TEXTURES = new HashMap<>();

    public static void m_157456_(int pUnit, ResourceLocation pTexture) {
        SHADER_TEXTURES.put(pUnit, pTexture);
    }

    /**
     * Mojang's returns an int id.
     */
    public static ResourceLocation getShaderTexture(int pUnit) {
        return SHADER_TEXTURES.get(pUnit);
    }
}
