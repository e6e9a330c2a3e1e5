/*
 * Runs the mark-opening flow as a view-less host. It observes the ViewModel's navigation stream
 * and turns each step into a child dialog (keg volume, sell nomenclature, price or weight) or, at
 * the end, a fragment result under the caller's request key. Answers from the dialogs and the
 * catalog activity go back through the ViewModel's onReturn methods. Dialog tags keep a second
 * copy from stacking when LiveData re-delivers its last value to a new view. The host starts the
 * flow with startFlow and, while isWaitingWeight holds, feeds scanned barcodes to processBarcode.
 */
package ru.gardetra.sbis.wrhdoc.presentation.opening_flow.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.gardetra.sbis.catalog_decl.catalog.CatalogItemData
import ru.gardetra.sbis.modalwindows.dialogalert.PopupConfirmation
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.common.R as RCommon
import ru.gardetra.sbis.wrhdoc.WrhDocumentPlugin
import ru.gardetra.sbis.wrhdoc.domain.BarcodeService
import ru.gardetra.sbis.wrhdoc.presentation.detail.model.NewDocNomenclature
import ru.gardetra.sbis.wrhdoc.presentation.opening_flow.OpeningFlowModuleContract
import ru.gardetra.sbis.wrhdoc.presentation.opening_flow.contract.OpeningFlowContract

