/*
 * Hosts the scanner screen as the presenter's view: buttons route to the presenter, and a camera
 * opened in onResume pushes frames that are both shown and kept for the next snapshot. A snapshot
 * compresses the latest frame to JPEG and passes it on with the four frame corners as the document
 * outline. The presenter survives recreation as the non-configuration instance, so onCreate reuses
 * it and attaches the new view, and onDestroy detaches it. Save choices come back from
 * ScannedImageOptionsPanel through onOptionSelected, and the result leaves as a string list extra.
 */
package ru.gardetra.sbis.scanner.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.PointF
import android.net.Uri
import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import ru.gardetra.sbis.scanner.R
import ru.gardetra.sbis.scanner.di.ScannerSingletonComponentProvider
import ru.gardetra.sbis.scanner.di.scanner.DaggerDocumentScannerComponent
import ru.gardetra.sbis.scanner.ui.scannedimagelist.options.ScannedImageOption
import ru.gardetra.sbis.scanner.ui.scannedimagelist.options.ScannedImageOptionsPanel
import ru.gardetra.sbis.scanner.util.ScannerUiUtil
import ru.gardetra.sbis.stubs.barcodereader.CameraStandIn
import java.io.ByteArrayOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Экран сканера документов: снимки камеры становятся страницами, страницы сохраняются картинками или одним PDF
 * (выбор - в [ScannedImageOptionsPanel]).
 * Результат - список Uri файлов под ключом [EXTRA_SCANNED_IMAGE_LIST_RESULT]; он же уходит в
 * [ru.gardetra.sbis.edo_decl.scanner.ScannerEventProvider] с кодом запроса.
 */
internal class DocumentScannerActivity : AppCompatActivity(), DocumentScannerContract.View, ScannedImageOptionsPanel.Listener {

