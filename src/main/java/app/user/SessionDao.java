package app.user;

import androidx.lifecycle.LiveData;

import com.bravania.wl.database.TelreFenSession;

/**
 * Stored remote charging session (session_table); observeSession supplies it as LiveData.
 */
public interface SessionDao {
    void insert(TelreFenSession session);
    void clear();
    LiveData<TelreFenSession> observeSession();
}
