/*
 * Holds five predefined AWT colors in a fixed order: blue, red, green, orange, magenta.
 */
package com.calnobex.commons.gui.util;

import java.awt.Color;

public final class ColorUtil {

    public static final Color[] PREDEFINED_COLORS;

    private ColorUtil() {
    }

    static {
        PREDEFINED_COLORS = new Color[]{Color.BLUE, Color.RED, Color.GREEN, Color.ORANGE, Color.MAGENTA};
    }
}
