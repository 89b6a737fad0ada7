/*
 * Lists three view modes, each with a fixed integer code from 0 to 2.
 */
package app.ui.util;

import java.util.LinkedHashMap;
import java.util.Map;

import e.CardDateFormatter;

public enum ViewMode {
    MAP(0),
    LIST(1),
    FAVORITES(2);

    public final int code;

    // Builds a map of the modes keyed by code
    static {
        ViewMode[] modes = ViewMode.values();
        int capacity = CardDateFormatter.mapCapacity(modes.length);
        int initialCapacity = capacity < 16 ? 16 : capacity;
        Map codeMap = new LinkedHashMap<>(initialCapacity);
        for (ViewMode mode : modes) {
            // The codes are distinct, so each of the three modes gets its own entry and none
            // overwrites another.
            codeMap.put(mode.code, mode);
        }
    }

    ViewMode(int code) {
        this.code = code;
    }

}
