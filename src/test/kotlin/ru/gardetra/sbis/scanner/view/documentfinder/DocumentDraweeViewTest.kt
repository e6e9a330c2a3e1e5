/*
 * Checks that loading a second picture resets the zoom before its completion callback runs. A wide
 * 200 x 100 image is loaded first and zoomed to 2x. A tall 100 x 200 image is then loaded, and its
 * callback records the horizontal scale of the draw matrix, which must be 1.
 */
package ru.gardetra.sbis.scanner.view.documentfinder

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import android.os.Looper
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import ru.gardetra.sbis.design.startFresco

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DocumentDraweeViewTest {

    private val app = RuntimeEnvironment.getApplication()

    /** Картинка [width] x [height] в файле [name]. */
    private fun picture(name: String, width: Int, height: Int): String {
        // Written as a PNG into the app's cache dir; the file uri string is what loadImage takes.
        val file = File(app.cacheDir, name)
        file.outputStream().use { Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file).toString()
    }

    /** Fresco грузит картинку в фоне и отдаёт её в главный поток. */
    private fun await(condition: () -> Boolean) {
        // Polls for up to five seconds, sleeping 10 ms and idling the main looper between checks.
        val deadline = System.currentTimeMillis() + 5_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timeout" }
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun `a new picture's completion callback sees the zoom already reset for it`() {
        // Fresco is started before the view is created.
        startFresco()
        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        val activity = controller.get()
        // The view is made the activity's content so it is attached while loading.
        val view = DocumentDraweeView(activity, null).also(activity::setContentView)
        var loaded = false
        view.loadImage(picture("wide.png", 200, 100)) { loaded = true }
        await { loaded }
        // Первую картинку пользователь увеличил вдвое.
        view.zoomController.setTransform(Matrix().apply { setScale(2f, 2f) })

        // 0f marks that no callback has run yet; the wait below ends once the callback stores a
        // value.
        var scale = 0f
        view.loadImage(picture("tall.png", 100, 200)) {
            // getValues fills nine matrix entries; MSCALE_X picks the horizontal scale.
            scale = FloatArray(9).also(view.zoomController.drawMatrix::getValues)[Matrix.MSCALE_X]
        }
        await { scale != 0f }
        // Destroyed before the assertion, so a failing check does not leave the activity alive.
        controller.destroy()
        assertEquals(1f, scale)
    }
}
