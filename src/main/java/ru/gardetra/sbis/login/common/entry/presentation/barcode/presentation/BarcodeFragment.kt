/*
 * Hosts the barcode reader screen of the login flow and forwards the first scan to the interactor.
 * Dependencies are injected in onCreate, and onCreateView adds the reader as a child fragment only
 * on first creation. The scan listener is attached in onStart, detached in onStop, and also
 * cleared as soon as a code arrives, so at most one scan per start is processed. While the screen
 * is resumed the activity window is in immersive fullscreen, and onDestroy sets it back to a
 * stable layout.
 */
package ru.gardetra.sbis.login.common.entry.presentation.barcode.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject
import ru.gardetra.sbis.barcode_decl.barcodereader.Barcode
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderFeature
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeScanEventContainer
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.login.common.R
import ru.gardetra.sbis.login.common.di.BaseLoginSingletonComponentProvider
import ru.gardetra.sbis.login.common.entry.presentation.barcode.BarcodeInteractor
import ru.gardetra.sbis.login.common.entry.presentation.barcode.di.DaggerBarcodeComponent

internal class BarcodeFragment : BaseFragment(), BarcodeScanEventContainer.Listener {

    @Inject
    lateinit var interactor: BarcodeInteractor

    @Inject
    lateinit var barcodeReaderFeature: BarcodeReaderFeature

    @Inject
    lateinit var barcodeRouter: BarcodeRouter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run here, before onCreateView uses barcodeRouter.
        DaggerBarcodeComponent.factory().create(
            fragment = this,
            component = BaseLoginSingletonComponentProvider.get(requireContext())
        ).inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        retainInstance = true
        // After recreation the child fragment manager restores the reader itself, so adding it
        // again would create a second copy.
        if (savedInstanceState == null) {
            barcodeRouter.showBarcodeReaderHostFragment()
        }
        return inflater.inflate(R.layout.auth_common_barcode_fragment, container, false)
    }

    override fun onBarcodeEvent(barcode: Barcode) {
        // Detaching first keeps later scans from reaching the interactor while the result is being
        // sent.
        barcodeScanEventContainer.setListener(null)
        interactor.processBarcode(barcode)
    }

    override fun onDestroy() {
        requireActivity().window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        requireActivity().window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN
        requireView().findViewById<View>(R.id.auth_barcode_container).requestFocus()
    }

    override fun onStart() {
        super.onStart()
        barcodeScanEventContainer.setListener(this)
    }

    override fun onStop() {
        barcodeScanEventContainer.setListener(null)
        super.onStop()
    }

    val barcodeScanEventContainer: BarcodeScanEventContainer
        get() = barcodeReaderFeature.getBarcodeScanEventContainer(requireContext().applicationContext)
}
