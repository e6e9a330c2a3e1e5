/*
 * Hosts a barcode-reader child fragment and forwards scanned barcodes, button clicks and keg or
 * nomenclature choices to a view model. It renders the view model's LiveData onto a view binding:
 * the action button's visibility, title and progress, the tip, and the barcode popup. Navigation
 * events from the view model become OpeningScanInputModuleContract.Result values. These are posted
 * to the parent fragment manager under the request key given at creation, and a receiver unpacks
 * them with extractResult. Arguments must be set through createInstance before use, because the
 * initParams and requestKey getters unwrap them with !!. The binding and any warning dialog exist
 * only between onCreateView and onDestroyView.
 */
package ru.gardetra.sbis.wrhdoc.presentation.scan.opening.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import java.util.UUID
import javax.inject.Inject
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderFeature
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderParams
import ru.gardetra.sbis.barcode_decl.barcodereader.ManualInputStrategy
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.catalog_decl.catalog.CatalogItemData
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.view.AbstractFragment
import ru.gardetra.sbis.commonstorekeeper.presentation.base.BarcodeEvent
import ru.gardetra.sbis.design.buttons.SbisButton
import ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState
import ru.gardetra.sbis.modalwindows.dialogalert.AlertDialogCreator
import ru.gardetra.sbis.wrhdoc.WrhDocumentPlugin
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomenclature
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.Document
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocFragmentDocumentListScanBinding
import ru.gardetra.sbis.wrhdoc.presentation.detail.view.BarcodePopUpView
import ru.gardetra.sbis.wrhdoc.presentation.detail.view.activity.ChoiceResult
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.BarcodePopupVm
import ru.gardetra.sbis.wrhdoc.presentation.scan.opening.OpeningScanInputModuleContract
import ru.gardetra.sbis.wrhdoc.presentation.scan.opening.contract.OpeningScanContract
import ru.gardetra.sbis.wrhdoc.presentation.scan.opening.di.OpeningScanComponent

/**
 * Scan screen fragment that also receives keg choices, nomenclature choices, barcodes and back
 * presses through its interfaces, passing each straight to the view model.
 */
