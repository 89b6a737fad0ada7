package app.ui.observers;

import androidx.lifecycle.Observer;

import com.bravania.wl.database.User;

// Receives user updates without acting on them
public final class UserObserver implements Observer {

    /**
     * One shared instance serves every registration because the observer holds no state.
     */
    public static final UserObserver instance = new UserObserver();

    public UserObserver() {
    }

    /** Each popup registers one of its own: one instance can't observe under two lifecycles at once. */
    public UserObserver(Object fragment, int kind) {
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Anything other than a User here throws ClassCastException.
        User user = (User) obj;
    }
}
