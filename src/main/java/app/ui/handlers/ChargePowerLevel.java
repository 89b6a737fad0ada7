/*
 * Enumerates charge power levels, each tied to a float value from 0.0 for KWALL up to 8.0 for
 * KW300. The static block indexes every constant by that value in an insertion-ordered map.
 */
package app.ui.handlers;


import java.util.LinkedHashMap;
import common.CardDateFormatter;

public enum ChargePowerLevel {
    KWALL(0.0f),
    KW3(1.0f),
    KW11(2.0f),
    KW22(3.0f),
    KW43(4.0f),
    KW150(6.0f),
    KW300(8.0f);

    public final float kilowatts;

    static {
        ChargePowerLevel[] values = values();
        int capacity = CardDateFormatter.mapCapacity(values.length);
        // The initial capacity is never below 16.
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (ChargePowerLevel chargePowerLevel : values) {
            // The map keeps constants in declaration order because LinkedHashMap preserves
            // insertion order.
            linkedHashMap.put(Float.valueOf(chargePowerLevel.kilowatts), chargePowerLevel);
        }
    }

    private ChargePowerLevel(float kilowatts) {
        this.kilowatts = kilowatts;
    }
}
