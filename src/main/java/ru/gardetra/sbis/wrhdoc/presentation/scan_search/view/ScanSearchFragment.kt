/*
 * A screen that hosts a barcode reader fragment in its wrhdoc_body container and overlays a
 * barcode popup driven by the view model. The view binding exists only between onCreateView and
 * onDestroyView. onViewCreated adds the reader if none is present, then observes popup state and
 * navigation events on the view lifecycle and forwards popup cancel clicks. onResume and onPause
 * start and stop the view model, so it is active only while the fragment is resumed.
 */
package ru.gardetra.sbis.wrhdoc.presentation.scan_search.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import javax.inject.Inject

import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderFeature
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderParams
import ru.gardetra.sbis.barcode_decl.barcodereader.ManualInputStrategy
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.view.AbstractFragment
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.WrhDocumentsComponent
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocFragmentScanSearchBinding
import ru.gardetra.sbis.wrhdoc.presentation.detail.view.BarcodePopUpView
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.BarcodePopupVm
import ru.gardetra.sbis.wrhdoc.presentation.scan_search.contract.ScanSearchContract

class ScanSearchFragment : AbstractFragment<ScanSearchContract.ViewModel>() {

    /**
     * Cleared in onDestroyView so the fragment does not hold a destroyed view; null outside the
     * view lifetime.
     */
    private var binding: WrhdocFragmentScanSearchBinding? = null

    @Inject
    internal lateinit var barcodeReaderFeature: BarcodeReaderFeature

    override fun injectDi() {
        // The parent fragment becomes the ViewModelStoreOwner, so the view model lives in the
        // parent's store; requireParentFragment throws if this fragment is not nested in another.
        WrhDocumentsComponent.get(requireContext()).searchComponentFactory()
            .create(requireParentFragment(), this)
            .inject(this)
    }

    companion object {

        fun newInstance() = ScanSearchFragment()

        /**
         * A null state hides the popup; a non-null state is applied and shown through
         * showBarcodePopup.
         */
        private fun updateBarcodePopup(
            binding: WrhdocFragmentScanSearchBinding,
            fragment: ScanSearchFragment,
            vm: BarcodePopupVm?
        ) {
            with(binding) {
                if (vm != null) {
                    fragment.showBarcodePopup(vm)
                } else {
                    wrhdocBarcodePopup.hide()
                }
            }
        }

        private fun handleNavigationEvent(fragment: ScanSearchFragment, event: ScanSearchContract.ModuleNavigationEvent) {
            when (event) {
                // Closing is done by triggering the activity's back press, which leaves this
                // screen.
                ScanSearchContract.ModuleNavigationEvent.CloseScreen -> fragment.requireActivity().onBackPressed()
            }
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return WrhdocFragmentScanSearchBinding.inflate(inflater, container, false)
            .also { this.binding = it }
            .root
    }

    override fun onDestroyView() {
        this.binding = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Paired with onStartView in onResume.
        viewModel.onStopView()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onStartView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The scanner host fragment is added only once; after recreation it is restored by the fragment manager
        if (childFragmentManager.findFragmentById(R.id.wrhdoc_body) == null) {
            // The reader is created with manual input turned off and isDbpEnabled set to true.
            val barcodeFragment = barcodeReaderFeature.createBarcodeReaderHostFragment(
                BarcodeReaderParams(
                    manualInputStrategy = ManualInputStrategy.NONE,
                    isDbpEnabled = true
                )
            )
            childFragmentManager
                .beginTransaction()
                .replace(R.id.wrhdoc_body, barcodeFragment)
                .commit()
        }

        // Set by onCreateView just before this call, so the assertion holds. The local copy is
        // captured by the observers, which stop receiving once the view lifecycle ends.
        val binding = binding!!
        val fragment = this

        viewModel.showBarcodePopup.observe(viewLifecycleOwner) { vm ->
            updateBarcodePopup(binding, fragment, vm)
        }

        viewModel.navigationEvent.observe(viewLifecycleOwner) { event ->
            handleNavigationEvent(fragment, event)
        }

        // The isCancel flag is not forwarded; every cancel click makes the same view model call.
        binding.wrhdocBarcodePopup
            .clickListener = object : BarcodePopUpView.BarcodePopUpClickListener {
                override fun onClickCancel(isCancel: Boolean) {
                    viewModel.onClickCancelSerialNumberPopUp()
                }
            }
    }

    /**
     * Safe calls make this a no-op when the view is gone; the state is set before the popup is
     * shown so it appears already filled.
     */
    fun showBarcodePopup(vm: BarcodePopupVm) {
        binding?.wrhdocBarcodePopup?.let {
            it.setState(vm)
            it.show()
        }
    }
}
