/*
 * Robolectric tests of the barcode reader feature as a consuming plugin sees it. CatalogPlugin is
 * registered beside AppStandIn while the test instance is built and receives the
 * BarcodeReaderFeature provider. frameWith() renders a CODE_128 barcode with ZXing into a bitmap
 * that CameraStandIn.showFrame passes to the reader. The tests cover the capture activity's
 * result, typed and scanned codes on the embedded fragment reaching the container's listener, and
 * the close button reaching the view event listener. The last test has MlKitDetector decode a
 * bitmap directly.
 */
package ru.gardetra.sbis.barcodereader

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.barcode_decl.barcodereader.Barcode
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderFeature
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderParams
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeScanEventContainer
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeSymbology
import ru.gardetra.sbis.barcode_decl.barcodereader.ManualInputStrategy
import ru.gardetra.sbis.common_barcodereader.barcode_detector.mlkit.MlKitDetector
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.storekeeper.application.PersonClickListenerFeatureResolver
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.storekeeper.AppStandIn
import ru.gardetra.sbis.storekeeper.PluginSystem
import ru.gardetra.sbis.stubs.barcodereader.CameraStandIn
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class BarcodeReaderTest {

    @After
    fun closeScreens() = AppStandIn.closeScreens()

    /** Модуль, которому нужен сканер, как каталогу и складским документам. */
    class CatalogPlugin : BasePlugin<Unit>() {
        // Filled by the require callback when PluginSystem registers the plugin.
        lateinit var reader: FeatureProvider<BarcodeReaderFeature>
        override val api: Set<FeatureWrapper<out Feature>> = emptySet()
        override val dependency: Dependency = Dependency.Builder()
            .require(BarcodeReaderFeature::class.java) { reader = it }
            .build()
        override val customizationOptions = Unit
    }

    private val app = RuntimeEnvironment.getApplication()
    private val catalog = CatalogPlugin().also {
        PluginSystem.initialize(app, PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn, it) })
    }

    /**
     * Encodes the text as a 400 x 120 CODE_128 bit matrix and paints each cell as one pixel, black
     * where set and white otherwise.
     */
    private fun frameWith(code: String): Bitmap {
        val matrix = MultiFormatWriter().encode(code, BarcodeFormat.CODE_128, 400, 120)
        val frame = Bitmap.createBitmap(matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
        for (x in 0 until matrix.width) for (y in 0 until matrix.height) {
            frame.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
        }
        return frame
    }

    @Test
    fun `a code before the camera comes back as the capture screen's result`() {
        // Single scan with no manual input; !! fails the test if the feature returns no intent.
        val intent = catalog.reader.get().createIntentBarcodeCaptureActivity(
            app, BarcodeReaderParams(ManualInputStrategy.NONE, singleScan = true)
        )!!
        val activity = Robolectric.buildActivity(BarcodeCaptureActivity::class.java, intent).setup().get()

        // A plain white frame holds no code, so the result is still RESULT_CANCELED.
        CameraStandIn.showFrame(Bitmap.createBitmap(400, 120, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) })
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        CameraStandIn.showFrame(frameWith("WRH-4600123"))

        // The looper is not idled between showFrame and these checks, so the result must be set by
        // the time showFrame returns. The single scan also finishes the activity.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("WRH-4600123", shadowOf(activity).resultIntent.getStringExtra("BARCODE_KEY"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun `a code typed by hand on the embedded scanner reaches the host's listener`() {
        val reader = catalog.reader.get()
        val read = mutableListOf<Barcode>()
        // The listener is set on the container obtained for the application before the host
        // fragment is created.
        reader.getBarcodeScanEventContainer(app).setListener(object : BarcodeScanEventContainer.Listener {
            override fun onBarcodeEvent(barcode: Barcode) {
                read += barcode
            }
        })
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, reader.createBarcodeReaderHostFragment(BarcodeReaderParams(ManualInputStrategy.DEFAULT)))
            .commitNow()

        val input = activity.findViewById<EditText>(R.id.barcode_reader_manual_input)
        // The typed code is padded with spaces. The listener gets it trimmed, and the field is
        // cleared afterwards.
        input.setText(" 4600000000008 ")
        input.onEditorAction(EditorInfo.IME_ACTION_DONE)
        // The same code from the camera is reported with CODE_128 symbology, while the typed one
        // has none given, so the two Barcode values differ.
        CameraStandIn.showFrame(frameWith("4600000000008"))

        // Order matters: the typed code arrives first, then the scanned one.
        assertEquals(
            listOf(Barcode("4600000000008"), Barcode("4600000000008", BarcodeSymbology.CODE_128)),
            read
        )
        assertEquals("", input.text.toString())
    }

    @Test
    fun `the close button of the embedded scanner reaches the host's close handler`() {
        val reader = catalog.reader.get()
        var closed = false
        reader.getBarcodeScanEventContainer(app).setViewEventListener(object : BarcodeScanEventContainer.ViewEventListener {
            override fun onCloseClick() {
                closed = true
            }
        })
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, reader.createBarcodeReaderHostFragment(BarcodeReaderParams(ManualInputStrategy.NONE)))
            .commitNow()

        val close = activity.findViewById<android.view.View>(R.id.barcode_reader_close)
        // Visibility is read before the click, and the listener is reset to null afterwards so it
        // does not stay set on the container.
        val shown = close.isShown
        close.performClick()
        reader.getBarcodeScanEventContainer(app).setViewEventListener(null)

        // Passes only if the button was shown and its click reached onCloseClick.
        assertTrue(shown && closed)
    }

    @Test
    fun `the detector finds the code in a picture, waiting for its task off the main thread`() {
        val frame = frameWith("WRH-4600124")

        // Detection runs on a single-thread executor, and get() blocks the test until the list is
        // returned.
        val found = Executors.newSingleThreadExecutor().submit<List<Barcode>> { MlKitDetector().detectFromBitmap(frame) }.get()

        // Exactly one barcode is expected, with the encoded text and CODE_128 symbology.
        assertEquals(listOf(Barcode("WRH-4600124", BarcodeSymbology.CODE_128)), found)
    }
}
