/*
 * Keeps an editable list of a nomenclature item's codes (custom nomenclature, vendor code and
 * typed barcodes), built from a CodesModel and published to the view through LiveData and
 * single-shot events. Edits go through a SingleSelectionController, which calls back into this
 * class via onFullUpdate, onSoftUpdate, onReset, onRemove and onConfirmAdded. Applying an edit
 * checks the text against saved codes, then checks the format with BarCodesController, then asks
 * CatalogDataService, working on the io scheduler and delivering results on the main thread.
 * Scanned barcodes are parsed to a type and either fill the selected item or start a new one.
 * close converts the list back to a CodesModel and sends it as UpdateCodesModel; the mutating
 * entry points return early when changeMode is false.
 */
package ru.gardetra.sbis.catalog_screens.presentation.codes.viewModel

import androidx.annotation.CheckResult
import androidx.annotation.MainThread
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import ru.gardetra.sbis.barcode_decl.barcodescanner.BarcodeFeature
import ru.gardetra.sbis.catalog_common.ExternalNavigationEvents
import ru.gardetra.sbis.catalog_common.data.CheckCodeResult
import ru.gardetra.sbis.catalog_common.data.CodesModel
import ru.gardetra.sbis.catalog_common.data.items.CatalogDataService
import ru.gardetra.sbis.catalog_common.events.UpdateCodesModel
import ru.gardetra.sbis.catalog_decl.catalog.BarcodeType
import ru.gardetra.sbis.catalog_decl.catalog.PartyAndCode
import ru.gardetra.sbis.catalog_screens.domain.BarCodesController
import ru.gardetra.sbis.catalog_screens.presentation.codes.contract.NomCodesContract
import ru.gardetra.sbis.catalog_screens.presentation.codes.model.BarCodeTypeVm
import ru.gardetra.sbis.catalog_screens.presentation.codes.model.CodeValidateResult
import ru.gardetra.sbis.catalog_screens.presentation.codes.model.CodeViewState
import ru.gardetra.sbis.catalog_screens.presentation.codes.model.CodeVm
import ru.gardetra.sbis.catalog_screens.presentation.codes.model.map
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.commonstorekeeper.add
import ru.gardetra.sbis.commonstorekeeper.set
import ru.gardetra.sbis.design.stubview.R
import ru.gardetra.sbis.model.generated.BaseException
import ru.gardetra.sbis.model.generated.ExceptionCode
import timber.log.Timber

/**
 * View Model for editing nomenclature codes.
 */