class OpeningScanFragment : AbstractFragment<OpeningScanContract.ViewModel>(),
    KegChoiceListener,
    DocNomenclatureChoiceListener,
    BarcodeEvent, FragmentBackPress {

    /**
     * Filled in by injectDi and used in onViewCreated to build the barcode reader host fragment.
     */
    @Inject
    internal lateinit var barcodeReaderFeature: BarcodeReaderFeature

    /**
     * Dereferences binding with !!, so reading it before onCreateView or after onDestroyView
     * throws.
     */
    @get:IdRes
    val containerId: Int
        get() = binding!!.wrhdocBody.id

    private var binding: WrhdocFragmentDocumentListScanBinding? = null
    /**
     * The posting warning dialog currently on screen, kept so a new one can replace it and so
     * onDestroyView can dismiss it.
     */
    private var dialog: Dialog? = null

    /**
     * The component gets this fragment as its ViewModelStoreOwner and reads initParams from the
     * arguments, so the arguments must already be set when injection runs.
     */
    override fun injectDi() {
        WrhDocumentPlugin.getDocumentsSingletonComponent().openingScanComponentFactory()
            .create(
                fragmentApplication = requireActivity().application,
                viewModelStoreOwner = this,
                fragment = this,
                initParams = initParams,
            )
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        return WrhdocFragmentDocumentListScanBinding.inflate(inflater, container, false)
            .also { binding = it }
            .root
    }

    /**
     * The fragment can outlive its view, so the binding reference is dropped and any open dialog
     * is closed together with the view.
     */
    override fun onDestroyView() {
        binding = null
        dialog?.dismiss()
        dialog = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The reader is added only on first creation; after a restore the child fragment manager
        // brings back the existing reader itself. The findFragmentById check also prevents a
        // second reader in the same container.
        if (savedInstanceState == null) {
            if (childFragmentManager.findFragmentById(containerId) == null) {
                // No manual input, point of receive disabled, hardware scanner enabled.
                val params = BarcodeReaderParams(
                    ManualInputStrategy.NONE,
                    enablePointOfReceive = false,
                    useHardwareScanning = true
                )
                childFragmentManager.beginTransaction()
                    .add(
                        containerId,
                        barcodeReaderFeature.createBarcodeReaderHostFragment(params)
                    )
                    .commit()
            }
        }

        // A non-null local copy is captured by the observers below; they are tied to
        // viewLifecycleOwner, so they stop before onDestroyView clears the field.
        val binding = this.binding!!
        binding.run {
            wrhdocActionButton.setOnClickListener(::onActionButtonClick)
            wrhdocBarcodePopup.clickListener = (
                object : BarcodePopUpView.BarcodePopUpClickListener {
                    override fun onClickTitleNom(docNom: DocNomenclature) {
                        viewModel.onClickPopup(docNom)
                    }

                    override fun onClickContinue() {
                        viewModel.onClickPopupContinue()
                    }

                    override fun onClickStop() {
                        viewModel.onClickPopupStop()
                    }

                    // The selection value is not passed on; the view model only learns that OK was
                    // pressed.
                    override fun onClickOk(selection: Int) {
                        viewModel.onClickOkSerialNumberPopUp()
                    }

                    // As with OK, the flag is ignored.
                    override fun onClickCancel(selection: Boolean) {
                        viewModel.onClickCancelSerialNumberPopUp()
                    }

                    // Document title clicks do nothing on this screen.
                    override fun onClickTitleDoc(doc: Document) {}

                    override fun onConfirmQuantityChange(docNomUUID: UUID, quantity: Double) {
                        viewModel.onConfirmQuantityChange(docNomUUID, quantity)
                    }
                }
            )
        }

        viewModel.action.observe(viewLifecycleOwner) {
            bindActionVisibility(binding, it)
        }
        viewModel.actionTitle.observe(viewLifecycleOwner) {
            bindActionTitle(binding, it)
        }
        viewModel.actionProgress.observe(viewLifecycleOwner) {
            bindActionProgress(binding, it)
        }
        // The tip is observed twice, once for visibility and once for text, so every change
        // updates both.
        viewModel.tip.observe(viewLifecycleOwner) {
            bindTipVisibility(binding, it)
        }
        viewModel.tip.observe(viewLifecycleOwner) {
            bindTipText(binding, it)
        }
        viewModel.barcodePopup.observe(viewLifecycleOwner) {
            bindBarcodePopup(binding, it)
        }
        viewModel.navigation.observe(viewLifecycleOwner) {
            onNavigationEvent(it)
        }
    }

    /**
     * The view model is told about every back press, and false is returned whatever it does.
     */
    override fun onBackPressed(): Boolean {
        viewModel.onBackPressed()
        return false
    }

    /**
     * Entry point for barcodes from BarcodeEvent, forwarded unchanged.
     */
    override fun setBarcode(barcode: String) {
        viewModel.setBarcode(barcode)
    }

    override fun onChoiceKeg(catalogItemTuple: CatalogItemData) {
        viewModel.onChoiceKeg(catalogItemTuple)
    }

    override fun onChoiceNomenclature(result: ChoiceResult?) {
        viewModel.onChoiceNomenclature(result)
    }

    private fun onActionButtonClick(v: View?) {
        viewModel.onClickPerformAction()
    }

    /**
     * The button shows only for CHOICE_KEG, WITHOUT_MARK or OPENING and only while the document is
     * not posted. For example, OPENING with isDocPosted true hides it, and a null action also
     * hides it.
     */
    private fun bindActionVisibility(
        binding: WrhdocFragmentDocumentListScanBinding,
        action: OpeningScanContract.Action?,
    ) {
        binding.wrhdocActionButton.isVisible = when (action) {
            OpeningScanContract.Action.CHOICE_KEG,
            OpeningScanContract.Action.WITHOUT_MARK,
            OpeningScanContract.Action.OPENING -> !initParams.isDocPosted
            else -> false
        }
    }

    private fun bindActionTitle(binding: WrhdocFragmentDocumentListScanBinding, title: String?) {
        binding.wrhdocActionButton.setTitle(title)
    }

    private fun bindActionProgress(
        binding: WrhdocFragmentDocumentListScanBinding,
        isProgress: Boolean?,
    ) {
        // A null progress value counts as false, which gives the ENABLED state.
        binding.wrhdocActionButton.setActionButtonState(isProgress == true)
    }

    private fun bindTipVisibility(
        binding: WrhdocFragmentDocumentListScanBinding,
        tip: CharSequence?,
    ) {
        // Only null hides the tip; an empty text still leaves it visible.
        binding.wrhdocTip.visibility = if (tip == null) View.GONE else View.VISIBLE
    }

    private fun bindTipText(binding: WrhdocFragmentDocumentListScanBinding, tip: CharSequence?) {
        binding.wrhdocTip.text = tip
    }

    private fun bindBarcodePopup(
        binding: WrhdocFragmentDocumentListScanBinding,
        vm: BarcodePopupVm?,
    ) {
        updateBarcodePopup(
            barcodePopUpView = binding.wrhdocBarcodePopup,
            barcodePopupVm = vm
        )
    }

    /**
     * LiveData may hold null, and a null event is ignored.
     */
    private fun onNavigationEvent(event: OpeningScanContract.ModuleNavigationEvent?) {
        if (event == null) return
        handleNavigationEvent(event)
    }

    private fun handleNavigationEvent(event: OpeningScanContract.ModuleNavigationEvent) {
        when (event) {
            is OpeningScanContract.ModuleNavigationEvent.ManualInputNeeded -> Unit
            // Each case below that ends in sendResult hands the outcome to whoever listens on
            // requestKey in the parent fragment manager, rather than navigating from here.
            OpeningScanContract.ModuleNavigationEvent.ShowChoiceKegScreen -> {
                sendResult(
                    parentFragmentManager,
                    requestKey,
                    OpeningScanInputModuleContract.Result.ShowChoiceKegScreen
                )
            }
            is OpeningScanContract.ModuleNavigationEvent.ScannedWeight -> {
                sendResult(
                    parentFragmentManager,
                    requestKey,
                    OpeningScanInputModuleContract.Result.WeightFromBarcode(event.weight)
                )
            }
            is OpeningScanContract.ModuleNavigationEvent.SuccessfullyPreparedForOpening -> {
                // A prepared-for-opening event is sent on only when the nomenclature is direct;
                // otherwise nothing happens here.
                if (event.nomenclature.isDirectly) {
                    sendResult(
                        parentFragmentManager,
                        requestKey,
                        OpeningScanInputModuleContract.Result.SuccessfullyPreparedForOpening(
                            nomenclature = event.nomenclature,
                            barcodeScanMessage = event.barcodeScanMessage,
                        )
                    )
                }
            }
            is OpeningScanContract.ModuleNavigationEvent.SuccessfullyCreateOpening -> {
                sendResult(
                    parentFragmentManager,
                    requestKey,
                    OpeningScanInputModuleContract.Result.SuccessfullyOpening(
                        documentIdentifier = event.documentIdentifier,
                        systemLabel = event.systemLabel,
                    )
                )
            }
            is OpeningScanContract.ModuleNavigationEvent.ImpossibleOpening -> {
                sendResult(
                    parentFragmentManager,
                    requestKey,
                    OpeningScanInputModuleContract.Result.ImpossibleOpening(event.documentIdentifier)
                )
            }
            is OpeningScanContract.ModuleNavigationEvent.ShowChoiceDocNomenclatures -> {
                sendResult(
                    parentFragmentManager,
                    requestKey,
                    OpeningScanInputModuleContract.Result.ShowChoiceDocNomenclatures(event.initParams)
                )
            }
            is OpeningScanContract.ModuleNavigationEvent.CloseScreen -> {
                sendResult(
                    parentFragmentManager,
                    requestKey,
                    OpeningScanInputModuleContract.Result.CloseScreen(event.barcode)
                )
            }
            is OpeningScanContract.ModuleNavigationEvent.ShowError -> {
                // An error without a message shows nothing.
                event.message?.let { showMsg(it) }
            }
            is OpeningScanContract.ModuleNavigationEvent.ShowPostingWarningDialog -> {
                showPostingWarningDialog(
                    title = event.title,
                    message = event.message,
                    positiveButtonText = event.positiveButtonText,
                    negativeButtonText = event.negativeButtonText,
                    isError = event.isError,
                )
            }
            is OpeningScanContract.ModuleNavigationEvent.ShowBarcodePopup -> {
                // Unlike the barcodePopup LiveData path, this event can arrive without a view, so
                // it is skipped when the binding is null.
                binding?.wrhdocBarcodePopup?.let {
                    updateBarcodePopup(
                        barcodePopUpView = it,
                        barcodePopupVm = event.barcodePopupVm,
                    )
                }
            }
        }
    }

    private fun showPostingWarningDialog(
        title: String?,
        message: String?,
        positiveButtonText: String?,
        negativeButtonText: String?,
        isError: Boolean,
    ) {
        // Any earlier dialog is closed first, so at most one warning is tracked and shown at a
        // time.
        dialog?.dismiss()
        // The negative button reports cancellation with the event's isError flag passed through.
        val cancelOperation = {
            viewModel.onClickOperationCancel(isError)
        }
        dialog = AlertDialogCreator.createMessageDialog(
            requireActivity(),
            title,
            positiveButtonText,
            negativeButtonText,
            onPositiveClick = {
                if (positiveButtonText != null) {
                    viewModel.onClickSkipWarnings()
                }
                dialog?.dismiss()
            },
            onNegativeClick = {
                cancelOperation()
                dialog?.dismiss()
            },
            message = message,
        )
        dialog?.show()
    }

    /**
     * Read from the arguments on every access; !! throws if the fragment was not built by
     * createInstance.
     */
    private val initParams
        get() =
            requireArguments().getParcelable<OpeningScanInputModuleContract.InitParams>(
                ARG_INIT_PARAMS_KEY
            )!!

    /**
     * Key under which results are posted to the parent fragment manager; also unwrapped with !!.
     */
    private val requestKey
        get() =
            requireArguments().getString(ARG_REQUEST_KEY)!!

    companion object {

        private const val ARG_REQUEST_KEY = "document_list_scan_fragment_request_key"
        private const val ARG_INIT_PARAMS_KEY = "document_list_scan_fragment_init_params_key"
        /**
         * Shared by sendResult and extractResult, so both sides use the same bundle entry.
         */
        private const val RESULT_KEY = "document_list_scan_fragment_result_key"

        /**
         * The only place here that sets the arguments the getters above require.
         */
        fun createInstance(
            requestKey: String,
            initParams: OpeningScanInputModuleContract.InitParams,
        ) = OpeningScanFragment().apply {
            arguments = bundleOf(
                ARG_REQUEST_KEY to requestKey,
                ARG_INIT_PARAMS_KEY to initParams,
            )
        }

        /**
         * Counterpart of sendResult: the bundle must be one it produced, or the !! fails.
         */
        fun extractResult(bundle: Bundle): OpeningScanInputModuleContract.Result =
            bundle.getParcelable<OpeningScanInputModuleContract.Result>(RESULT_KEY)!!

        private fun updateBarcodePopup(
            barcodePopUpView: BarcodePopUpView,
            barcodePopupVm: BarcodePopupVm?,
        ) {
            // Null means no popup, so it is hidden; otherwise the state is applied before showing,
            // so the view never appears with its old content.
            when (barcodePopupVm) {
                null -> barcodePopUpView.hide()
                else -> {
                    barcodePopUpView.setState(barcodePopupVm)
                    barcodePopUpView.show()
                }
            }
        }

        /**
         * Public so results can be posted under this fragment's bundle layout from other code
         * paths as well.
         */
        fun sendResult(
            fragmentManager: FragmentManager,
            requestKey: String,
            result: OpeningScanInputModuleContract.Result,
        ) {
            // setFragmentResult delivers the bundle to the listener registered for the same
            // requestKey on this fragment manager.
            fragmentManager.setFragmentResult(requestKey, bundleOf(RESULT_KEY to result))
        }

        /**
         * Maps the progress flag onto the button state: true gives IN_PROGRESS and false gives
         * ENABLED.
         */
        fun SbisButton.setActionButtonState(inProgress: Boolean) {
            val state = if (inProgress) SbisButtonState.IN_PROGRESS else SbisButtonState.ENABLED
            this.state = state
        }
    }
}
