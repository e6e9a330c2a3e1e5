/*
 * Shows the list of barcodes held in a CodesModel and lets the user pick, add, edit, retype and
 * remove them, passing every user action to a view model built by injectDi from the fragment
 * arguments. The view model answers through LiveData observed in onViewCreated: the list reload,
 * changed rows, confirm and duplicate-code dialogs, toasts, manual-scan access for the host, and
 * scanner navigation. Row callbacks arrive from CodesAdapter through CodeItemListener. Dialog
 * buttons come back through onContentAction by action id. The arguments must come from
 * newInstance, and binding and popupMenu exist only between onCreateView/onViewCreated and
 * onDestroyView.
 */
package ru.gardetra.sbis.catalog_screens.presentation.codes.view

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import java.util.UUID
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import javax.inject.Inject

import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderFeature
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderParams
import ru.gardetra.sbis.barcode_decl.barcodereader.ManualInputStrategy
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.catalog_common.R as RCatalogCommon
import ru.gardetra.sbis.catalog_common.cloneInThemeWrapper
import ru.gardetra.sbis.catalog_common.data.CodesModel
import ru.gardetra.sbis.catalog_common.data.tooltip.TooltipPosition
import ru.gardetra.sbis.catalog_common.isThemeRetail
import ru.gardetra.sbis.catalog_common.view.AlertDialogInterface
import ru.gardetra.sbis.catalog_common.view.AlertDialogInterface.Button
import ru.gardetra.sbis.catalog_common.view.AlertDialogInterface.DialogType
import ru.gardetra.sbis.catalog_common.view.AlertDialogInterface.Listener
import ru.gardetra.sbis.catalog_common.view.TooltipInterface
import ru.gardetra.sbis.catalog_screens.CatalogScreenSingletonComponent
import ru.gardetra.sbis.catalog_screens.R
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensFragmentCodesBinding
import ru.gardetra.sbis.catalog_screens.presentation.codes.contract.NomCodesContract
import ru.gardetra.sbis.catalog_screens.presentation.codes.contract.NomCodesHostContract
import ru.gardetra.sbis.catalog_screens.presentation.codes.model.BarCodeTypeVm
import ru.gardetra.sbis.catalog_screens.presentation.codes.model.CodeValidateResult
import ru.gardetra.sbis.catalog_screens.presentation.codes.model.CodeViewState
import ru.gardetra.sbis.catalog_screens.presentation.codes.model.CodeVmFooter
import ru.gardetra.sbis.catalog_screens.presentation.codes.model.PopupBarcodeType
import ru.gardetra.sbis.catalog_screens.presentation.codes.view.adapter.CodeItemListener
import ru.gardetra.sbis.catalog_screens.presentation.codes.view.adapter.CodesAdapter
import ru.gardetra.sbis.catalog_screens.presentation.codes.view.adapter.PopupMenuAdapter
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.view.AbstractFragment
import ru.gardetra.sbis.commonstorekeeper.presentation.base.BarcodeEvent
import ru.gardetra.sbis.design.list_utils.decoration.SimpleDividerItemDecoration
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.design_dialogs.DefaultPopupMenu

import timber.log.Timber

/**
 * Serves as the adapter's row listener, back-press handler, barcode receiver and dialog action
 * listener, so all user input passes through it to the view model.
 */