class NomCodesViewModel(
    private val externalNavigationEvents: ExternalNavigationEvents,
    private val barCodesController: BarCodesController,
    private val catalogDataService: CatalogDataService,
    private val resourceProvider: ResourceProvider,
    codesModel: CodesModel,
    override val changeMode: Boolean,
    override val nomenclatureName: String?,
    barcodeFeature: BarcodeFeature?,
) : ViewModel(), NomCodesContract.ViewModel,
    SingleSelectionController.ViewController<CodeViewState> {

    /**
     * Holds the full list shown by the view; it is replaced with a fresh copy on every full
     * update, not changed in place.
     */
    override val codes: MutableLiveData<List<CodeViewState>> = MutableLiveData()
    /**
     * Carries only the identifiers of items whose flags or pending text changed, so the view can
     * rebind those rows without a full list update.
     */
    override val changedItems: SingleLiveEvent<Collection<UUID>> = SingleLiveEvent()
    override val confirmRemoveDialog: SingleLiveEvent<Unit?> = SingleLiveEvent()
    /**
     * Besides firing the dialog, its current value is read back by confirmAddExistCode, so it also
     * stores the last "already exists" result.
     */
    override val banAddedCodeExistDialog: SingleLiveEvent<CodeValidateResult> = SingleLiveEvent()
    override val toastMsg: SingleLiveEvent<String> = SingleLiveEvent()
    /**
     * Starts false and changes only through updateManualScanAccess, so without a BarcodeFeature
     * the manual scanner is never offered.
     */
    override val accessManualScan: MutableLiveData<Boolean> = MutableLiveData(false)
    override val navigation: SingleLiveEvent<NomCodesContract.ModuleNavigationEvent> = SingleLiveEvent()

    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    /**
     * Holds the scan-parsing subscription in a slot of its own, apart from compositeDisposable,
     * and is disposed in onCleared.
     */
    private val barcodeDisposable = SerialDisposable()
    /**
     * Declared after the LiveData fields, so those are already initialized if the controller calls
     * back into this view model while it is being constructed.
     */
    private val selectionController: SingleSelectionController<UUID, CodeViewState> = SingleSelectionController(
        buildInitialCodes(codesModel),
        this
    )

    /**
     * Both streams are observed on the main thread because their handlers set LiveData values
     * directly.
     */
    init {
        barcodeFeature?.apply {
            barcodeObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { barcode -> onBarcodeScanned(barcode) },
                    { throwable -> Timber.e(throwable) }
                ).add(compositeDisposable)

            // Whether a hardware scanner is active decides whether the camera scanner may be
            // opened by hand.
            hasActiveHardwareDevice()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { hasActive -> updateManualScanAccess(this, hasActive) },
                    { throwable -> Timber.e(throwable) }
                ).add(compositeDisposable)
        }
    }

    /**
     * Blank scans are dropped, and nothing is handled outside change mode.
     */
    override fun onBarcodeEvent(barcode: String) {
        if (changeMode && !barcode.isBlank()) {
            handleBarcode(barcode)
        }
    }

    override fun onShowBarcodeScanner() {
        // The scanner opens only in change mode and only while accessManualScan is not false.
        if (changeMode && accessManualScan.value != false) {
            navigation.value = NomCodesContract.ModuleNavigationEvent.ShowBarcodeScanner
        }
    }

    /**
     * Always returns false, so the back press is never consumed; in change mode the current codes
     * are published through close first.
     */
    override fun onBackPressed(): Boolean {
        if (changeMode) {
            close()
        }
        return false
    }

    override fun onCleared() {
        compositeDisposable.clear()
        barcodeDisposable.dispose()
        selectionController.release()
        super.onCleared()
    }

    /**
     * A new row gets a random identifier, counts as not saved, and starts as a USER code with an
     * empty value until it is edited and confirmed.
     */
    override fun add() {
        if (!changeMode) return
        selectionController.addItem(
            CodeViewState(
                identifier = UUID.randomUUID(),
                alreadySaved = false,
                codeVm = CodeVm(barcodeTypeVm = BarCodeTypeVm.USER, value = ""),
            )
        )
    }

    override fun select(viewState: CodeViewState) {
        if (!changeMode) return
        selectionController.selectItem(viewState.identifier)
    }

    override fun confirmAdd() {
        if (!changeMode) return
        selectionController.confirmAddItem()
    }

    override fun changeBarcodeType(viewState: CodeViewState, barcodeType: BarCodeTypeVm) {
        if (!changeMode) return
        // The effective type is the pending one if set, else the committed one; choosing the same
        // type again does nothing and triggers no update.
        if ((viewState.changeBarCodeTypeVm ?: viewState.codeVm.barcodeTypeVm) == barcodeType) {
            return
        }
        viewState.changeBarCodeTypeVm = barcodeType
        onSoftUpdate(listOf(viewState.identifier))
    }

    override fun applyChanges(viewState: CodeViewState) {
        if (!changeMode) return

        // Picks one of four outcomes. For example, a saved item whose pending text equals its
        // committed value goes to validation, while a new item whose text "123" equals a saved
        // item's value gets the duplicate error.
        val changeText = viewState.changeText
        when {
            // A saved item with no pending edits only needs to be deselected.
            viewState.alreadySaved && !viewState.hasChanges() -> {
                selectionController.resetSelected()
            }
            // No pending text means nothing to validate, so the row is just redrawn.
            changeText == null -> {
                onSoftUpdate(listOf(viewState.identifier))
            }
            // Because && binds tighter than ||, this reads: a saved item keeping its own value, or
            // any text not held by a saved item.
            changeText == viewState.codeVm.value && viewState.alreadySaved ||
                    !containsSavedCode(changeText) -> {
                buildCodeVm(viewState)
                    .flatMap { codeVm -> checkCodeValidity(codeVm) }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { validateResult -> applyValidateResult(viewState, validateResult) },
                        { error -> this.showErrorToast(error) }
                    ).add(compositeDisposable)
            }
            else -> {
                // The duplicate is found locally, so no format or server check is made.
                viewState.apply {
                    alreadyExistError = true
                    showTooltipOnError = true
                }
                onSoftUpdate(listOf(viewState.identifier))
            }
        }
    }

    override fun onFullUpdate(list: Collection<CodeViewState>) {
        // Copying gives the LiveData a new list instance each time.
        codes.value = ArrayList(list)
    }

    override fun onSoftUpdate(list: Collection<UUID>) {
        changedItems.value = list
    }

    /**
     * Pending edits and error flags are discarded only when there is something to discard.
     */
    override fun onReset(viewState: CodeViewState) {
        viewState
            .takeIf { it.hasChanges() || it.hasValidationError() }
            ?.reset()
    }

    override fun remove(selectableViewState: CodeViewState) {
        if (!changeMode) return
        selectionController.removeItem(selectableViewState)
    }

    /**
     * Removal waits for the user; confirmRemove or declineRemove finishes it through the
     * controller.
     */
    override fun onRemove(viewState: CodeViewState) {
        confirmRemoveDialog.call()
    }

    override fun confirmRemove() {
        if (!changeMode) return
        selectionController.confirmRemove()
    }

    override fun declineRemove() {
        if (!changeMode) return
        selectionController.declineRemove()
    }

    /**
     * Commits the pending text and type, each falling back to the committed value when not set.
     */
    override fun onConfirmAdded(viewState: CodeViewState) {
        if (viewState.hasChanges()) {
            val validateViewState = CodeVm(
                value = viewState.changeText ?: viewState.codeVm.value,
                barcodeTypeVm = viewState.changeBarCodeTypeVm ?: viewState.codeVm.barcodeTypeVm,
            )
            viewState.applyChanges(validateViewState)
        }
    }

    /**
     * The selection is reset before the list is read, and toCodesModel reads only committed codeVm
     * values, not pending text; if codes was never set, nothing is sent.
     */
    override fun close() {
        selectionController.resetSelected()
        codes.value?.toCodesModel()?.apply {
            externalNavigationEvents.sendNavigationEvent(UpdateCodesModel(this))
        }
    }

    /**
     * Runs when the user accepts a code that already exists: the stored result is committed to the
     * selected item and the step then ends like a valid result does, finishing an add or
     * deselecting.
     */
    override fun confirmAddExistCode() {
        banAddedCodeExistDialog.value?.let { validationResult ->
            selectionController.getCurrentSelectedItem()?.applyChanges(validationResult.codeVm)
            if (selectionController.isProcessAddState()) {
                selectionController.confirmAddItem()
            } else {
                selectionController.resetSelected()
            }
            // Reads the selection after the step above, so the list may be empty if nothing is
            // selected anymore.
            onSoftUpdate(listOfNotNull(selectionController.getCurrentSelectedItem()?.identifier))
        }
    }

    override fun resetSelect() {
        if (!changeMode) return
        selectionController.resetSelected()
    }

    /**
     * When no type is recognized the Maybe is empty, and the raw scan is kept as a USER code.
     * Parsing runs on io and the result is applied on the main thread.
     */
    private fun handleBarcode(scannedBarcode: String) {
        parseBarcode(scannedBarcode)
            .defaultIfEmpty(CodeVm(barcodeTypeVm = BarCodeTypeVm.USER, value = scannedBarcode))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { barcodeVm -> applyScannedCode(barcodeVm) },
                { throwable -> Timber.e(throwable) }
            ).set(barcodeDisposable)
    }

    private fun onBarcodeScanned(barcode: String) {
        onBarcodeEvent(barcode)
    }

    /**
     * Manual scanning needs change mode, no active hardware scanner and a camera; for example
     * changeMode true, hasActiveScan false, hasCamera true gives true.
     */
    private fun updateManualScanAccess(controller: BarcodeFeature, hasActiveScan: Boolean) {
        accessManualScan.value = changeMode && !hasActiveScan && controller.hasCamera
    }

    /**
     * Compares only committed values of saved items and ignores their type, so "123" as EAN8
     * matches a saved USER code "123".
     */
    @MainThread
    private fun containsSavedCode(code: String): Boolean {
        return codes.value.orEmpty()
            .asSequence()
            .filter { viewState -> viewState.alreadySaved }
            .filter { codeVm -> codeVm.codeVm.value == code }
            .count() > 0
    }

    @MainThread
    private fun buildCodeVm(viewState: CodeViewState): Single<CodeVm> {
        return Single.just(
            CodeVm(
                viewState.changeBarCodeTypeVm ?: viewState.codeVm.barcodeTypeVm,
                viewState.changeText ?: viewState.codeVm.value,
            )
        )
    }

    /**
     * With a selected item the scan replaces its pending text, and its type only if the item's
     * code carries a type. Otherwise a new unsaved row is added with an empty committed value and
     * the scan as pending text, so it still has to pass applyChanges.
     */
    @MainThread
    private fun applyScannedCode(barcodeVm: CodeVm) {
        selectionController.getCurrentSelectedItem()?.apply {
            reset(
                barcodeVm.value,
                if (codeVm.isCodeWithType()) {
                    barcodeVm.barcodeTypeVm
                } else {
                    null
                }
            )
            onSoftUpdate(listOf(identifier))
        } ?: run {
            selectionController.addItem(
                CodeViewState(
                    alreadySaved = false,
                    codeVm = barcodeVm.copy(value = ""),
                    changeText = barcodeVm.value
                )
            )
        }
    }

    @Suppress("SameParameterValue")
    @MainThread
    @CheckResult
    private fun checkCode(codeVm: CodeVm): Single<CodeValidateResult> {
        // Defers to checkCodeResult inside flatMap, so the service call is made when the Single is
        // subscribed, on the scheduler chosen by the caller.
        return Single.just(codeVm)
            .flatMap { vm -> checkCodeResult(vm) }
    }

    @MainThread
    private fun showErrorToast(throwable: Throwable) {
        Timber.e(throwable)
        toastMsg.value = errorMessageOf(throwable)
    }

    /**
     * Network errors map to the stub "no connection" string; other BaseExceptions use
     * localizedMessage, then errorMessage; other throwables use localizedMessage, then message,
     * and the result may be null.
     */
    private fun errorMessageOf(throwable: Throwable): String? {
        return if (throwable is BaseException) {
            when (throwable.code) {
                ExceptionCode.EC_NETWORK -> {
                    resourceProvider.getString(R.string.stub_view_no_connection_title)
                }
                else -> {
                    throwable.localizedMessage ?: throwable.errorMessage
                }
            }
        } else {
            throwable.localizedMessage ?: throwable.message
        }
    }

    /**
     * Order is custom nomenclature, then article, then codesList entries, all marked as saved.
     * Entries without a code are skipped, a null type becomes USER, and a type with no mapping is
     * skipped; rows are appended inside the lambda.
     */
    private fun buildInitialCodes(codesModel: CodesModel): List<CodeViewState> {
        val result = ArrayList<CodeViewState>()
        codesModel.customNomenclature?.apply {
            result += CodeViewState(
                codeVm = CodeVm(
                    barcodeTypeVm = BarCodeTypeVm.CUSTOM_NOMENCLATURE,
                    value = this
                ), alreadySaved = true
            )
        }
        codesModel.article?.apply {
            result += CodeViewState(
                codeVm = CodeVm(
                    barcodeTypeVm = BarCodeTypeVm.VENDOR_CODE,
                    value = this
                ), alreadySaved = true
            )
        }
        codesModel.codesList.mapNotNull { partyAndCode ->
            partyAndCode.code?.let { code ->
                partyAndCode.type.toBarCodeTypeVm()?.let { barCodeType ->
                    result += CodeViewState(
                        codeVm = CodeVm(
                            barcodeTypeVm = barCodeType,
                            value = code
                        ), alreadySaved = true
                    )
                }
            }
        }
        return result
    }

    /**
     * Inverse of buildInitialCodes: VENDOR_CODE and CUSTOM_NOMENCLATURE fill single fields, so if
     * several rows have that type the last one wins; other rows go to codesList in list order.
     */
    private fun List<CodeViewState>.toCodesModel(): CodesModel {
        val barCodes = ArrayList<PartyAndCode>()
        var customNomenclature: String? = null
        var article: String? = null
        forEach { viewState ->
            when (viewState.codeVm.barcodeTypeVm) {
                BarCodeTypeVm.SHORT -> {
                    barCodes += PartyAndCode(viewState.codeVm.value, BarcodeType.SHORT)
                }
                BarCodeTypeVm.EAN8 -> {
                    barCodes += PartyAndCode(viewState.codeVm.value, BarcodeType.EAN8)
                }
                BarCodeTypeVm.EAN13 -> {
                    barCodes += PartyAndCode(viewState.codeVm.value, BarcodeType.EAN13)
                }
                BarCodeTypeVm.EAN13_2 -> {
                    barCodes += PartyAndCode(viewState.codeVm.value, BarcodeType.EAN13_2)
                }
                BarCodeTypeVm.EAN13_5 -> {
                    barCodes += PartyAndCode(viewState.codeVm.value, BarcodeType.EAN13_5)
                }
                BarCodeTypeVm.GTIN -> {
                    barCodes += PartyAndCode(viewState.codeVm.value, BarcodeType.GTIN)
                }
                BarCodeTypeVm.UPS -> {
                    barCodes += PartyAndCode(viewState.codeVm.value, BarcodeType.UPS)
                }
                BarCodeTypeVm.VENDOR_CODE -> {
                    article = viewState.codeVm.value
                }
                BarCodeTypeVm.CUSTOM_NOMENCLATURE -> {
                    customNomenclature = viewState.codeVm.value
                }
                BarCodeTypeVm.USER -> {
                    barCodes += PartyAndCode(viewState.codeVm.value, BarcodeType.USER)
                }
            }
        }
        return CodesModel(
            customNomenclature = customNomenclature,
            article = article,
            codesList = barCodes,
        )
    }

    @MainThread
    private fun checkCodeResult(codeItem: CodeVm): Single<CodeValidateResult> {
        // Only the value is sent to the service; the type stays in codeItem and is passed on to
        // the mapped result.
        return catalogDataService
            .checkCode(codeItem.value)
            .map { result -> result.toValidateResult(codeItem) }
    }

    /**
     * A format failure gives codeNotExistStub with false and makes no service call, so only
     * well-formed codes reach the server.
     */
    @MainThread
    private fun checkCodeValidity(vm: CodeVm): Single<CodeValidateResult> {
        return isCodeValid(vm)
            .flatMap { isValid ->
                if (isValid) {
                    checkCode(vm)
                } else {
                    Single.just(CodeValidateResult.codeNotExistStub(vm, false))
                }
            }
    }

    @MainThread
    @CheckResult
    private fun isCodeValid(vm: CodeVm): Single<Boolean> {
        // GTIN is checked as EAN-14 and UPS as UPC. USER, VENDOR_CODE and CUSTOM_NOMENCLATURE only
        // need non-blank text, so "  " fails.
        return when (vm.barcodeTypeVm) {
            BarCodeTypeVm.SHORT -> barCodesController.isShortCode(vm.value)
            BarCodeTypeVm.EAN8 -> barCodesController.isEan8Valid(vm.value)
            BarCodeTypeVm.EAN13 -> barCodesController.isEan13Valid(vm.value)
            BarCodeTypeVm.EAN13_2 -> barCodesController.isEan132Valid(vm.value)
            BarCodeTypeVm.EAN13_5 -> barCodesController.isEan135Valid(vm.value)
            BarCodeTypeVm.GTIN -> barCodesController.isEan14Valid(vm.value)
            BarCodeTypeVm.UPS -> barCodesController.isUpcValid(vm.value)
            else -> Single.fromCallable { vm.value.isNotBlankText() }
        }
    }

    @CheckResult
    private fun parseBarcode(barcode: String): Maybe<CodeVm> {
        // Only the first variant is used; with an empty list fromCallable gets null, and the Maybe
        // completes empty.
        return barCodesController
            .parseBarcodeType(barcode)
            .flatMapMaybe { variants -> variants.fromBarcodeVariants() }
    }

    @CheckResult
    private fun List<BarCodesController.BarcodeModel>.fromBarcodeVariants(): Maybe<CodeVm> {
        return Maybe
            .fromCallable<BarCodesController.BarcodeModel> { this.firstOrNull() }
            .flatMap { model -> model.fromBarcodeVariantsModel() }
    }

    @CheckResult
    private fun BarCodesController.BarcodeModel.fromBarcodeVariantsModel(): Maybe<CodeVm> {
        // A type with no mapping here gives an empty Maybe, which handleBarcode turns into a USER
        // code.
        return this
            .let { (codeType, codeValue) ->
                // USER is not offered as a parsed variant
                when (codeType) {
                    BarcodeType.SHORT -> BarCodeTypeVm.SHORT
                    BarcodeType.EAN8 -> BarCodeTypeVm.EAN8
                    BarcodeType.EAN13 -> BarCodeTypeVm.EAN13
                    BarcodeType.EAN13_2 -> BarCodeTypeVm.EAN13_2
                    BarcodeType.EAN13_5 -> BarCodeTypeVm.EAN13_5
                    BarcodeType.UPS -> BarCodeTypeVm.UPS
                    BarcodeType.GTIN -> BarCodeTypeVm.GTIN
                    else -> null
                }?.let { barCodeTypeVm ->
                    Maybe.just(CodeVm(barcodeTypeVm = barCodeTypeVm, value = codeValue))
                } ?: Maybe.empty()
            }
    }

    /**
     * USER and a missing type both map to USER; types with no branch give null, and
     * buildInitialCodes drops those entries.
     */
    private fun BarcodeType?.toBarCodeTypeVm(): BarCodeTypeVm? {
        return when (this) {
            BarcodeType.SHORT -> BarCodeTypeVm.SHORT
            BarcodeType.EAN8 -> BarCodeTypeVm.EAN8
            BarcodeType.EAN13 -> BarCodeTypeVm.EAN13
            BarcodeType.EAN13_2 -> BarCodeTypeVm.EAN13_2
            BarcodeType.EAN13_5 -> BarCodeTypeVm.EAN13_5
            BarcodeType.UPS -> BarCodeTypeVm.UPS
            BarcodeType.USER, null -> BarCodeTypeVm.USER
            BarcodeType.GTIN -> BarCodeTypeVm.GTIN
            else -> null
        }
    }

    private fun CheckCodeResult.toValidateResult(codeVm: CodeVm): CodeValidateResult {
        return this.map(codeVm, true)
    }

    /**
     * Flags are reset first, then one outcome applies, with alreadyExist checked before isValid.
     * An existing code hides the tooltip and shows the dialog instead; a valid code is committed,
     * then the add is confirmed or the item deselected; otherwise the row is redrawn with
     * hasValidateError set.
     */
    @MainThread
    private fun applyValidateResult(viewState: CodeViewState, validateResult: CodeValidateResult) {
        viewState.apply {
            hasValidateError = !validateResult.isValid()
            alreadyExistError = false
            showTooltipOnError = true
        }
        when {
            validateResult.alreadyExist() -> {
                viewState.apply {
                    alreadyExistError = true
                    showTooltipOnError = false
                }
                banAddedCodeExistDialog.value = validateResult
                onSoftUpdate(listOf(viewState.identifier))
            }
            validateResult.isValid() -> {
                viewState.applyChanges(validateResult.codeVm)
                if (selectionController.isProcessAddState()) {
                    selectionController.confirmAddItem()
                } else {
                    selectionController.resetSelected()
                }
            }
            else -> {
                onSoftUpdate(listOf(viewState.identifier))
            }
        }
    }

    /**
     * Used for types that have no format rule, where any non-blank text passes.
     */
    private fun String.isNotBlankText(): Boolean {
        return !this.isBlank()
    }
}
