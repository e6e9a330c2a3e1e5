/*
 * Runs the document scanner activity end to end. DocumentsPlugin gets ScannerIntentProvider from
 * the plugin system. scanPages shows a gray frame to CameraStandIn and presses the snapshot button
 * for each page, then presses done and waits for a dialog. chooseOption picks a save action in the
 * options panel. Results are checked on both the activity's result intent and
 * scannerResultObservable, under request code "wrh-doc". Scanner work comes back to the main
 * thread, so every wait goes through await, which polls and idles the main looper.
 */
package ru.gardetra.sbis.scanner

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import ru.gardetra.sbis.edo_decl.scanner.ScannerIntentProvider
import ru.gardetra.sbis.edo_decl.scanner.ScannerResult
import ru.gardetra.sbis.files_selection_pane_decl.data.DefaultActivityLauncher
import ru.gardetra.sbis.files_selection_pane_decl.data.LocalFile
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.storekeeper.application.PersonClickListenerFeatureResolver
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.scanner.filesselection.ScannerFilesSelectionItem
import ru.gardetra.sbis.scanner.ui.DocumentScannerActivity
import ru.gardetra.sbis.scanner.ui.scannedimagelist.options.ScannedImageOptionsPanel
import ru.gardetra.sbis.storekeeper.AppStandIn
import ru.gardetra.sbis.storekeeper.PluginSystem
import ru.gardetra.sbis.stubs.barcodereader.CameraStandIn
import ru.gardetra.sbis.stubs.scanner.ScannerApiStore
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DocumentScannerTest {

    @After
    fun closeScreens() = AppStandIn.closeScreens()

    /** Модуль, который запускает сканер документов, как складские документы. */
    class DocumentsPlugin : BasePlugin<Unit>() {
        lateinit var scanner: FeatureProvider<ScannerIntentProvider>
        override val api: Set<FeatureWrapper<out Feature>> = emptySet()
        override val dependency: Dependency = Dependency.Builder()
            .require(ScannerIntentProvider::class.java) { scanner = it }
            .build()
        override val customizationOptions = Unit
    }

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Built per test instance, so each test initializes its own plugin system.
     */
    private val documents = DocumentsPlugin().also {
        PluginSystem.initialize(app, PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn, it) })
    }

    /** Дождаться [condition]: сканер отвечает с io в главный поток. */
    private fun await(condition: () -> Boolean) {
        // Five seconds in all; after that, check throws IllegalStateException with "timeout".
        val deadline = System.currentTimeMillis() + 5000
        // The condition is tested first, so a wait that is already satisfied returns without
        // sleeping.
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timeout" }
            // The sleep gives background work time; idling the main looper then runs the callbacks
            // it posted.
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun scanPages(intent: Intent, pages: Int): DocumentScannerActivity =
        scanPages(Robolectric.buildActivity(DocumentScannerActivity::class.java, intent), pages)

    private fun scanPages(screen: ActivityController<DocumentScannerActivity>, pages: Int): DocumentScannerActivity {
        val activity = screen.setup().get()
        val pageCount = activity.findViewById<TextView>(R.id.current_page)
        // The page counter shows 0 before any frame is taken.
        await { pageCount.text.toString() == "0" }
        for (page in 1..pages) {
            // Each page is a 120 x 80 gray bitmap handed to CameraStandIn just before its
            // snapshot.
            CameraStandIn.showFrame(Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) })
            activity.findViewById<android.view.View>(R.id.snapshot_button).performClick()
            // The counter has to read the page number before the next frame is shown, so shots are
            // taken one at a time.
            await { pageCount.text.toString() == "$page" }
        }
        activity.findViewById<android.view.View>(R.id.done_button).performClick()
        // The screen is considered done once the latest dialog is showing.
        await { ShadowDialog.getLatestDialog()?.isShowing == true }
        return activity
    }

    /** Выбрать действие в шторке [ScannedImageOptionsPanel] экрана [activity]. */
    private fun chooseOption(activity: DocumentScannerActivity, name: String) {
        // The panel is looked up by its class's simple name as the tag; !! fails the test if it is
        // absent.
        val panel = activity.supportFragmentManager.findFragmentByTag(ScannedImageOptionsPanel::class.java.simpleName)!!
        val list = panel.requireView() as RecyclerView
        // Both options must be laid out first, and single() then fails on a missing or repeated
        // label.
        await { list.childCount == 2 }
        (0 until list.childCount).map { list.getChildAt(it) }
            .single { it.findViewById<TextView>(ru.gardetra.sbis.modalwindows.R.id.modalwindows_menu_item_text).text == name }
            .performClick()
    }

    @Test
    fun `pages photographed for a document are saved as one PDF (chosen in the options panel) and reach the screen that asked`() {
        val scanner = documents.scanner.get()
        // The RxJava test() observer subscribes before scanning starts, so the emitted result is
        // recorded.
        val results = scanner.scannerResultObservable("wrh-doc").test()

        val activity = scanPages(scanner.getScannerActivityIntent(app, "wrh-doc"), 2)
        chooseOption(activity, "Сохранить в PDF")
        // Choosing PDF opens a dialog asking for the file name.
        val nameDialog = ShadowDialog.getLatestDialog() as AlertDialog
        nameDialog.findViewById<EditText>(R.id.input_new_pdf_file_name)!!.setText("act")
        nameDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        await { activity.isFinishing }

        val uris = shadowOf(activity).resultIntent.getStringArrayListExtra(DocumentScannerActivity.EXTRA_SCANNED_IMAGE_LIST_RESULT)!!
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val pdf = File(Uri.parse(uris.single()).path!!)
        assertEquals("act.pdf", pdf.name)
        // ISO_8859_1 maps each byte to one char, so the binary file survives the conversion. The
        // text must begin with %PDF and contain /Count 2 for the two pages.
        val text = String(pdf.readBytes(), Charsets.ISO_8859_1)
        assertTrue(text.startsWith("%PDF") && "/Count 2" in text)
        val result: ScannerResult = results.values().single()
        // The observable must carry the same request code and the same uri list as the result
        // intent.
        assertEquals("wrh-doc" to uris, result.requestCode to result.scannedUriList)
    }

    @Test
    fun `a PDF still being saved when the screen turns reaches the screen that asked`() {
        val scanner = documents.scanner.get()
        val results = scanner.scannerResultObservable("wrh-doc").test()
        // The controller is kept so it can be recreated while the PDF is being written.
        val screen = Robolectric.buildActivity(DocumentScannerActivity::class.java, scanner.getScannerActivityIntent(app, "wrh-doc"))

        chooseOption(scanPages(screen, 1), "Сохранить в PDF")
        val nameDialog = ShadowDialog.getLatestDialog() as AlertDialog
        nameDialog.findViewById<EditText>(R.id.input_new_pdf_file_name)!!.setText("turned")
        // сканер занят, пока экран поворачивается: PDF будет готов уже для нового экрана
        val turned = synchronized(ScannerApiStore) {
            nameDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // recreate() replaces the activity inside the same controller, and get() returns the
            // new instance.
            screen.recreate().get()
        }
        // The wait is on the new activity, which is the one expected to receive the result.
        await { turned.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(turned).resultCode)
        // Exactly one uri arrives, and its file carries the name typed before the turn.
        assertEquals("turned.pdf", File(Uri.parse(results.values().single().scannedUriList.single()).path!!).name)
    }

    @Test
    fun `the file picker's scan option returns the photographed pages as local files`() {
        val option = ScannerFilesSelectionItem()
        // The scan option's launcher is expected to be a DefaultActivityLauncher with an intent;
        // the cast or !! fails otherwise.
        val intent = (option.createActivityLauncher(app, emptyList(), 0) as DefaultActivityLauncher).intent!!

        val activity = scanPages(intent, 1)
        // Saving as pictures finishes without a name dialog.
        chooseOption(activity, "Сохранить картинками")
        await { activity.isFinishing }

        // getDataFromIntent turns the result intent back into files; the single entry must be a
        // LocalFile.
        val files = option.getDataFromIntent(shadowOf(activity).resultIntent, app).files
        val page = File(Uri.parse((files.single() as LocalFile).uri).path!!)
        assertTrue(page.isFile && page.length() > 0)
    }
}
