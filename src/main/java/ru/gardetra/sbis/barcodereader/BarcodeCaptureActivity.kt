/*
 * Activity that hosts BarcodeReaderHostFragment with the parameters passed in its intent. The
 * fragment reports through ResultListener, and the activity turns each read code into an OK result
 * and decides whether to finish.
 */
package ru.gardetra.sbis.barcodereader

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import ru.gardetra.sbis.barcode_decl.barcodereader.Barcode
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderParams

/**
 * Экран сканера отдельной активити: отдаёт считанный код результатом под ключом [BARCODE_KEY].
 */
class BarcodeCaptureActivity : AppCompatActivity(), BarcodeReaderHostFragment.ResultListener {

    /**
     * The parameters are read from the intent on every access. The !! throws if the activity was
     * started without the extra that createIntent sets.
     */
    private val params: BarcodeReaderParams
        get() = intent.getParcelableExtra(EXTRA_PARAMS)!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.barcodereader_capture_activity)
        params.title?.let { title = it }
        // After recreation, the fragment manager restores the existing fragment, so adding one
        // again would stack a second scanner.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.barcode_reader_container, BarcodeReaderHostFragment.newInstance(params))
                .commit()
        }
    }

    override fun onBarcodeRead(barcode: Barcode) {
        // Each read replaces the previous result. With neither flag set, the caller receives only
        // the last code read before the screen closes.
        setResult(Activity.RESULT_OK, Intent().putExtra(BARCODE_KEY, barcode.displayValue))
        if (params.closeAfterScan || params.singleScan) finish()
    }

    override fun onCloseClick() = finish()

    companion object {
        /** Ключ считанного кода в результате. */
        const val BARCODE_KEY = "BARCODE_KEY"
        private const val EXTRA_PARAMS = "BARCODE_READER_PARAMS"

        fun createIntent(context: Context, params: BarcodeReaderParams): Intent =
            Intent(context, BarcodeCaptureActivity::class.java).putExtra(EXTRA_PARAMS, params)
    }
}
