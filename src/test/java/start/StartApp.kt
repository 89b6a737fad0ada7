/*
 * Builds MainActivity and follows at most one activity it starts, building that one from the
 * recorded intent. It then draws the window's root view into a bitmap, which produces real pixels
 * under the native graphics mode. It saves the bitmap as PNG, together with a text file holding
 * the final activity's class name and its visible texts. Both files are overwritten on each run.
 */
package start

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bravania.wl.ui.MainActivity
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import testsupport.AppStart
import testsupport.TestBackend

/**
 * The app's start (README): starts the backend stand-in, launches the launcher activity as a new
 * user would, follows the activity it opens, and saves what the screen shows under target/start/.
 * Not a test: surefire runs it only when asked for by name (-Dtest=StartApp).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        // Reading the port starts the server lazily and sets the API host property before the
        // activity is built.
        println("backend stand-in on port ${TestBackend.server.port()}")
        AppStart.startProviders()
        var activity: Activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(activity).nextStartedActivity?.let { next ->
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(next.component!!.className) as Class<Activity>
            activity = Robolectric.buildActivity(type, next).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
        }
        val root = activity.window.decorView
        val out = File("target/start").apply { mkdirs() }
        // Width and height are raised to at least 1 because createBitmap throws on a zero size,
        // which a root view that was never laid out can have.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // PNG is lossless, so the quality argument of 100 has no effect on it.
        File(out, "screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val texts = mutableListOf("activity: ${activity.javaClass.name}")
        collectTexts(root, texts)
        File(out, "screen.txt").writeText(texts.joinToString("\n") + "\n")
        println(texts.joinToString("\n"))
    }

    /**
     * Walks the tree depth-first in child order; a view that is not visible hides its whole
     * subtree.
     */
    private fun collectTexts(view: View, texts: MutableList<String>) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) texts.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), texts)
    }
}
