// Stand-in of Minecraft's MutableComponent: its text shows in toString(), with its formatting.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
    private final String contents;
    private ChatFormatting style;

    MutableComponent(String pContents) {
        contents = pContents;
    }

    public MutableComponent m_130940_(ChatFormatting pFormat) {
        // Replaces; Minecraft's merges formats.
        style = pFormat;
        return this;
    }

    @Override
    public String toString() {
        return style == null ? contents : contents + " (" + style + ")";
    }
}