    private lateinit var presenter: DocumentScannerContract.Presenter
    /**
     * Open only between onResume and onPause; it is closed and cleared in onPause.
     */
    private var camera: AutoCloseable? = null
    /**
     * Latest camera frame; it stays null until the first frame arrives, and while null
     * takeSnapshot shows an error instead.
     */
    private var frame: Bitmap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_document_scanner)
        // A retained presenter is reused so the scan state and running subscriptions carry over a
        // rotation; a missing request code extra becomes an empty string.
        presenter = lastCustomNonConfigurationInstance as? DocumentScannerContract.Presenter
            ?: DaggerDocumentScannerComponent.builder()
                .scannerSingletonComponent(ScannerSingletonComponentProvider.get(this))
                .requestCode(intent.getStringExtra(EXTRA_REQUEST_CODE).orEmpty())
                .build()
                .getPresenter()
        findViewById<android.view.View>(R.id.snapshot_button).setOnClickListener { takeSnapshot() }
        findViewById<android.view.View>(R.id.done_button).setOnClickListener { presenter.onDoneClick() }
        findViewById<android.view.View>(R.id.close_button).setOnClickListener { presenter.onCloseClick() }
        // Attach last, after the buttons are wired; the presenter starts the page scan only on its
        // first attach and on later attaches just refreshes the pages.
        presenter.attachView(this)
    }

    /**
     * Returns the presenter so the next onCreate picks it up instead of building a new one.
     */
    @Deprecated("Presenter survives the recreation")
    override fun onRetainCustomNonConfigurationInstance(): Any = presenter

    override fun onResume() {
        super.onResume()
        // The callback both displays each frame and stores it as the snapshot source.
        camera = CameraStandIn.open { frame ->
            this.frame = frame
            findViewById<ImageView>(R.id.camera_texture).setImageBitmap(frame)
        }
    }

    override fun onPause() {
        // The frame field is left as it is, so the last image stays available after the camera is
        // closed.
        camera?.close()
        camera = null
        super.onPause()
    }

    override fun onDestroy() {
        // The presenter only drops its view reference here, so work it has started keeps running
        // and can report to a recreated activity.
        presenter.detachView()
        super.onDestroy()
    }

    private fun takeSnapshot() {
        // With no frame yet, show the snapshot error and stop; showError returns Unit, which the
        // early return yields.
        val frame = frame ?: return showError(R.string.scanner_take_snapshot_error)
        // The whole frame is encoded at quality 90 of 100.
        val jpeg = ByteArrayOutputStream().also { frame.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
        // Corners go clockwise from the top left and cover the whole frame, e.g. for a 1280x720
        // frame: (0,0), (1280,0), (1280,720), (0,720).
        val corners = listOf(
            PointF(0f, 0f), PointF(frame.width.toFloat(), 0f),
            PointF(frame.width.toFloat(), frame.height.toFloat()), PointF(0f, frame.height.toFloat())
        )
        presenter.onSnapshot(jpeg, corners)
    }

    override fun showPages(count: Int, lastPageUri: String?) {
        findViewById<TextView>(R.id.current_page).text = count.toString()
        // A null uri clears the preview; otherwise the path part of the uri is decoded, and a file
        // that fails to decode also gives a null bitmap.
        findViewById<ImageView>(R.id.last_snapshot).setImageBitmap(lastPageUri?.let { BitmapFactory.decodeFile(Uri.parse(it).path) })
    }

    override fun showSaveOptions() {
        // Options are passed as their int values; the panel reports the chosen value back through
        // onOptionSelected.
        ScannedImageOptionsPanel.newInstance(listOf(ScannedImageOption.SAVE_AS_IMAGE.value, ScannedImageOption.SAVE_TO_PDF.value))
            .show(supportFragmentManager, ScannedImageOptionsPanel::class.java.simpleName)
    }

    /**
     * fromValue throws for a value no option has; both options are handled, so the when needs no
     * else branch.
     */
    override fun onOptionSelected(optionValue: Int) = when (ScannedImageOption.fromValue(optionValue)) {
        ScannedImageOption.SAVE_AS_IMAGE -> presenter.onSaveAsImages()
        ScannedImageOption.SAVE_TO_PDF -> askPdfFileName()
    }

    private fun askPdfFileName() {
        val input = EditText(this).apply {
            id = R.id.input_new_pdf_file_name
            // Default name is scan_ followed by year, month, day, hour, minute and second of the
            // current time; Locale.ROOT keeps the digits independent of the device locale.
            setText(SimpleDateFormat("'scan_'yyyyMMdd_HHmmss", Locale.ROOT).format(Date()))
        }
        // There is no negative button, so dismissing the dialog leaves the screen unchanged; the
        // typed name is trimmed before the presenter gets it.
        AlertDialog.Builder(this)
            .setTitle(R.string.scanner_input_new_pdf_file_name_dialog_title)
            .setView(input)
            .setPositiveButton(R.string.scanner_save_to_pdf) { _, _ -> presenter.onSaveToPdf(input.text.toString().trim()) }
            .show()
    }

    override fun finishWithResult(uris: ArrayList<String>) {
        // The uri list goes under EXTRA_SCANNED_IMAGE_LIST_RESULT with RESULT_OK; close() finishes
        // without setting a result, so the caller then gets the default cancelled result.
        setResult(Activity.RESULT_OK, Intent().putStringArrayListExtra(EXTRA_SCANNED_IMAGE_LIST_RESULT, uris))
        finish()
    }

    override fun close() = finish()

    override fun showError(message: Int) = ScannerUiUtil.showErrorMessage(this, message)

    companion object {
        /** Uri файлов сканирования в результате экрана. */
        const val EXTRA_SCANNED_IMAGE_LIST_RESULT = "EXTRA_SCANNED_IMAGE_LIST_RESULT"
        // Read in onCreate to key the result supplier.
        private const val EXTRA_REQUEST_CODE = "EXTRA_REQUEST_CODE"

        /** Экран сканера; результат придёт и с кодом [requestCode]. */
        @JvmStatic
        fun getActivityIntent(context: Context, requestCode: String): Intent =
            Intent(context, DocumentScannerActivity::class.java).putExtra(EXTRA_REQUEST_CODE, requestCode)
    }
}
