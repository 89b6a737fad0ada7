package testsupport

import android.graphics.ImageFormat
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Looper
import android.util.Size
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
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.StreamConfigurationMapBuilder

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

    /** Gives the host a back camera, as a phone has, for CameraX: its facing and its output sizes. */
    fun addBackCamera() {
        val camera = ShadowCameraCharacteristics.newCameraCharacteristics()
        Shadow.extract<ShadowCameraCharacteristics>(camera).apply {
            set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
            set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
            set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED)
            // In the camera service's own formats (0x21 is JPEG, a blob); the preview's size fits the host's small screen.
            set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder().apply {
                for (format in listOf(0x21, ImageFormat.YUV_420_888, ImageFormat.PRIVATE)) addOutputSize(format, Size(320, 240))
            }.build())
        }
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(CameraManager::class.java)).addCamera("0", camera)
    }

    /** The database outlives a test in this JVM: clears the stored user. */
    fun logOut() {
        Executors.newSingleThreadExecutor().submit { AppDatabase.getInstance(RuntimeEnvironment.getApplication()).getDomainDao().clear() }.get()
    }
}
