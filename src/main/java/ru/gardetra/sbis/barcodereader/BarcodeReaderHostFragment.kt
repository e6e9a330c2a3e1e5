/*
 * Fragment that reads barcodes from camera frames with ZXing or from typed input. It sends each
 * code to the plugin's event container and, when the activity implements ResultListener, to the
 * activity as well. The camera is opened in onResume and closed in onPause. Each frame passes
 * through onFrame, which throttles, decodes and forwards results. onBarcode is the single exit for
 * codes from both sources and sets the scanFinished flag, which stops further reads.
 */
package ru.gardetra.sbis.barcodereader

import android.graphics.Bitmap
import android.os.Bundle
import android.os.SystemClock
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.multi.GenericMultipleBarcodeReader
import ru.gardetra.sbis.barcode_decl.barcodereader.Barcode
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderParams
import ru.gardetra.sbis.barcode_decl.barcodereader.ManualInputStrategy
import ru.gardetra.sbis.common_barcodereader.barcode_detector.BarcodeFormatHelper
import ru.gardetra.sbis.stubs.barcodereader.CameraStandIn

/**
 * Экран сканера: кадры камеры распознаёт ZXing, код можно ввести и вручную ([ManualInputStrategy]).
 * Коды и нажатия уходят в контейнер событий фичи и активити-хосту ([ResultListener]).
 */
class BarcodeReaderHostFragment : Fragment() {

    /** Хост, которому нужен результат сканирования. */
    interface ResultListener {
        fun onBarcodeRead(barcode: Barcode)
        fun onCloseClick()
    }

    /**
     * Parsed from the arguments on every access. The !! throws unless the fragment was created by
     * newInstance.
     */
    private val params: BarcodeReaderParams
        get() = requireArguments().getParcelable(ARG_PARAMS)!!

    /**
     * Null when the activity does not implement ResultListener. In that case only the event
     * container receives codes, and the finish button is shown.
     */
    private val resultListener: ResultListener?
        get() = activity as? ResultListener

    /**
     * Non-null only between onResume and onPause.
     */
    private var camera: AutoCloseable? = null
    /**
     * Zero means nothing has been read yet, so the first frame is never throttled.
     */
    private var lastScanTime = 0L
    /**
     * Nothing in this class resets it. After a finishing read, the fragment ignores all later
     * frames and typed codes for its whole life.
     */
    private var scanFinished = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.barcodereader_capture, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The local copy parses the arguments once for the whole setup instead of on every
        // property access.
        val params = params
        view.findViewById<TextView>(R.id.barcode_reader_top_message).apply {
            text = params.message
            visibility = if (params.message == null) View.GONE else View.VISIBLE
        }
        view.findViewById<EditText>(R.id.barcode_reader_manual_input).apply {
            visibility = if (params.manualInputStrategy == ManualInputStrategy.DEFAULT) View.VISIBLE else View.GONE
            params.manualInputHint?.let { hint = it }
            setOnEditorActionListener { input, actionId, event ->
                val done = actionId == EditorInfo.IME_ACTION_DONE || event?.keyCode == KeyEvent.KEYCODE_ENTER
                val code = input.text.toString().trim()
                // Blank or whitespace-only input is ignored. The action is still consumed, because
                // done is returned regardless.
                if (done && code.isNotEmpty()) {
                    input.text = null
                    onBarcode(Barcode(code))
                }
                done
            }
        }
        view.findViewById<View>(R.id.barcode_reader_manual_input_title).apply {
            visibility = if (params.manualInputStrategy == ManualInputStrategy.CUSTOM) View.VISIBLE else View.GONE
            // The fragment only forwards this click. Handling custom input is up to the
            // container's view-event listener.
            setOnClickListener { BarcodeReaderPlugin.eventContainer.onCustomManualInputClick() }
        }
        view.findViewById<View>(R.id.barcode_reader_finish).apply {
            // The finish button is shown only when no activity listener exists, so the host reacts
            // through the event container.
            visibility = if (resultListener == null) View.VISIBLE else View.GONE
            setOnClickListener { BarcodeReaderPlugin.eventContainer.onFinishProcessClick() }
        }
        view.findViewById<View>(R.id.barcode_reader_close).apply {
            visibility = if (params.showCloseButton) View.VISIBLE else View.GONE
            // The close click goes to the activity listener if there is one, and to the event
            // container only otherwise, never to both.
            setOnClickListener { resultListener?.onCloseClick() ?: BarcodeReaderPlugin.eventContainer.onCloseClick() }
        }
    }

    override fun onResume() {
        super.onResume()
        // A new camera is opened on every resume, because onPause closes and drops the previous
        // one.
        camera = CameraStandIn.open(::onFrame)
    }

    override fun onPause() {
        camera?.close()
        camera = null
        super.onPause()
    }

    private fun onFrame(frame: Bitmap) {
        val now = SystemClock.elapsedRealtime()
        // Frames are dropped after a finishing read, or while less than scanDelay ms has passed
        // since the last successful read. For example, with scanDelay 1500 and a read at 10000 ms,
        // frames up to 11499 ms are skipped. A scanDelay of 0 never throttles.
        if (scanFinished || (lastScanTime != 0L && now - lastScanTime < params.scanDelay)) return
        // view is null after onDestroyView, so the preview update is then skipped while decoding
        // continues.
        view?.findViewById<ImageView>(R.id.center_view)?.setImageBitmap(frame)
        val results = decode(frame)
        if (results.isEmpty()) return
        // Only a frame that yields a code restarts the delay window. Empty frames do not.
        lastScanTime = now
        // Every code in a frame goes through onBarcode. With singleScan or closeAfterScan, the
        // first code sets scanFinished and the rest are dropped.
        results.forEach { onBarcode(Barcode(it.text, BarcodeFormatHelper.convert(it.barcodeFormat))) }
    }

    private fun decode(frame: Bitmap): List<Result> {
        // The row stride equals the width, so pixels holds exactly width × height ints. For
        // example, a 640×480 frame needs 307200.
        val pixels = IntArray(frame.width * frame.height)
        frame.getPixels(pixels, 0, frame.width, 0, 0, frame.width, frame.height)
        val image = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(frame.width, frame.height, pixels)))
        return try {
            // Multiple mode looks for several codes in the image. Single mode returns one decoded
            // code.
            if (params.captureMultipleBarcodes) {
                GenericMultipleBarcodeReader(MultiFormatReader()).decodeMultiple(image).toList()
            } else {
                listOf(MultiFormatReader().decode(image))
            }
        } catch (e: ReaderException) {
            // A frame with no readable code throws NotFoundException, a ReaderException. Catching
            // it yields an empty list instead of ending the frame callback.
            emptyList()
        }
    }

    private fun onBarcode(barcode: Barcode) {
        // Guards typed codes and the remaining codes of the same frame after a finishing read.
        if (scanFinished) return
        // The same two flags make BarcodeCaptureActivity finish, so the fragment stops reading
        // exactly when its activity host closes.
        scanFinished = params.singleScan || params.closeAfterScan
        // The event container receives the code first, then the activity listener.
        BarcodeReaderPlugin.eventContainer.onBarcode(barcode)
        resultListener?.onBarcodeRead(barcode)
    }

    companion object {
        private const val ARG_PARAMS = "BARCODE_READER_PARAMS"

        fun newInstance(params: BarcodeReaderParams) = BarcodeReaderHostFragment().apply {
            arguments = bundleOf(ARG_PARAMS to params)
        }
    }
}
