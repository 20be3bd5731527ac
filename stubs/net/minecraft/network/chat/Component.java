// Stand-in of Minecraft's Component: a literal text, or a translation key with its arguments.
package net.minecraft.network.chat;

import java.util.Arrays;

public interface Component {
    static MutableComponent m_237113_(String pText) {
        return new MutableComponent(pText);
    }

    static MutableComponent m_237115_(String pKey) {
        return new MutableComponent(pKey);
    }

    static MutableComponent m_237110_(String pKey, Object... pArgs) {
        return new MutableComponent(pKey + Arrays.toString(pArgs));
    }
}
