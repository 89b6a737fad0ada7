package testsupport

import com.google.firebase.provider.FirebaseInitProvider
import org.robolectric.Robolectric

/**
 * What the device does before the first activity and Robolectric does not: it starts the content
 * providers of the manifest. FirebaseInitProvider initializes FirebaseApp, which Crashlytics needs.
 */
object AppStart {
    fun startProviders() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.bravania.bp.firebaseinitprovider")
    }
}
