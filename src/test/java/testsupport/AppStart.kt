package testsupport

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.preference.PreferenceManager
import com.bravania.bp.R
import com.bravania.wl.database.AppDatabase
import com.bravania.wl.ui.MainActivity
import com.google.firebase.provider.FirebaseInitProvider
import java.time.Duration
import java.util.concurrent.Executors
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * What the device does before the first activity and Robolectric does not: it starts the content
 * providers of the manifest. FirebaseInitProvider initializes FirebaseApp, which Crashlytics needs.
 */
object AppStart {
    fun startProviders() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.bravania.bp.firebaseinitprovider")
    }

    /** Lets the main looper and the requests and database reads off the main thread finish. */
    fun settle() = repeat(8) { Thread.sleep(200); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }

    /** The non-blank texts of the visible views under [v], in layout order. */
    fun texts(v: View, out: MutableList<String> = mutableListOf()): List<String> {
        if (v.visibility != View.VISIBLE) return out
        if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
        if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), out)
        return out
    }

    /** Starts the app, with the backend stand-in, as a user who has been through the onboarding. */
    fun startPastOnboarding(): MainActivity {
        TestBackend.server
        startProviders()
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .putBoolean("completed_onboarding", true).commit()
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { settle() }
    }

    /** Logs in through the menu's login row and the login screen. */
    fun logInFromMenu(main: MainActivity, email: String, password: String) {
        main.findViewById<View>(R.id.cl_menu_login).performClick()
        settle()
        main.findViewById<EditText>(R.id.et_login_email).setText(email)
        main.findViewById<EditText>(R.id.et_login_password).setText(password)
        main.findViewById<View>(R.id.btn_log_in).performClick()
        settle()
    }

    /** The database outlives a test in this JVM: clears the stored user. */
    fun logOut() {
        Executors.newSingleThreadExecutor().submit { AppDatabase.getInstance(RuntimeEnvironment.getApplication()).getDomainDao().clear() }.get()
    }
}
