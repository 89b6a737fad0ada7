/*
 * Static helpers: one turns camera state codes 1 to 8 into names, the other builds a one-entry map
 * from a class to a listener.
 */
package app.callbacks;

import java.util.HashMap;

public final class CameraStates {
    public static String stateName(int i) {
        if (i == 1) {
            return "UNINITIALIZED";
        }
        if (i == 2) {
            return "INITIALIZED";
        }
        if (i == 3) {
            return "GET_SURFACE";
        }
        if (i == 4) {
            return "OPENING";
        }
        if (i == 5) {
            return "OPENED";
        }
        if (i == 6) {
            return "CLOSED";
        }
        if (i == 7) {
            return "RELEASING";
        }
        // A code outside 1 to 8 gives the string "null", not a null reference.
        return i == 8 ? "RELEASED" : "null";
    }

    /**
     * Returns a new mutable map on each call.
     */
    public static HashMap singletonMap(Class cls, listeners.CameraDeviceListener listener) {
        HashMap hashMap = new HashMap();
        hashMap.put(cls, listener);
        return hashMap;
    }
}