internal class NomCodesFragment : AbstractFragment<NomCodesContract.ViewModel>(), CodeItemListener,
    FragmentBackPress, BarcodeEvent, AlertDialogInterface.Listener, NomCodesHostContract.ActionHandler {

    /**
     * Nullable, so when nothing is injected the scanner navigation event is silently ignored.
     */
    @set:Inject
    internal var barcodeReaderFeature: BarcodeReaderFeature? = null

    @set:Inject
    internal lateinit var alertDialogInterface: AlertDialogInterface

    @set:Inject
    internal lateinit var tooltipInterface: TooltipInterface

    /**
     * One menu instance is created per view and shared by every row's barcode-type field.
     */
    private lateinit var popupMenu: DefaultPopupMenu
    private var codesAdapter: CodesAdapter? = null
    private var binding: CatalogScreensFragmentCodesBinding? = null
    /**
     * Holds at most one text subscription, so only the most recently bound input field writes its
     * text into a view state.
     */
    private var textChangeDisposable: Disposable? = null
    private val disposables = CompositeDisposable()
    /**
     * Registered as a field initializer so the launcher exists before the fragment starts, as the
     * activity result API requires; results go to handleBarcodeResult.
     */
    private val barcodeScanLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ::handleBarcodeResult
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CatalogScreensFragmentCodesBinding.inflate(
            inflater.cloneInThemeWrapper(requireContext()),
            container,
            false,
        )
        return binding!!.root
    }

    /**
     * Nulls the binding and disposes the text subscription, so a field from the destroyed view can
     * no longer write into view states.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        disposables.clear()
        textChangeDisposable?.dispose()
        hideKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        popupMenu = DefaultPopupMenu(
            requireContext().cloneInThemeWrapper(),
            true,
            false,
        )
        // The adapter gets the view model's changeMode and this fragment as its listener, so every
        // row callback below comes from it.
        codesAdapter = CodesAdapter(viewModel.changeMode, this)
        binding!!.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(false)
            adapter = codesAdapter
            addItemDecoration(
                SimpleDividerItemDecoration(
                    context,
                    RCatalogCommon.drawable.catalog_nom_item_divider,
                ).apply { setEndInset(1) },
            )
            (itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = false
        }

        with(viewModel) {
            codes.observe(viewLifecycleOwner, ::onCodesLoaded)
            // Yes sends DELETE_SUBMIT and No sends DELETE_DECLINE back through onContentAction;
            // the dialog tag stops a second copy while one is showing.
            confirmRemoveDialog.observe(viewLifecycleOwner) {
                val title = getString(R.string.catalog_screens_retail_warning_dialog_title)
                val yesText = getString(RCatalogCommon.string.catalog_common_yes_action)
                val noText = getString(RCatalogCommon.string.catalog_common_no_action)
                val buttons = listOf(
                    Button(accent = true, closeable = true, text = yesText, actionId = DELETE_SUBMIT),
                    Button(closeable = true, text = noText, actionId = DELETE_DECLINE),
                )
                showDialog(
                    CONFIRM_REMOVE_DIALOG,
                    title,
                    buttons = buttons,
                )
            }
            banAddedCodeExistDialog.observe(viewLifecycleOwner, ::showExistCodeDialog)
            toastMsg.observe(viewLifecycleOwner, ::onToastMessage)
            changedItems.observe(viewLifecycleOwner, ::onChangedItems)
            accessManualScan.observe(viewLifecycleOwner, ::onManualScanAccessChanged)
            navigation.observe(viewLifecycleOwner, ::handleNavigationEvent)
        }
    }

    /**
     * A missing CODES_MODEL argument throws, so the fragment must be built with newInstance; a
     * missing change-mode flag means false and the name may stay null.
     */
    override fun injectDi() {
        arguments?.getParcelable<CodesModel>(CODES_MODEL)?.let {
            val changeMode = arguments?.getBoolean(CHANGE_MODE) ?: false
            val nomenclatureName = arguments?.getString(NOMENCLATURE_NAME)
            CatalogScreenSingletonComponent.get(requireContext())
                .nomCodesComponentBuilder()
                .with(this)
                .codesModel(it)
                .changeMode(changeMode)
                .nomenclatureName(nomenclatureName)
                .build()
                .inject(this)
        } ?: throw RuntimeException("Null pointer exception - codes model is null")
    }

    /**
     * Posted to the field's queue so the tooltip is shown after the field's pending work has run
     * rather than during binding.
     */
    override fun onError(codeInputField: CodeInputField, message: String, showMessage: Boolean) {
        codeInputField.post { showErrorTooltip(showMessage, codeInputField, message) }
    }

    /**
     * Only notifies the view model and returns false, so the back press is not reported as handled
     * here.
     */
    override fun onBackPressed(): Boolean {
        viewModel.onBackPressed()
        return false
    }

    /**
     * Menu items are built with nothing selected, each carrying its enum ordinal, and a click maps
     * back through BarCodeTypeVm.values() indexed by that ordinal, e.g. an item with ordinal 2
     * becomes values()[2].
     */
    override fun onBindBarcodeTypeField(barcodeType: TextView, viewState: CodeViewState, position: Int) {
        val items = BarCodeTypeVm.values(true, true).map {
            PopupBarcodeType(false, it.description, it.ordinal)
        }
        // All rows share one popup menu, so its adapter and click handler are replaced every time
        // a row's type field is clicked, and a click applies to the viewState of that row.
        barcodeType.setOnClickListener { view ->
            val menuAdapter = PopupMenuAdapter(items)
            popupMenu.setAdapter(menuAdapter)
            menuAdapter.onItemClick = {
                viewModel.changeBarcodeType(viewState, BarCodeTypeVm.values()[it.ordinal])
                popupMenu.hideMenu()
            }
            onBarcodeTypeMenuClick(position, view)
        }
    }

    /**
     * Each bind replaces the previous subscription, so typed text goes only to the view state of
     * the last bound field; stream errors are just logged.
     */
    override fun onBindCodeInputField(codeInputField: CodeInputField, viewState: CodeViewState) {
        if (textChangeDisposable?.isDisposed == false) {
            textChangeDisposable?.dispose()
        }
        textChangeDisposable = codeInputField.textChangesObservable()
            .subscribe({ applyChangeText(viewState, it) }, Timber::e)
    }

    override fun onShowBarcodeScanner() {
        viewModel.onShowBarcodeScanner()
    }

    /**
     * Reset, create and select all drop the text subscription first, so later typing cannot change
     * a view state the view model is about to replace.
     */
    override fun onClickReset() {
        hideKeyboard()
        textChangeDisposable?.dispose()
        viewModel.resetSelect()
    }

    override fun onClickCreateItem() {
        textChangeDisposable?.dispose()
        viewModel.add()
    }

    override fun onClickSelect(viewState: CodeViewState) {
        hideKeyboard()
        textChangeDisposable?.dispose()
        viewModel.select(viewState)
    }

    /**
     * Apply and remove keep the text subscription, so the edited text stays attached to this view
     * state.
     */
    override fun onClickApplyChanges(viewState: CodeViewState) {
        hideKeyboard()
        viewModel.applyChanges(viewState)
    }

    override fun onClickRemove(viewState: CodeViewState) {
        hideKeyboard()
        viewModel.remove(viewState)
    }

    /**
     * Barcodes delivered from outside the fragment take the same view model path as camera scan
     * results.
     */
    override fun setBarcode(barcode: String) {
        viewModel.onBarcodeEvent(barcode)
    }

    /**
     * Only the ids listed here act; buttons built without an actionId, such as Cancel or the
     * single OK of the short-code warning, just close the dialog.
     */
    override fun onContentAction(actionId: String, payload: Bundle?) {
        when (actionId) {
            ADD_EXIST_CODE -> viewModel.confirmAddExistCode()
            SAVE_SUBMIT -> viewModel.confirmAdd()
            DELETE_DECLINE -> viewModel.declineRemove()
            DELETE_SUBMIT -> viewModel.confirmRemove()
        }
    }

    private fun onBarcodeTypeMenuClick(position: Int, view: View) {
        // Items at the bottom of the visible list open the menu at the anchor's on-screen position
        if (isItemNearEnd(position)) {
            val rect = Rect()
            view.getGlobalVisibleRect(rect)
            popupMenu.showOnPosition(view, -1, rect.left, rect.top, Gravity.TOP or Gravity.START)
        } else {
            popupMenu.showMenu(view)
        }
    }

    private fun applyChangeText(viewState: CodeViewState, text: String) {
        viewState.changeText = text
    }

    /**
     * Chooses the anchored popup placement by treating the last item as if it were the one before
     * it. Example: 6 items give lastCount 5, so a last visible position of 5 becomes 4 and a row
     * at 4 counts as near the end. With no items both positions drop below zero and no row
     * matches. Without a linear layout manager or an adapter it returns false.
     */
    private fun isItemNearEnd(position: Int): Boolean {
        val layoutManager = (binding!!.recyclerView.layoutManager as? LinearLayoutManager) ?: return false
        val adapter = (codesAdapter ?: return false)
        val lastCount = adapter.itemCount - 1
        val lastFullyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition().let {
            if (it == lastCount) {
                it - 1
            } else {
                it
            }
        }
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition().let {
            if (it == lastCount) {
                it - 1
            } else {
                it
            }
        }
        return position == lastFullyVisibleItemPosition || position == lastVisibleItemPosition
    }

    /**
     * The tooltip depends on showMessage, but field marking depends only on the theme; when the
     * context is null the comparison with false fails, so the field is not marked.
     */
    private fun showErrorTooltip(showMessage: Boolean, codeInputField: CodeInputField, errorMessage: String) {
        if (showMessage) {
            tooltipInterface.showTooltip(
                this,
                codeInputField,
                errorMessage,
                0,
                position = TooltipPosition.TOP,
            )
        }
        if (context?.isThemeRetail() == false) {
            codeInputField.setError()
        }
    }

    /**
     * Looks for the host in the parent fragment first, then the activity; if neither implements
     * the contract the change is dropped.
     */
    private fun onManualScanAccessChanged(isAccess: Boolean) {
        val listener = parentFragment as? NomCodesHostContract ?: activity as? NomCodesHostContract
        listener?.onChangedManualScanAccessibility(isAccess)
    }

    /**
     * A null list is ignored. In change mode the footer is appended after the codes, e.g. [a, b]
     * becomes [a, b, CodeVmFooter]. Otherwise the list is passed as a mutable copy.
     */
    private fun onCodesLoaded(codes: List<Any>?) {
        if (codes != null) {
            codesAdapter!!.reload(
                if (viewModel.changeMode) {
                    ArrayList<Any>().apply {
                        addAll(codes)
                        add(CodeVmFooter)
                    }
                } else {
                    codes.toMutableList()
                },
            )
        }
    }

    private fun onToastMessage(toastStr: String?) {
        if (toastStr != null) {
            showMsg(toastStr)
        }
    }

    /**
     * The adapter receives the ids of the rows to refresh rather than positions, despite the
     * parameter name.
     */
    private fun onChangedItems(positions: Collection<UUID>?) {
        positions?.let {
            codesAdapter!!.applyChanges(it)
        }
    }

    /**
     * Builds the duplicate-code warning in one of two forms, chosen by the barcode type of the
     * code being added.
     */
    private fun showExistCodeDialog(info: CodeValidateResult) {
        val title: String
        val message: String
        val buttons: List<Button>

        // For a SHORT code the dialog only informs and offers a plain OK. Any other type offers OK
        // with ADD_EXIST_CODE, which leads to confirmAddExistCode, plus Cancel.
        val isStrongCodeReplacement = info.codeVm.barcodeTypeVm == BarCodeTypeVm.SHORT
        if (isStrongCodeReplacement) {
            title = getString(R.string.catalog_screens_retail_warning_dialog_attention)
            message = getString(
                R.string.catalog_screens_retail_online_exist_strong_subtitle,
                info.codeVm.value,
                info.nomName,
            )
            buttons = listOf(
                Button(closeable = true, text = getString(android.R.string.ok)),
            )
        } else {
            title = getString(R.string.catalog_screens_retail_warning_dialog_attention)
            message = getString(
                R.string.catalog_screens_retail_online_exist_subtitle,
                info.codeVm.value,
                info.nomName,
                viewModel.nomenclatureName,
            )
            buttons = listOf(
                Button(accent = true, closeable = true, text = getString(android.R.string.ok), actionId = ADD_EXIST_CODE),
                Button(closeable = true, text = getString(android.R.string.cancel)),
            )
        }

        showDialog(ERROR_DIALOG_EXIST_CODE, title, message, buttons, DialogType.ERROR)
    }

    /**
     * Only a RESULT_OK with extras holding a BARCODE_KEY string is used, and only while the view
     * exists; anything else, including a cancelled scan, is dropped.
     */
    private fun handleBarcodeResult(activityResult: ActivityResult) {
        if (activityResult.resultCode == Activity.RESULT_OK && activityResult.data != null) {
            val bundle = activityResult.data!!.extras
            if (bundle != null) {
                val result = bundle.getString(BARCODE_KEY)
                if (result != null && view != null) {
                    viewModel.onBarcodeEvent(result)
                }
            }
        }
    }

    private fun handleNavigationEvent(event: NomCodesContract.ModuleNavigationEvent) {
        when (event) {
            is NomCodesContract.ModuleNavigationEvent.ShowBarcodeScanner -> {
                // The intent is null when no reader feature is injected or the feature returns
                // none; in both cases nothing is launched.
                val activityIntent: Intent? = barcodeReaderFeature?.createIntentBarcodeCaptureActivity(
                    requireContext(),
                    BarcodeReaderParams(
                        ManualInputStrategy.NONE,
                        closeAfterScan = true,
                    ),
                )
                if (activityIntent != null) {
                    barcodeScanLauncher.launch(activityIntent)
                }
            }
        }
    }

    /**
     * Shows nothing if a fragment with this tag is already in the child manager, so repeated
     * LiveData emissions do not stack duplicate dialogs. Dialogs are not cancelable by default, so
     * the user must press a button.
     */
    private fun showDialog(
        tag: String,
        title: String,
        message: String? = null,
        buttons: List<Button>,
        dialogType: DialogType? = null,
        isCancelable: Boolean = false
    ) {
        if (childFragmentManager.findFragmentByTag(tag) != null) return
        val showDialog = alertDialogInterface.newInstance(
            dialogType,
            title,
            message,
            buttons,
            false,
            ::createContentActionListener,
        )
        showDialog.isCancelable = isCancelable
        showDialog.show(childFragmentManager, tag)
    }

    /**
     * The dialog gets a factory rather than a listener, and it passes itself in, so each listener
     * is bound to that dialog instance.
     */
    private fun createContentActionListener(dialog: DialogFragment): Listener {
        return Listener { actionId, payload ->
            dispatchContentAction(
                dialog,
                actionId,
                payload,
            )
        }
    }

    /**
     * The dialog is shown through childFragmentManager, so its parent fragment is this fragment
     * and button presses reach onContentAction; if the parent is not a Listener, the action is
     * lost.
     */
    private fun dispatchContentAction(dialog: DialogFragment, actionId: String, payload: Bundle?) {
        (dialog.parentFragment as? Listener)?.onContentAction(actionId, payload)
    }

    /**
     * Does nothing when no view exists, so it can be called from any lifecycle point.
     */
    fun hideKeyboard() {
        view?.let { KeyboardUtils.hideKeyboard(it) }
    }

    companion object {
        /**
         * These argument keys must match between newInstance and injectDi; the action ids tie
         * dialog buttons to the branches of onContentAction.
         */
        private const val CODES_MODEL = "CODES_MODEL_KEY"
        private const val CHANGE_MODE = "CHANGE_MODE_KEY"
        private const val NOMENCLATURE_NAME = "NOMENCLATURE_NAME"
        private const val BARCODE_KEY = "BARCODE_KEY"
        private const val ADD_EXIST_CODE = "ADD_EXIST_CODE"
        private const val SAVE_SUBMIT = "SAVE_SUBMIT"
        private const val DELETE_DECLINE = "DELETE_DECLINE"
        private const val DELETE_SUBMIT = "DELETE_SUBMIT"
        private const val CONFIRM_REMOVE_DIALOG = "CONFIRM_REMOVE_DIALOG_KEY"
        private const val ERROR_DIALOG_EXIST_CODE = "ERROR_DIALOG_EXIST_CODE"

        /**
         * Sets the only arguments injectDi reads; the codes model is required there, while the
         * name may be null.
         */
        fun newInstance(codesModel: CodesModel, changeMode: Boolean, nomenclatureName: String?): NomCodesFragment {
            return NomCodesFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(CODES_MODEL, codesModel)
                    putBoolean(CHANGE_MODE, changeMode)
                    putString(NOMENCLATURE_NAME, nomenclatureName)
                }
            }
        }
    }
}
