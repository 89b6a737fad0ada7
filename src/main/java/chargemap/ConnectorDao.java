package chargemap;

import androidx.lifecycle.LiveData;

import com.bravania.wl.database.PendingRegistrationUser;

/**
 * The registration still waiting for its OTP (pending_registration_user_table).
 */
public interface ConnectorDao {
    LiveData<PendingRegistrationUser> getAll();
    void insert(PendingRegistrationUser user);
    void clear();
}