internal class OpeningFlowFragment : Fragment(),
    SelectKegVolumeDialog.SelectBeerKegVolumeDialogResult,
    RequestWeightDialog.RequestWeightDialogResult,
    PopupConfirmation.DialogYesNoWithTextListener {

    /**
     * Both injected fields are filled in onCreate, so any earlier use, startFlow included, throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModel: OpeningFlowContract.ViewModel

    @Inject
    lateinit var barcodeService: BarcodeService

    /**
     * Read lazily from the arguments set by createInstance. requireArguments throws if there are
     * none, and a missing flag reads as false.
     */
    private val fromScanner by lazy {
        requireArguments().getBoolean(EXTRA_FROM_SCANNER)
    }

    /**
     * This is a field initializer because launchers must be registered before the fragment is
     * created. Any result, null included, is forwarded unchanged.
     */
    private val sellNomenclatureLauncher = registerForActivityResult(SelectSellNomenclatureActivity.contract) {
        onSellNomenclatureResult(it)
    }

    /**
     * Set when a failed barcode decode has published an error notification, so the next successful
     * decode sends ResetNotification once. It is cleared whenever a new weight dialog opens.
     */
    private var weightErrorShown: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment acts as both ViewModel store and saved-state owner, so the ViewModel is
        // scoped to this fragment rather than to the activity.
        val factory = WrhDocumentPlugin.getDocumentsSingletonComponent().openingFlowComponentFactory()
            .create(owner = this, savedStateRegistryOwner = this)
        factory.inject(fragment = this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FrameLayout(requireContext()).apply { id = R.id.wrhdoc_body }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, and null
        // values are skipped.
        viewModel.navigation.observe(viewLifecycleOwner) { navigation ->
            navigation?.let(::dispatchNavigation)
        }
    }

    private fun dispatchNavigation(navigation: OpeningFlowContract.ModuleNavigation) {
        when (navigation) {
            is OpeningFlowContract.ModuleNavigation.RequestKegVolume -> {
                // The tag lookup prevents a duplicate dialog when the same navigation value
                // arrives again, for example after rotation.
                if (childFragmentManager.findFragmentByTag(SELECT_KEG_VOLUME_DIALOG_REQUEST) == null) {
                    SelectKegVolumeDialog.create(navigation.nomenclature)
                        .show(childFragmentManager, SELECT_KEG_VOLUME_DIALOG_REQUEST)
                }
            }
            is OpeningFlowContract.ModuleNavigation.RequestSellNomenclature -> showSellNomenclatureDialog(navigation.nomenclature)
            is OpeningFlowContract.ModuleNavigation.RequestPrice -> showPriceDialog(navigation.nomenclature)
            is OpeningFlowContract.ModuleNavigation.RequestWeight -> {
                if (childFragmentManager.findFragmentByTag(REQUEST_WEIGHT_DIALOG_TAG) == null) {
                    // A new weight request starts with no pending error, so no stale
                    // ResetNotification follows it.
                    weightErrorShown = false
                    RequestWeightDialog.create(navigation.nomenclature, fromScanner)
                        .show(childFragmentManager, REQUEST_WEIGHT_DIALOG_TAG)
                }
            }
            is OpeningFlowContract.ModuleNavigation.PublishResult -> publishResult(navigation.result)
        }
    }

    private fun showSellNomenclatureDialog(nomenclature: NewDocNomenclature) {
        if (childFragmentManager.findFragmentByTag(FACT_NOMENCLATURE_DIALOG_FRAGMENT_TAG) != null) return
        // The dialog is non-cancelable, so the user must press a button and onYes or onNo receives
        // DIALOG_SELECT_NOMENCLATURE_REQUEST. Choosing opens the catalog activity, and cancelling
        // returns null to the ViewModel.
        PopupConfirmation.newSimpleInstance(DIALOG_SELECT_NOMENCLATURE_REQUEST)
            .apply {
                isCancelable = false
                requestTitleMaxLines(5)
                setEventProcessingRequired(true)
            }
            .requestTitle(getString(R.string.wrhdoc_sell_nomenclature_dialog_header_title, nomenclature.docNomenclatureName))
            .requestPositiveButton(getString(R.string.wrhdoc_sell_nomenclature_dialog_choice_action))
            .requestNegativeButton(getString(R.string.wrhdoc_dialog_cancel_action))
            .show(childFragmentManager, FACT_NOMENCLATURE_DIALOG_FRAGMENT_TAG)
    }

    private fun showPriceDialog(nomenclature: NewDocNomenclature) {
        if (childFragmentManager.findFragmentByTag(FACT_NOMENCLATURE_PRICE_DIALOG_TAG) != null) return
        // The entered text comes back in onYes under DIALOG_PRICE_ENTERING_REQUEST and is parsed
        // there.
        RequestPriceDialog.newInstance(DIALOG_PRICE_ENTERING_REQUEST, nomenclature).apply {
            isCancelable = false
            requestTitle(nomenclature.docNomenclatureName)
            requestTitleMaxLines(5)
            setEventProcessingRequired(true)
        }
            .requestPositiveButton(getString(RCommon.string.dialog_button_ok))
            .requestNegativeButton(getString(R.string.wrhdoc_dialog_cancel_action))
            .show(childFragmentManager, FACT_NOMENCLATURE_PRICE_DIALOG_TAG)
    }

    /**
     * Only the volume is passed on, and the nomenclature argument is not used.
     */
    override fun onKegVolumeResult(nomenclature: NewDocNomenclature, volume: Double?) {
        viewModel.onReturnKegVolume(volume)
    }

    /**
     * Cancelling either dialog reports null for that step, and unknown dialog ids are ignored.
     */
    override fun onNo(dialogId: Int, text: String?) {
        when (dialogId) {
            DIALOG_PRICE_ENTERING_REQUEST -> viewModel.onReturnPrice(null)
            DIALOG_SELECT_NOMENCLATURE_REQUEST -> viewModel.onReturnSellNomenclature(null)
        }
    }

    private fun onSellNomenclatureResult(data: CatalogItemData?) {
        viewModel.onReturnSellNomenclature(data)
    }

    /**
     * Nothing is sent if the arguments lack a request key. Otherwise the result goes to the
     * listener registered for that key, stored in the bundle under RESULT_KEY.
     */
    private fun publishResult(result: OpeningFlowModuleContract.Result) {
        requireArguments()
            .getString(EXTRA_REQUEST_KEY)
            ?.let { key ->
                setFragmentResult(
                    key,
                    bundleOf(
                        RESULT_KEY to result
                    )
                )
            }
    }

    override fun onYes(dialogId: Int, text: String?) {
        when (dialogId) {
            DIALOG_PRICE_ENTERING_REQUEST -> viewModel.onReturnPrice(text?.toDoubleOrNull())
            DIALOG_SELECT_NOMENCLATURE_REQUEST -> sellNomenclatureLauncher.launch(null)
        }
    }

    override fun onWeightResult(nomenclature: NewDocNomenclature, weight: Double?) {
        viewModel.onReturnWeight(weight)
    }

    /**
     * True while the weight dialog is attached, which lets the caller decide whether a scanned
     * code should go to processBarcode.
     */
    fun isWaitingWeight(): Boolean =
        childFragmentManager.findFragmentByTag(REQUEST_WEIGHT_DIALOG_TAG) != null

    fun processBarcode(barcode: String) {
        // Decoding runs in lifecycleScope, so it is cancelled when the fragment is destroyed. The
        // dialog always receives the outcome, null included. A null weight publishes an error
        // notification, and the first success after it publishes ResetNotification. For example,
        // the sequence fail, fail, success sends Notification twice and then one
        // ResetNotification.
        lifecycleScope.launch {
            barcodeService.decodeEanWithWeight(barcode)
                ?.weight
                .also { weight ->
                    setWeight(weight)

                    if (weight == null) {
                        weightErrorShown = true
                        val notificationText = getString(R.string.wrhdoc_scan_weight_error)
                        publishResult(OpeningFlowModuleContract.Result.Notification(notificationText))
                    } else {
                        if (weightErrorShown) {
                            publishResult(OpeningFlowModuleContract.Result.ResetNotification)
                            weightErrorShown =  false
                        }
                    }
                }
        }
    }

    /**
     * Finds the weight dialog by tag and takes the first fragment in that dialog's own child
     * manager. Nothing happens if any step is missing or if that fragment is not a
     * RequestWeightDialog.
     */
    fun setWeight(weight: Double?) {
        childFragmentManager
            .findFragmentByTag(REQUEST_WEIGHT_DIALOG_TAG)
            ?.childFragmentManager
            ?.fragments
            ?.getOrNull(0)
            ?.let { fragment ->
                when (fragment) {
                    is RequestWeightDialog -> fragment.setWeight(weight)
                }
            }
    }

    fun startFlow(nomenclature: NewDocNomenclature) {
        viewModel.startFlow(nomenclature)
    }

    companion object {
        /**
         * The key of the result inside the bundle sent by publishResult, which readers of the
         * fragment result use to get the value.
         */
        internal const val RESULT_KEY = "RESULT_KEY"
        private const val EXTRA_REQUEST_KEY = "REQUEST_KEY"
        private const val EXTRA_FROM_SCANNER = "FROM_SCANNER"

        private const val SELECT_KEG_VOLUME_DIALOG_REQUEST = "SELECT_KEG_VOLUME_DIALOG_REQUEST"
        private const val REQUEST_WEIGHT_DIALOG_TAG = "REQUEST_WEIGHT_DIALOG_TAG"
        private const val FACT_NOMENCLATURE_DIALOG_FRAGMENT_TAG = "FACT_NOMENCLATURE_DIALOG_FRAGMENT_TAG"
        private const val FACT_NOMENCLATURE_PRICE_DIALOG_TAG = "FACT_NOMENCLATURE_PRICE_DIALOG_TAG"

        /**
         * Ids passed to the popup dialogs and matched in onYes and onNo to route each answer.
         */
        private const val DIALOG_PRICE_ENTERING_REQUEST = 1
        private const val DIALOG_SELECT_NOMENCLATURE_REQUEST = 2

        /**
         * requestKey becomes the fragment-result key used by publishResult, and fromScanner is
         * passed to every weight dialog this fragment opens.
         */
        fun createInstance(requestKey: String, fromScanner: Boolean = false) =
            OpeningFlowFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_REQUEST_KEY, requestKey)
                    putBoolean(EXTRA_FROM_SCANNER, fromScanner)
                }
            }
    }
}
