// Stand-in of Minecraft's CompoundTag: tags by name.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag implements Tag {
    private final Map<String, Tag> tags = new HashMap<>();

    public Tag m_128365_(String pKey, Tag pValue) {
        return tags.put(pKey, pValue);
    }

    public boolean m_128441_(String pKey) {
        return tags.containsKey(pKey);
    }

    public Tag m_128423_(String pKey) {
        return tags.get(pKey);
    }

    public CompoundTag m_128469_(String pKey) {
        return tags.get(pKey) instanceof CompoundTag tag ? tag : new CompoundTag();
    }

    public void m_128405_(String pKey, int pValue) {
        tags.put(pKey, new IntTag(pValue));
    }

    public int m_128451_(String pKey) {
        // Only an IntTag counts here; Minecraft's reads any numeric tag as an int.
        return tags.get(pKey) instanceof IntTag tag ? tag.value() : 0;
    }

    public void m_128359_(String pKey, String pValue) {
        tags.put(pKey, new StringTag(pValue));
    }

    public String m_128461_(String pKey) {
        return tags.get(pKey) instanceof StringTag tag ? tag.value() : "";
    }
}
