/*
 * Declares insert, clear, one-shot read and LiveData observation for User records.
 */
package app.user;

import androidx.lifecycle.LiveData;

import com.bravania.wl.database.User;

public interface UserDao {

    void insert(User user);

    void clear();

    User getUser();

    LiveData<User> observeUser();
}
