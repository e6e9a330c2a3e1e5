package ru.gardetra.sbis.catalog_card.nom.viewmodel

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.barcode_decl.barcodescanner.BarcodeFeature
import ru.gardetra.sbis.catalog_card.CatalogCardPlugin
import ru.gardetra.sbis.catalog_card.CatalogCardReviewEvent
import ru.gardetra.sbis.catalog_card.NomenclatureEmbeddingFragmentProvider
import ru.gardetra.sbis.catalog_card.R
import ru.gardetra.sbis.catalog_card.contract.feature.CatalogCardFeature
import ru.gardetra.sbis.catalog_card.nom.NomenclatureCardDataSource
import ru.gardetra.sbis.catalog_card.nom.SaleNomenclatureDataSource
import ru.gardetra.sbis.catalog_card.nom.contract.DisplayReportsParams
import ru.gardetra.sbis.catalog_card.nom.contract.NomenclatureContract
import ru.gardetra.sbis.catalog_card.nom.contract.NomenclatureContract.ModuleNavigationEvent
import ru.gardetra.sbis.catalog_card.nom.contract.NomenclatureContract.OptionMenu
import ru.gardetra.sbis.catalog_card.nom.contract.NomenclatureIdentifier
import ru.gardetra.sbis.catalog_card.nom.image_selection.ImageSelectorHelper
import ru.gardetra.sbis.catalog_card.nom.view.createAttributesVm
import ru.gardetra.sbis.catalog_card.nom.view.getAmount
import ru.gardetra.sbis.catalog_common.CatalogStatsFeature
import ru.gardetra.sbis.catalog_common.ExternalNavigationEvents
import ru.gardetra.sbis.catalog_common.contract.UnitsNomenclatureInitParams
import ru.gardetra.sbis.catalog_common.data.CatalogException
import ru.gardetra.sbis.catalog_common.data.CodesModel
import ru.gardetra.sbis.catalog_common.data.ImageInfo
import ru.gardetra.sbis.catalog_common.data.NetworkException
import ru.gardetra.sbis.catalog_common.data.Nomenclature
import ru.gardetra.sbis.catalog_common.data.NomenclatureTypeModel
import ru.gardetra.sbis.catalog_common.data.NomenclatureVatRate
import ru.gardetra.sbis.catalog_common.data.items.CatalogDataService
import ru.gardetra.sbis.catalog_common.data.tooltip.TooltipPointerPosition
import ru.gardetra.sbis.catalog_common.data.tooltip.TooltipPosition
import ru.gardetra.sbis.catalog_common.domain.MarkedProductionGroupDataSource
import ru.gardetra.sbis.catalog_common.events.CancelChangeNomenclatureType
import ru.gardetra.sbis.catalog_common.events.ChangeTypeNomenclature
import ru.gardetra.sbis.catalog_common.events.OnChangedPacksList
import ru.gardetra.sbis.catalog_common.events.UpdateCodesModel
import ru.gardetra.sbis.catalog_common.trimSpaces
import ru.gardetra.sbis.catalog_decl.catalog.CatalogFeature
import ru.gardetra.sbis.catalog_decl.catalog.CatalogListDataSource
import ru.gardetra.sbis.catalog_decl.catalog.CatalogUserPermission
import ru.gardetra.sbis.catalog_decl.catalog.CategoryType
import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionGroup
import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionType
import ru.gardetra.sbis.catalog_decl.catalog.MeasureUnit
import ru.gardetra.sbis.catalog_decl.catalog.NavigationEvent
import ru.gardetra.sbis.catalog_decl.catalog.Packs
import ru.gardetra.sbis.catalog_decl.catalog.SubAccounting
import ru.gardetra.sbis.catalog_decl.catalog.isSubAccountingWithSn
import ru.gardetra.sbis.catalog_decl.warehouse.CurrentWarehouseProvider
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.viewModel.ViewModelArch
import ru.gardetra.sbis.commonstorekeeper.presentation.util.TextFormatUtils
import ru.gardetra.sbis.design.CbucIcon
import ru.gardetra.sbis.modalwindows.bottomsheet.BottomSheetOption
import ru.gardetra.sbis.retail_decl.cashboxes.CheckMarkCodeStatus
import ru.gardetra.sbis.retail_decl.cashboxes.CheckTobaccoPriceResult
import ru.gardetra.sbis.retail_decl.cashboxes.IndicatedBatch
import ru.gardetra.sbis.retail_decl.cashboxes.MarkingCodeValidationInfo
import ru.gardetra.sbis.retail_decl.cashboxes.MeasuredValueInside
import ru.gardetra.sbis.retail_decl.cashboxes.SaleFeature
import ru.gardetra.sbis.retail_decl.cashboxes.compositions.RetailCompositionsFeatureContract
import ru.gardetra.sbis.retail_decl.cashboxes.compositions.RetailCompositionsFeatureContract.RetailCompositionItem
import ru.gardetra.sbis.retail_decl.cashboxes.getMinTobaccoPriceDependOfPack
import ru.gardetra.sbis.retail_decl.cashboxes.needToAddWithMaxRetailPrice
import ru.gardetra.sbis.retail_decl.cashboxes.needToAskUser
import ru.gardetra.sbis.retail_decl.cashboxes.needToAskUserAddWithUnifiedMinimumPriceOrMaxRetailPrice
import ru.gardetra.sbis.retail_decl.presto.cook_comment.CookCommentFeature
import ru.gardetra.sbis.review.decl.ReviewFeature
import ru.gardetra.sbis.richtext.converter.json.JsonRichTextConverter
import ru.gardetra.sbis.richtext.util.SpannableUtil
import timber.log.Timber
import java.math.BigDecimal
import java.util.UUID

internal class NomenclatureViewModel(
    private val dataSource: NomenclatureCardDataSource,
    private val nomenclatureIdentifier: NomenclatureIdentifier?, //в режиме создания номенклатуры идентификатор = null
    creationUuid: UUID?,
    prefilledFields: CatalogCardFeature.PrefilledFields?,
    private val resourceProvider: ResourceProvider,
    private val richTextConverter: JsonRichTextConverter,
    embeddedMode: Boolean,
    hasNomPlanFeature: Boolean,
    private val wholesaleMode: Boolean,
    private val hasBarcodeScanBtn: Boolean,
    private val saveWithoutConfirm: Boolean,
    private val externalNavigationEvents: ExternalNavigationEvents,
    private val fragmentProvider: NomenclatureEmbeddingFragmentProvider?,
    networkUtils: NetworkUtils,
    private val sellingInitParams: CatalogCardFeature.SellingNomenclatureInitParams?,
    private val saleDataSource: SaleNomenclatureDataSource?,
    private val retailCompositionsContract: RetailCompositionsFeatureContract?,
    private val currentWarehouseProvider: CurrentWarehouseProvider,
    private val reviewFeature: ReviewFeature?,
    barcodeFeature: BarcodeFeature?,
    private val statsFeature: CatalogStatsFeature?,
    private var imageSelectorHelper: ImageSelectorHelper,
    private val cookCommentFeature: CookCommentFeature?,
    markedProductionGroupDataSource: MarkedProductionGroupDataSource,
) : ViewModel(), NomenclatureContract.ViewModel, NomenclatureViewStateListener {

    private val disposables = CompositeDisposable()

    /**
     * Snapshot of the last loaded or saved card, used as the baseline for change detection.
     */
    private var nomenclature: Nomenclature? = null
    private var nomDescription: CharSequence? = null
    private var codesModel: CodesModel? = null
    private var weightDisposable: Disposable? = null
    private var saleRestrictions: SaleFeature.SaleNomenclatureRestrictions? = null
    /**
     * A serial number awaiting validation. While set, addSerialNumber refuses new numbers.
     */
    private var pendingSerialNumber: String? = null
    /**
     * null until the modifiers feature is first checked. After that it keeps that answer for the
     * rest of the ViewModel's life.
     */
    private var modifiersEnabledCache: Boolean? = null
    private var closingWithoutSave: Boolean = false
    /**
     * While true, barcode events are ignored.
     */
    private var visibilityPlanChanged: Boolean = false

    private val _toastMsg = SingleLiveEvent<String>()
    private val _navigation = SingleLiveEvent<NomenclatureContract.ModuleNavigationEvent>()
    private val _toolbarModeWithPicture = MutableLiveData<Boolean>()
    private val _alertDialogInfo = SingleLiveEvent<Pair<String, String?>>()
    private val _removeModifierViewTrigger = SingleLiveEvent<Boolean>()
    private val _progress = MutableLiveData<Boolean>()

    /**
     * Set when a batch or pack change needs a code scan, and consumed once by
     * resolvePendingCodeMarking.
     */
    private var pendingCodeMarkingCase: NomenclatureViewStateListener.CodeMarkingCase? = null

    /**
     * Идентификатор для первой загрузки номенклатуры для отправки в отзывы
     */
    private var firstLoad = true

    /**
     * Built before the init block, which writes to it. Editing needs both the plan feature and
     * base write permission. Without selling params the price flag defaults to true.
     */
    override val nomenclatureViewState: NomenclatureViewState = dataSource.checkUserPermission().let { userPermission ->
        NomenclatureViewState(
            viewStateListener = this,
            nomenclatureReportsParam = DisplayReportsParams(
                embeddedMode,
                fragmentProvider?.checkBalanceRights() ?: false,
            ),
            permissionEdit = hasNomPlanFeature && userPermission.baseWrite,
            permissionReadOnlyPrice = sellingInitParams?.priceEditable ?: true,
            userPermissions = userPermission,
            barcodeFeatureAvailable = barcodeFeature?.hasCamera ?: false,
            hasBarcodeScanBtn = hasBarcodeScanBtn,
            discountReference = ::updateDiscountVisibility,
            emptyPriceTooltipRef = ::showEmptyPriceError,
            showCookComment = cookCommentFeature != null,
            markedProductionGroupDataSource = markedProductionGroupDataSource,
            disposables = disposables
        )
    }.apply {
        // Sale mode depends only on a sale uuid. It must be set before the first load, which reads
        // it to decide whether to load sale restrictions.
        saleMode.set(sellingInitParams?.saleNomenclatureUUID != null)
    }

    init {
        // The first load is partial. A full reload happens only on DependRefresh.
        loadNomenclature(
            creationUuid = creationUuid,
            nomIdentifier = nomenclatureIdentifier,
            prefilledFields = prefilledFields,
            isFull = false
        )
        externalNavigationEvents.observable
            .subscribe { event -> onNavigationEventReceived(event) }
            .also { disposables.add(it) }

        // The value written is read from networkUtils.isConnected when each emission arrives.
        networkUtils.networkStateObservable()
            .subscribe(
                { isConnection -> onNetworkStateChanged(networkUtils, isConnection) },
                Timber::e
            ).also { disposables.add(it) }

        dataSource.observeDataRefreshEvent()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { event -> onDataRefreshEventReceived(event) }
            .also { disposables.add(it) }

        dataSource.permissionChanges
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { userPermissions -> onChangedUserPermissions(userPermissions) },
                Timber::e
            ).also { disposables.add(it) }

        barcodeFeature?.let { barcodeFeatureReceived(barcodeFeature) }

        // The comment feature is initialised with the sale uuid before its comment is read. A
        // failure shows a toast instead of failing construction.
        cookCommentFeature?.apply {
            try {
                sellingInitParams?.saleNomenclatureUUID?.let { init(it) }
                nomenclatureViewState.cookComment.set(comment)
            } catch (e: Exception) {
                _toastMsg.postValue(e.localizedMessage)
            }
        }
    }

    override val alertDialogInfo: SingleLiveEvent<Pair<String, String?>>
        get() = _alertDialogInfo
    override val navigation: SingleLiveEvent<NomenclatureContract.ModuleNavigationEvent>
        get() = _navigation

    override val progress: MutableLiveData<Boolean>
        get() = _progress
    override val removeModifierViewTrigger: SingleLiveEvent<Boolean>
        get() = _removeModifierViewTrigger

    override val toastMsg: SingleLiveEvent<String>
        get() = _toastMsg
    override val toolbarModeWithPicture: MutableLiveData<Boolean>
        get() = _toolbarModeWithPicture

    override fun onCleared() {
        disposables.dispose()
        weightDisposable?.dispose()
        super.onCleared()
    }

    /**
     * Returns true when it takes over the back press to ask about unsaved changes. That happens
     * only with edit permission and not when closing without save.
     */
    override fun onBackPressed(): Boolean {
        if (!closingWithoutSave
            && hasChangesInNomenclature()
            && nomenclatureViewState.permissionEdit) {
            _navigation.value = NomenclatureContract.ModuleNavigationEvent
                .AlertDialogSaveChanges
            return true
        }
        return false
    }

    override fun onClickAccentSelling() {
        saveNomenclatureFlow(onSkipEmptyCountWarning = false)
    }

    override fun onClickAddImage() {
        imageSelectorHelper.showAddImagesDialog()
    }

    override fun onClickAddSerialnumber() {
        nomenclatureViewState.serialNumberInput.get()?.let {
            if (it.isNotBlank()) {
                nomenclatureViewState.serialNumberInput.set("")
                addSerialNumber(it.trim())
            }
        }
    }

    override fun onClickBack() {
        closeScreen(isCanceled = false)
    }

    override fun onClickBalance() {
        nomenclature?.let { _navigation.value = NomenclatureContract.ModuleNavigationEvent.ShowBalance(it) }
    }

    override fun onClickBatch() {
        _navigation.value = NomenclatureContract.ModuleNavigationEvent.ShowBatchListDialog(sellingInitParams!!.saleNomenclatureUUID)
    }

    override fun onClickCameraScan() {
        _navigation.value = NomenclatureContract.ModuleNavigationEvent.ShowBarcodeCapture
    }

    override fun onClickCancelCodeMarkingScan() {
        if (nomenclatureViewState.pendingRemoveCodeMarking.get()) {
            nomenclatureViewState.pendingRemoveCodeMarking.set(false)
        }
        resolvePendingCodeMarking(isCanceled = true)
    }

    override fun onClickClosedWithoutSave() {
        closeScreen(isCanceled = true)
    }

    /**
     * The codes screen gets the unsaved barcode field value. codesModel exists only after the
     * first apply.
     */
    override fun onClickCodes() {
        val codesModelForChange = codesModel!!.copy(nomenclatureViewState.bodyViewState.customNomenclature.get())
        _navigation.value = NomenclatureContract.ModuleNavigationEvent.ShowCodes(
            codesModelForChange,
            nomenclatureViewState.changeMode.get(),
            nomenclature?.name
        )
    }

    override fun onClickDiscount() {
        val saleNomenclatureData = nomenclatureViewState.saleNomenclatureData ?: return
        val discount = if (nomenclatureViewState.manualDiscount.get() == null) {
            nomenclatureViewState.discount.get()
        } else {
            null
        }
        _navigation.value = NomenclatureContract.ModuleNavigationEvent.ShowDiscountTooltip(
            !nomenclatureViewState.packagingSelectedNotBasic(),
            sellingInitParams!!.priceEditable,
            saleNomenclatureData,
            discount,
            nomenclatureViewState.priceSellingDecimal ?: BigDecimal.ZERO,
            nomenclature!!.isConditional
        )
    }

    override fun onClickImage(url: String) {
        val imagesList =
            nomenclatureViewState.imagesList.get()
        val position = imagesList?.indexOfFirst { image -> image.fullUrl == url }

        if (!imagesList.isNullOrEmpty() && position != null) {
            _navigation.value =
                NomenclatureContract.ModuleNavigationEvent.ShowImageViewer(imagesList, position)
        }
    }

    override fun onClickLabelCount() {
        nomenclatureViewState.selectPackSelling.get()?.let { packs ->
            _navigation.value = NomenclatureContract.ModuleNavigationEvent.ShowPackSelectionMenu(
                sellingInitParams!!.saleNomenclatureUUID,
                packs
            )
        }
    }

    override fun onClickMarkedProductionGroup() {
        if (nomenclatureViewState.changeMode.get() &&
            nomenclatureViewState.bodyViewState.canChangeMarkedProductionGroup.get()
        ) {
            _navigation.value =
                NomenclatureContract.ModuleNavigationEvent.ShowMarkedProductionGroup(nomenclatureViewState.bodyViewState.markedProductionGroup.get())
        }
    }

    override fun onClickMarkedProductionType() {
        if (nomenclatureViewState.changeMode.get()) {
            _navigation.value =
                NomenclatureContract.ModuleNavigationEvent.ShowMarkedProductionType(nomenclatureViewState.bodyViewState.markedProductionType.get())
        }
    }

    /**
     * With exactly one of edit, remove or report, that action runs without a menu. Adding images
     * is not counted here.
     */
    override fun onClickMenu() {
        val hasEdit = nomenclatureViewState.showBtnEdit.get()
        val hasRemove = nomenclatureViewState.showBtnRemove.get()
        val hasReport = nomenclatureViewState.showReports.get()
        val optionsCount = hasEdit.toInt() + hasRemove.toInt() + hasReport.toInt()

        when (optionsCount) {
            0 -> Unit
            1 -> {
                val target = when {
                    hasEdit -> OptionMenu.CHANGE
                    hasRemove -> OptionMenu.REMOVE
                    hasReport -> OptionMenu.REPORT
                    else -> null
                }
                target?.let { onClickOptionMenu(it.id) }
            }
            else -> showOptionMenu()
        }
    }

    override fun onClickNomType() {
        if (nomenclatureViewState.changeMode.get()) {
            _navigation.value = NomenclatureContract.ModuleNavigationEvent.ShowNomType
        }
    }

    override fun onClickOptionMenu(id: Int) {
        when (id) {
            OptionMenu.CHANGE.id -> nomenclatureViewState.onClickChangeMode()
            OptionMenu.REMOVE.id -> nomenclatureViewState.onClickRemove()
            OptionMenu.REPORT.id -> nomenclatureViewState.onClickWhReports()
            OptionMenu.ADD_IMAGE.id -> nomenclatureViewState.onClickAddImage()
        }
    }

    override fun onClickRemove() {
        _navigation.value = NomenclatureContract.ModuleNavigationEvent.AlertDialogRemove
    }

    /**
     * The code has to be scanned again to be removed. pendingRemoveCodeMarking makes
     * onMarkingCodeValidated treat the next scan as that removal.
     */
    override fun onClickRemoveCodeMarking(case: NomenclatureViewStateListener.CodeMarkingCase) {
        pendingCodeMarkingCase = case
        nomenclatureViewState.pendingRemoveCodeMarking.set(true)
        _navigation.value =
            NomenclatureContract.ModuleNavigationEvent.RequestMarkingCode(isScanner = true, isScanned = true)
    }

    override fun onClickRemoveCodeMarkingWithoutScan() {
        nomenclatureViewState.resetCodeMarking()
        resolvePendingCodeMarking(isCanceled = false)
    }

    override fun onClickRemoveConfirmed() {
        nomenclature?.let {
            dataSource.remove(it.uuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result -> onNomenclatureDeleted(it, result) },
                    { throwable -> onDeleteError(throwable) }
                ).also { disposable -> disposables.add(disposable) }
        }
    }

    override fun onClickRemoveSelling() {
        sellingInitParams?.saleNomenclatureUUID?.let { externalNavigationEvents.sendNavigationEvent(CatalogFeature.ClickToRemoveSellingNom(it)) }
    }

    /**
     * An index out of range is logged instead of thrown.
     */
    override fun onClickRemoveSerialNumber(position: Int) {
        with(nomenclatureViewState.serialNumbers) {
            if (indices.contains(position)) {
                removeAt(position)
            } else {
                Timber.e(
                    IndexOutOfBoundsException("Index: $position, Size: ${nomenclatureViewState.serialNumbers.size}")
                )
            }
        }
    }

    /**
     * Works only while the last navigation event is SerialNumberAlreadyAdded. Otherwise it does
     * nothing.
     */
    override fun onClickRemoveSerialNumber() {
        (_navigation.value as? NomenclatureContract.ModuleNavigationEvent.SerialNumberAlreadyAdded)
            ?.sn
            ?.let { nomenclatureViewState.serialNumbers.remove(it) }
    }

    override fun onClickRetailEditModifiers() {
        sellingInitParams?.let {
            _navigation.value = NomenclatureContract.ModuleNavigationEvent.ShowRetailModifiersDialog(it.saleNomenclatureUUID)
        }
    }

    override fun onClickSave() {
        onSaveNomenclature(saveWithoutConfirm)
    }

    /**
     * Outside a sale this always saves without confirmation, so the screen closes. In a sale it
     * runs the sale flow.
     */
    override fun onClickSaveAndClose() {
        if (sellingInitParams?.saleNomenclatureUUID == null) {
            onSaveNomenclature(saveWithoutConfirm = true)
        } else {
            onClickAccentSelling()
        }
    }

    override fun onClickSelectDiscount() {
        _navigation.value =
            NomenclatureContract.ModuleNavigationEvent.ShowSelectDiscountMenu
    }

    /**
     * A nomenclature without accounting shows only its first pack. The stock balance is shown only
     * with accounting and permission, and a missing balance counts as 0.0.
     */
    override fun onClickUnits() {
        val nomenclature = nomenclature ?: return
        var packsList = nomenclatureViewState.packList.get() ?: emptyList<Packs>()
        val isAccounting = nomenclature.isAccounting
        val hasStockBalances = nomenclatureViewState.userPermissions.get()!!.stockBalances
        val stockBalance = if (isAccounting && hasStockBalances) {
            nomenclature.balance ?: 0.0
        } else {
            null
        }
        if (packsList.isNotEmpty() && !isAccounting) {
            packsList = packsList.subList(0, 1)
        }
        _navigation.value = NomenclatureContract.ModuleNavigationEvent.ShowUnits(
            UnitsNomenclatureInitParams(
                packsList,
                stockBalance,
                nomenclatureViewState.changeMode.get(), nomenclature.isAccounting
            )
        )
    }

    /**
     * The stored flag is inverted for the dialog and inverted back in onVatRateChange. null stays
     * null.
     */
    override fun onClickVatRate() {
        if (nomenclatureViewState.changeMode.get()) {
            with(nomenclatureViewState.bodyViewState) {
                val isEnvdExempted = envdNotApplicable.get()
                _navigation.value = NomenclatureContract.ModuleNavigationEvent.ShowChoiceVatRate(
                    vatRate.get(),
                    isEnvdExempted?.let { !it }
                )
            }
        }
    }

    override fun onClickWhReports() {
        if (nomenclatureViewState.reportsIsOpen.get()) {
            _navigation.value = NomenclatureContract.ModuleNavigationEvent.HideReports
        } else nomenclature?.let {
            if (it.hasCloudId()) {
                _navigation.value = NomenclatureContract.ModuleNavigationEvent.ShowReports(it.id!!)
            }
        }
    }

    /**
     * If the quantity equals the number of serial numbers, it is raised by one before the new
     * number is added. For example, quantity 2 with 2 numbers becomes 3 with 3 numbers, while
     * quantity 5 with 2 numbers stays 5. The pending number is cleared on either answer.
     */
    override fun onClosedSerialNumberDialog(needToAdd: Boolean) {
        if (needToAdd) {
            if (nomenclatureViewState.quantitySellingDecimal.compareTo(
                    BigDecimal.valueOf(
                        nomenclatureViewState.serialNumbers.size.toLong()
                    )
                ) == 0
            ) {
                nomenclatureViewState.quantitySelling.set(
                    nomenclatureViewState.quantitySellingDecimal.add(BigDecimal.ONE).toString()
                )
            }
            pendingSerialNumber?.let { nomenclatureViewState.serialNumbers.add(it) }
        }
        pendingSerialNumber = null
    }

    /**
     * Before the card loads, the uuid is taken from the identifier. An image without a URL is
     * ignored.
     */
    override fun onDeleteImage(image: ImageInfo) {
        val uuid = nomenclature?.uuid ?: nomenclatureIdentifier?.nomenclatureUuid ?: return
        val imageUrl = image.fullUrl ?: return
        dataSource.nomenclatureDeleteImage(uuid, imageUrl)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { onDeleteImageProgress(it) }
            .doFinally { onImageDeleteProgressDone() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { nomenclature -> onImageDeleted(nomenclature) },
                { throwable -> onDeleteImageError(throwable) }
            ).also { disposables.add(it) }
    }

    override fun onPlainRevertClick() {
        nomenclatureViewState.setPriceForCatalog()
    }

    override fun onRefreshRetailModifiers() {
        loadCompositions()
    }

    override fun onRememberDiscountClick() {
        nomenclatureViewState.setCatalogPriceForPrice()
    }

    /**
     * Two requests are posted in order: first with isScanner = false, then the scanner request.
     * Optional code checking applies only to batch changes.
     */
    override fun onRequestCodeMarking(case: NomenclatureViewStateListener.CodeMarkingCase) {
        _navigation.value =
            NomenclatureContract.ModuleNavigationEvent.RequestMarkingCode(isScanner = false)

        pendingCodeMarkingCase = case

        val isOptionalCode = (case as? NomenclatureViewStateListener.CodeMarkingCase.ChangeIndicatedBatch)?.isOptionalCode() ?: false
        _navigation.value = NomenclatureContract.ModuleNavigationEvent.RequestMarkingCode(
            isScanner = true,
            isOptionalCheckCode = isOptionalCode
        )
    }

    override fun onRevertWithConfirmationClick() {
        val nomenclature = nomenclature ?: return
        val nomenclatureName = nomenclature.name ?: return
        val price = nomenclatureViewState.saleCatalogPrice ?: return
        val maxRetailPrice = nomenclatureViewState.currentMarkedGoodsParams
            ?.maxRetailPrice ?: return
        _navigation.value =
            NomenclatureContract.ModuleNavigationEvent.MaxRetailPriceAskUser(nomenclatureName, price, maxRetailPrice)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(CHANGE_MODE_STATE, nomenclatureViewState.changeMode.get())
        super.onSaveInstanceState(outState)
    }

    override fun onSelectBatch(selectBatch: IndicatedBatch) {
        nomenclatureViewState.setSelectedBatch(selectBatch, true)
    }

    override fun onSelectDiscount(discount: BigDecimal) {
        nomenclatureViewState.setManualDiscount(discount)
    }

    /**
     * An empty selection sends no request.
     */
    override fun onSelectedImages(images: List<String>) {
        if (images.isNotEmpty()) {
            val uuid = nomenclature?.uuid ?: nomenclatureIdentifier?.nomenclatureUuid ?: return
            dataSource.nomenclatureAddImage(uuid, images)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { onAddImageProgress(it) }
                .doFinally { onImageDeleteProgressDone() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { nomenclature -> onImageAdded(nomenclature) },
                    { throwable -> onAddImageError(throwable) }
                ).also { disposables.add(it) }
        }
    }

    override fun onSelectedMarkedProductionGroup(group: MarkedProductionGroup?) {
        if (nomenclatureViewState.changeMode.get()) {
            nomenclatureViewState.bodyViewState.setMarkedProductionGroup(group)
        }
    }

    override fun onSelectedMarkedProductionType(type: MarkedProductionType?) {
        if (nomenclatureViewState.changeMode.get()) {
            nomenclatureViewState.bodyViewState.markedProductionType.set(type)
        }
    }

    /**
     * The last navigation event tells which dialog answered. For the max-retail-price question,
     * true keeps the event's price and false sets the maximum retail price. The unified-minimum
     * dialog sets the maximum retail price without reading the flag. Its other choice arrives
     * through onUnifiedMinimumPrice.
     */
    override fun onSelectedRetailPrice(isMaxRetailPrice: Boolean) {
        when (val navigationEvent = _navigation.value) {
            is NomenclatureContract.ModuleNavigationEvent.MaxRetailPriceAskUser -> {
                if (isMaxRetailPrice) {
                    nomenclatureViewState.priceSelling.set(navigationEvent.price.toString())
                } else {
                    nomenclatureViewState.setMaxRetailPrice()
                }

                if (navigationEvent.saleAfter) {
                    saveNomenclatureFlow(onSkipEmptyCountWarning = true, skipMaxRetailAskPricing = true)
                }
            }
            is NomenclatureContract.ModuleNavigationEvent.UnifiedMinimumTobaccoPriceDialog -> {
                nomenclatureViewState.setMaxRetailPrice()
                saveNomenclatureFlow(onSkipEmptyCountWarning = true, skipMaxRetailAskPricing = true)
            }
        }
    }

    override fun onSetPriceToMrcValueClick() {
        nomenclatureViewState.setMaxRetailPrice()
    }

    override fun onSkipExtraSnWarningDialog() {
        saveNomenclatureFlow(
            onSkipEmptyCountWarning = true,
            onSkipExtraSnWarning = true
        )
    }

    override fun onSkipNotEnoughSnWarningDialog() {
        saveNomenclatureFlow(
            onSkipEmptyCountWarning = true,
            onSkipNotEnoughSnWarning = true
        )
    }

    override fun onSkipQuantityWarningDialog() {
        saveNomenclatureFlow(
            onSkipEmptyCountWarning = true
        )
    }

    /**
     * Details open only for a system discount with a uuid whose isRounding is exactly false. null
     * is excluded.
     */
    override fun onSystemDiscountClick() {
        nomenclatureViewState.discount.get()?.let { discount ->
            if (discount.uuid != null && discount.isRounding == false) {
                _navigation.value =
                    NomenclatureContract.ModuleNavigationEvent.ShowDetailDiscount(discount)
            }
        }
    }

    /**
     * The unified minimum price is applied only when it can be computed, but the sale goes ahead
     * either way.
     */
    override fun onUnifiedMinimumPrice() {
        val minTobaccoPrice = getMinTobaccoPrice()
        minTobaccoPrice?.let { price ->
            nomenclatureViewState.setUnifiedMinimumPrice(price)
        }
        saveNomenclatureFlow(onSkipEmptyCountWarning = true, skipMaxRetailAskPricing = true)
    }

    override fun onVatRateChange(newVatRate: NomenclatureVatRate?, isEnvdExempted: Boolean?) {
        with(nomenclatureViewState.bodyViewState) {
            vatRate.set(newVatRate)
            envdNotApplicable.set(isEnvdExempted?.let { !it })
        }
    }

    override fun onViewStateRestored(restoredBundle: Bundle?) {
        restoredBundle?.let { bundle ->
            nomenclatureViewState.setRestoredChangeMode(bundle.getBoolean(CHANGE_MODE_STATE, false))
        }
        super.onViewStateRestored(restoredBundle)
    }

    /**
     * A null argument clears the code. A read code also selects its pack and sets the quantity:
     * the recounted milk weight when that quantity is editable, otherwise 1. Then it checks the
     * tobacco price without finishing the sale. The final non-scanner event closes the scan
     * request.
     */
    override fun setCodeMarking(markingCodeValidationInfo: MarkingCodeValidationInfo?) {
        saleDataSource?.hideMarkingCodeNotScannedError()
        nomenclatureViewState.setCodeMarking(markingCodeValidationInfo?.markedGoodsParams)
        markingCodeValidationInfo?.let {
            markingCodeValidationInfo.pack?.let { pack ->
                nomenclatureViewState.onSelectedPack(pack, false)
            }
            val milkWeight = markingCodeValidationInfo.markedGoodsParams?.milkWeight
            if (milkWeight != null && nomenclatureViewState.isEditableMilkQuantity()) {
                val recountedWeight = nomenclatureViewState.recountMilkWeight(milkWeight)
                nomenclatureViewState.quantitySelling.set(recountedWeight.toString())
            } else {
                nomenclatureViewState.quantitySelling.set("1")
            }
            checkTobaccoPrice(saleNomenclatureAfter = false)
        }
        _navigation.value =
            NomenclatureContract.ModuleNavigationEvent.RequestMarkingCode(
                isScanner = false
            )
    }

    private fun onNavigationEventReceived(event: NavigationEvent) {
        when (event) {
            is UpdateCodesModel -> {
                codesModel = event.codesModel
                nomenclatureViewState.onUpdateCodes(event.codesModel)
            }
            is ChangeTypeNomenclature -> {
                nomenclatureViewState.bodyViewState.setNomenclatureType(event.nomenclatureTypeModel)
                _navigation.value = NomenclatureContract.ModuleNavigationEvent.CloseNomType
            }
            is CancelChangeNomenclatureType -> {
                _navigation.value = NomenclatureContract.ModuleNavigationEvent.CloseNomType
            }
            is OnChangedPacksList -> {
                nomenclatureViewState.packList.set(event.packsList)
            }
        }
    }

    private fun onNetworkStateChanged(networkUtils: NetworkUtils, isConnection: Boolean) {
        nomenclatureViewState.networkIsConnected.set(networkUtils.isConnected)
    }

    /**
     * DependRefresh reloads fully. Refresh reloads partially only when sync has stopped, and other
     * events are ignored.
     */
    private fun onDataRefreshEventReceived(event: CatalogListDataSource.DataRefreshEvent?) {
        if (event is CatalogListDataSource.DataRefreshEvent.DependRefresh) {
            refresh(isFull = true)
        } else if (event is CatalogListDataSource.DataRefreshEvent.Refresh && event.isStopSync) {
            refresh(isFull = false)
        }
    }

    private fun onChangedUserPermissions(userPermissions: CatalogUserPermission) {
        nomenclatureViewState.onUpdateUserPermission(userPermissions)
    }

    private fun onImageAdded(nomenclature: Nomenclature) {
        nomenclatureViewState.imagesList.set(nomenclature.imagesList)
        _toolbarModeWithPicture.value = !nomenclature.imagesList.isNullOrEmpty()
        imageSelectorHelper.clearTempFile()
        statsFeature?.actionAddNomenclatureImage()
    }

    private fun onAddImageError(throwable: Throwable) {
        Timber.e(throwable)
        _toastMsg.value = if (throwable is NetworkException) {
            resourceProvider.getString(ru.gardetra.sbis.storekeepercommon.R.string.strcommon_empty_view_error_network_description)
        } else {
            throwable.localizedMessage
        }
        imageSelectorHelper.clearTempFile()
    }

    private fun onImageDeleted(nomenclature: Nomenclature) {
        nomenclatureViewState.imagesList.set(nomenclature.imagesList)
        _toolbarModeWithPicture.value = !nomenclature.imagesList.isNullOrEmpty()
        statsFeature?.actionEditNomenclatureImages()
    }

    private fun onDeleteImageError(throwable: Throwable) {
        Timber.e(throwable)
        _toastMsg.value = if (throwable is NetworkException) {
            resourceProvider.getString(ru.gardetra.sbis.storekeepercommon.R.string.strcommon_empty_view_error_network_description)
        } else {
            throwable.localizedMessage
        }
    }

    private fun onDeleteImageProgress(disposable: Disposable) {
        _progress.postValue(true)
    }

    private fun onAddImageProgress(disposable: Disposable) {
        _progress.postValue(true)
    }

    /**
     * After a successful delete, any user messages are joined one per line into an info dialog.
     * The screen then closes as cancelled, so no save prompt appears. A failed delete shows a
     * title with optional details.
     */
    private fun onNomenclatureDeleted(nomenclature: Nomenclature, result: CatalogDataService.DeleteResult) {
        if (result.result) {
            externalNavigationEvents.sendNavigationEvent(CatalogCardFeature.OnChangeNomenclature(nomenclature.uuid))
            if (result.userMsg.isNotEmpty()) {
                val title = resourceProvider.getString(R.string.catalog_card_remove_nomenclature_info_dialog_title)
                val description = result.userMsg.joinToString(System.getProperty("line.separator")!!)
                externalNavigationEvents.sendNavigationEvent(CatalogCardFeature.AlertDialogInfoEvent(title, description))
            }
            closeScreen(true)
        } else {
            var notDelUserMsg: String? = null
            if (result.notDelUserMsg.isNotEmpty()) {
                notDelUserMsg = result.notDelUserMsg.joinToString(System.getProperty("line.separator")!!)
            }
            val title = resourceProvider.getString(R.string.catalog_card_not_remove_nomenclature_info_dialog_title)
            _alertDialogInfo.value = title to notDelUserMsg
        }
    }

    /**
     * A non-blank user message from CatalogException is preferred over the exception text.
     */
    private fun onDeleteError(throwable: Throwable) {
        _toastMsg.value = if (throwable is CatalogException) {
            throwable.userMessage.takeIf { !it.isNullOrBlank() } ?: throwable.message
        } else {
            throwable.localizedMessage
        }
        Timber.e(throwable)
    }

    private fun onImageDeleteProgressDone() {
        _progress.postValue(false)
    }

    private fun onSaleClosed(saleNomenclatureUUID: UUID) {
        externalNavigationEvents.sendNavigationEvent(CatalogFeature.ClickToCloseSellingNom(saleNomenclatureUUID))
    }

    private fun onSaleSaveError(throwable: Throwable) {
        _toastMsg.postValue(throwable.localizedMessage)
        Timber.e(throwable)
    }

    private fun notifyAfterSave() {
        _navigation.value = NomenclatureContract.ModuleNavigationEvent.AfterSuccessSaveChanges
    }

    private fun onSerialNumberChecked(serialNumberValidateResult: SaleFeature.CommonValidateSerialResult) {
        _navigation.value =
            NomenclatureContract.ModuleNavigationEvent.SerialNumberCheckValid(
                serialNumberValidateResult
            )
    }

    /**
     * Clears the save flag so the user can retry.
     */
    private fun onSaveError(throwable: Throwable) {
        Timber.e(throwable)
        nomenclatureViewState.setProcessSaveNomenclature(false)
        if (throwable is NetworkException) {
            _toastMsg.value =
                resourceProvider.getString(ru.gardetra.sbis.storekeepercommon.R.string.strcommon_empty_view_error_network_description)
        } else {
            _toastMsg.value = throwable.localizedMessage
        }
    }

    private fun onLoadError(throwable: Throwable) {
        Timber.e(throwable)
        nomenclatureViewState.showStub.set(ViewModelArch.EmptyData.Error(throwable.localizedMessage))
        nomenclatureViewState.showBody.set(false)
        nomenclatureViewState.setProcessLoadingNomenclature(false)
        _toolbarModeWithPicture.value = false
    }

    private fun onLoadEmpty() {
        nomenclatureViewState.showStub.set(ViewModelArch.EmptyData.Empty)
        nomenclatureViewState.showBody.set(false)
        nomenclatureViewState.setProcessLoadingNomenclature(false)
        _toolbarModeWithPicture.value = false
    }

    /**
     * Перезагрузить номенклатуру.
     * @param isFull признак полной перезагрузки.
     */
    private fun refresh(isFull: Boolean) {
        nomenclature?.let { nomenclature ->
            if (!nomenclature.isNotRecordedInDB) {
                loadNomenclature(
                    creationUuid = null,
                    nomIdentifier = NomenclatureIdentifier(nomenclature.uuid),
                    prefilledFields = null,
                    isFull = isFull
                )
            }
        }
    }

    /**
     * Loads the card on the io thread. The warehouse Maybe is defaulted to -1, and -1 is turned
     * back into null, meaning no warehouse. With a uuid the card is fetched directly with the
     * warehouse. With only an id it is fetched by id and then fetched again by its uuid with the
     * warehouse and isFull = false. With no identifier a new card is created from creationUuid. An
     * empty result ends in onLoadEmpty.
     */
    private fun loadNomenclature(
        creationUuid: UUID?,
        nomIdentifier: NomenclatureIdentifier?,
        prefilledFields: CatalogCardFeature.PrefilledFields?,
        isFull: Boolean
    ) {
        nomenclatureViewState.setProcessLoadingNomenclature(true)

        currentWarehouseProvider.getCurrentWarehouseIdRx()
            .defaultIfEmpty(-1L)
            .flatMap { warehouseId ->
                val warehouse = warehouseId.takeIf { it != -1L }
                nomIdentifier?.let { identifier ->
                    identifier.nomenclatureUuid?.let { nomenclatureUuid ->
                        dataSource.fetchNomenclatureRx(
                            entityUuid = nomenclatureUuid,
                            warehouse = warehouse?.toInt(),
                            isFull = isFull
                        ).map<LoadNomenclatureResult> { LoadNomenclatureResult.Loaded(it) }
                    } ?: dataSource.fetchNomenclatureRx(
                        entityId = identifier.nomenclatureId!!,
                        isFull = isFull
                    ).flatMap { nomenclature ->
                        dataSource.fetchNomenclatureRx(
                            entityUuid = nomenclature.uuid,
                            warehouse = warehouse?.toInt(),
                            isFull = false
                        )
                    }
                        .map<LoadNomenclatureResult> { LoadNomenclatureResult.Loaded(it) }
                } ?: dataSource.createNomenclature(entityUuid = creationUuid)
                    .map<LoadNomenclatureResult> { LoadNomenclatureResult.Created(it) }
                    .toMaybe()
            }
            .map { loadResult ->
                if (nomenclatureViewState.saleMode.get()) {
                    // blockingGet is acceptable only because this map runs on the io scheduler set
                    // below. buildLoadEvent blocks in the same way for the sale data.
                    saleRestrictions = saleDataSource?.nomenclatureRestrictions?.blockingGet()
                }
                val isCreated = loadResult is LoadNomenclatureResult.Created

                // ошибка пока маппится из-зи синхронного вызова
                // а не через rxjava
                buildLoadEvent(loadResult.nomenclature, prefilledFields, isCreated)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess {
                // The review event is sent once, after the first successful load. Later refreshes
                // do not send it again.
                if (firstLoad) {
                    reviewFeature?.onEvent(CatalogCardReviewEvent.ON_SUCCESS_SHOW_CATALOG_CARD)
                    firstLoad = false
                }
            }
            .subscribe(
                {
                    onNomenclatureLoaded(it)
                },
                { onLoadError(it) },
                { onLoadEmpty() }
            )
            .also { disposables.add(it) }
    }

    /**
     * Only the nomenclature reference is stored now. The rest of the card is applied in
     * finishNomenclatureLoad, after the modifiers request finishes.
     */
    private fun onNomenclatureLoaded(loadEvent: LoadNomenclatureEvent) {
        nomenclature = loadEvent.nom

        loadModifiers(loadEvent)
    }

    /**
     * Leaves change mode, applies the saved data, clears the save flag, then notifies listeners.
     * The screen closes only when saveWithoutConfirm was requested.
     */
    private fun onNomenclatureSaved(
        isNeedCloseScreen: Boolean,
        loadEvent: LoadNomenclatureEvent
    ) {
        nomenclatureViewState.setChangeMode(false)

        applyNomenclature(loadEvent)

        nomenclatureViewState.setProcessSaveNomenclature(false)

        externalNavigationEvents.sendNavigationEvent(CatalogCardFeature.OnChangeNomenclature(loadEvent.nom.uuid))

        if (loadEvent.isCreated) {
            statsFeature?.actionCreateNomenclature()
            externalNavigationEvents.sendNavigationEvent(CatalogCardFeature.OnCreatedNomenclature(loadEvent.nom))
        } else {
            statsFeature?.actionEditNomenclature()
        }

        if (isNeedCloseScreen) {
            closeScreen(false)
        } else {
            notifyAfterSave()
        }
    }

    /**
     * Resets the baselines that hasChangesInNomenclature compares against. Permissions are read
     * again on every apply.
     */
    private fun applyNomenclature(loadEvent: LoadNomenclatureEvent) {
        nomenclature = loadEvent.nom
        nomDescription = loadEvent.nomDesc
        codesModel = buildCodesModel(loadEvent.nom)
        _toolbarModeWithPicture.value = !loadEvent.nom.imagesList.isNullOrEmpty()

        nomenclatureViewState.onUpdateNomenclature(
            nomenclature = loadEvent.nom,
            prefilledFields = loadEvent.prefilledFields,
            nomDescription = loadEvent.nomDesc,
            prodInfoDescription = loadEvent.prodInfoDescription,
            nomAttributesVmList = loadEvent.nomAttrs,
            userPermission = dataSource.checkUserPermission(),
            saleNomenclatureData = loadEvent.saleData
        )

        nomenclatureViewState.onUpdateCodes(codesModel!!)
        nomenclatureViewState.showBody.set(true)
        nomenclatureViewState.setProcessLoadingNomenclature(false)
        subscribeWeightFromScales()

        if (nomenclatureViewState.isMarking.get()) {
            updateMarkingWarning()
        }
    }

    /**
     * Runs on the io thread, because the sale data is fetched with blockingGet. Wholesale mode
     * takes the wholesale units instead of retail.
     */
    private fun buildLoadEvent(
        nomenclature: Nomenclature,
        prefilledFields: CatalogCardFeature.PrefilledFields?,
        isCreated: Boolean
    ): LoadNomenclatureEvent {
        val nomDescription = convertRichText(nomenclature.description)

        val prodInfoDescription = nomenclature.prodInfoDescription?.let { prodInfoDescription ->
            convertRichText(prodInfoDescription)
        }

        val units = if (wholesaleMode) nomenclature.wholesale else nomenclature.retail
        val nomAttributes = nomenclature.info ?: emptyList()

        val nomAttrsVmList = createAttributesVm(
            capacity = nomenclature.capacity,
            alcoholVolume = nomenclature.alcoVolume,
            weightNet = units,
            extraFields = nomAttributes,
            additionalAttributes = nomenclature.addProps,
            resourceProvider = resourceProvider,
            richTextConverter = richTextConverter
        )

        val saleData = sellingInitParams?.let { params ->
            params.saleNomenclatureUUID?.let { saleNomenclatureUUID ->
                saleDataSource!!.getNomenclatureData(
                    params.operationUUID,
                    saleNomenclatureUUID
                ).blockingGet()
            }
        }

        return LoadNomenclatureEvent(
            nom = nomenclature,
            prefilledFields = prefilledFields,
            nomDesc = nomDescription,
            prodInfoDescription = prodInfoDescription,
            nomAttrs = nomAttrsVmList,
            saleData = saleData,
            isCreated = isCreated
        )
    }

    /**
     * Blank text is returned as is. Converted text is used only when the result is not empty;
     * otherwise the raw text is kept.
     */
    private fun convertRichText(description: String?): CharSequence? {
        if (description.isNullOrBlank()) {
            return description
        } else {
            val spannable = richTextConverter.convert(description)
            if (!SpannableUtil.isEmptySpannable(spannable)) {
                return spannable
            }
        }
        return description
    }

    private fun buildCodesModel(nomenclature: Nomenclature): CodesModel {
        return CodesModel(nomenclature.customNomenclature, nomenclature.article, nomenclature.codesList.orEmpty())
    }

    /**
     * The kit flag is posted first so the view can drop the modifier block. finishNomenclatureLoad
     * sits in doFinally, so the card is shown even when loading modifiers fails; that error is
     * only logged.
     */
    private fun loadModifiers(loadEvent: LoadNomenclatureEvent) {
        val isKit = loadEvent.nom.nomType?.isKit ?: false
        _removeModifierViewTrigger.postValue(isKit)

        resolveCompositionsSingle(
            nomType = loadEvent.nom.nomType,
            ifPrestoAppAction = ::loadCompositions,
            ifOtherAppAction = { refreshExtendedContent(loadEvent.nom.uuid) }
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { finishNomenclatureLoad(loadEvent) }
            .subscribe(
                { applyModifiersInfo(it) },
                Timber::e
            )
            .also { disposables.add(it) }
    }

    /**
     * A deleted nomenclature shows the empty stub instead of the body, and its data is not
     * applied. A newly created one opens in change mode right after it is applied.
     */
    private fun finishNomenclatureLoad(loadEvent: LoadNomenclatureEvent) {
        if (loadEvent.nom.isDeleted) {
            nomenclatureViewState.showStub.set(ViewModelArch.EmptyData.Empty)
            nomenclatureViewState.showBody.set(false)
            nomenclatureViewState.setProcessLoadingNomenclature(false)
            _toolbarModeWithPicture.value = false
            return
        }
        applyNomenclature(loadEvent)
        if (loadEvent.isCreated) {
            nomenclatureViewState.setChangeMode(true)
        }
    }

    /**
     * A null field leaves the matching view state unchanged.
     */
    private fun applyModifiersInfo(modifiersInfo: ModifiersInfo?) {
        if (modifiersInfo == null) return

        modifiersInfo.modifiersBtnVisibility?.let {
            nomenclatureViewState.bodyViewState.retailModifierEditBtnVisible.set(it)
        }

        modifiersInfo.appliedModifiers?.let {
            nomenclatureViewState.bodyViewState.retailAppliedModifiers.set(it)
        }

        modifiersInfo.modifierVm?.let {
            nomenclatureViewState.onUpdateModifiers(it)
        }

        modifiersInfo.contentsNomenclatureVm?.let {
            nomenclatureViewState.onUpdateContentsNomenclature(it)
        }
    }

    private fun refreshExtendedContent(nomenclatureUuid: UUID): Single<ModifiersInfo> {
        return dataSource.extendedRefreshRx(nomenclatureUuid).map { ec ->
            buildModifiersInfo(ec)
        }
    }

    /**
     * Needs both the contract and the selling params. Otherwise it yields an empty ModifiersInfo.
     */
    private fun loadCompositions(): Single<ModifiersInfo> {
        if (retailCompositionsContract != null && sellingInitParams != null) {
            return retailCompositionsContract.getCompositionsBtnVisibilitySource(sellingInitParams.saleNomenclatureUUID)
                .flatMap { hasContent ->
                    retailCompositionsContract.getAppliedCompositionsDataSource(
                        sellingInitParams.saleNomenclatureUUID
                    ).map { content ->
                        ModifiersInfo(
                            modifiersBtnVisibility = hasContent,
                            appliedModifiers = content
                        )
                    }
                }
        } else {
            return Single.fromCallable { ModifiersInfo() }
        }
    }

    /**
     * В режиме продажи (кроме комплектов) выбирает источник модификаторов
     * по признаку включения фичи модификаторов, признак кэшируется.
     */
    private fun resolveCompositionsSingle(
        nomType: NomenclatureTypeModel? = null,
        ifPrestoAppAction: () -> Single<ModifiersInfo> = { Single.fromCallable { ModifiersInfo() } },
        ifOtherAppAction: () -> Single<ModifiersInfo> = { Single.fromCallable { ModifiersInfo() } },
    ): Single<ModifiersInfo> {
        // An explicit nomType wins. Otherwise the kit flag comes from the current nomenclature,
        // and a missing type counts as not a kit.
        val isKit = if (nomType != null) nomType.isKit else nomenclature?.nomType?.isKit == true
        return when {
            sellingInitParams == null
                    || retailCompositionsContract == null
                    || isKit -> ifOtherAppAction()

            else -> {
                when (modifiersEnabledCache) {
                    true -> ifPrestoAppAction()
                    false -> ifOtherAppAction()
                    null -> {
                        Single.fromCallable { isModifiersFeatureEnabled() }
                            .flatMap {
                                modifiersEnabledCache = it
                                resolveCompositionsSingle(
                                    nomType = nomType,
                                    ifPrestoAppAction = ifPrestoAppAction,
                                    ifOtherAppAction = ifOtherAppAction
                                )
                            }
                    }
                }
            }
        }
    }

    /**
     * With no logged-in account, or when the feature component is absent, modifiers count as
     * disabled.
     */
    private fun isModifiersFeatureEnabled(): Boolean = with(CatalogCardPlugin.catalogCardSingletonComponent) {
        val currentAccount = loginInterfaceFeature?.currentAccount ?: return false
        manageFeaturesFeature?.isManageFeaturesEnabled(
            "retail-presto-modifi",
            currentAccount.userId,
            currentAccount.clientId,
        ) ?: false
    }

    /**
     * Modifiers are built two levels deep only: roots with no parent at depth 0, and their direct
     * children at depth 1. Anything deeper is dropped.
     */
    private fun buildModifiersInfo(
        extendedContent: NomenclatureCardDataSource.ExtendedContent
    ): ModifiersInfo {
        val modifiersVm = extendedContent.modifiers
            .filter { it.parentUUID == null }
            .map { root ->
                ModifierVm(
                    root = root,
                    depth = 0,
                    children = extendedContent.modifiers
                        .filter { it.parentUUID == root.uuid }
                        .map { child ->
                            ModifierVm(
                                root = child,
                                depth = 1
                            )
                        }
                )
            }

        // The contents tree is keyed by folder. It starts from the id of the first item whose
        // folder is null, or from key 1 when there is none. For example, A (id 5, folder null), B
        // (folder 5) and C (folder B.id) give B at depth 0 with child C at depth 1. A itself is
        // not part of the tree.
        val contentsByParent = extendedContent.contentsNomenclature
            .groupBy { item -> item.folder }

        fun buildContentsTree(parentKey: Int?, depth: Int): List<ContentsNomenclatureVm>? {
            val children = contentsByParent[parentKey] ?: return null

            return children.map { item ->
                ContentsNomenclatureVm(
                    name = item.nomenclatureName,
                    qty = item.qty,
                    shortUnitsName = item.measurementUnitName,
                    depth = depth,
                    childrenContentsNomenclature = buildContentsTree(item.id, depth + 1) ?: emptyList()
                )
            }
        }

        // groupBy never creates an empty list, so first() always has an element when the null key
        // is present.
        val rootIdKey = contentsByParent[null]?.first()?.id ?: 1
        val contentsVm = buildContentsTree(rootIdKey, 0) ?: emptyList()

        return ModifiersInfo(
            modifiersBtnVisibility = null,
            appliedModifiers = null,
            modifierVm = modifiersVm,
            contentsNomenclatureVm = contentsVm
        )
    }

    /**
     * Returns a warning only for types with full or partial serial-number control, or with
     * serial-number sub-accounting.
     */
    private fun buildQuantityWarning(): NomenclatureContract.ModuleNavigationEvent.QuantityWarningDialog? {
        val nomenclature = nomenclature ?: return null
        val nomType = nomenclature.nomType ?: return null

        val isFullSn = nomType.fullSnControl == true
        val isPartSn = nomType.snControl == true
        val hasSubAccountingSn = nomType.subAccounting.isSubAccountingWithSn()
        val isNeedToShow = isFullSn || isPartSn || hasSubAccountingSn
        if (!isNeedToShow) return null

        return NomenclatureContract.ModuleNavigationEvent.QuantityWarningDialog(
            nomenclatureName = nomenclature.name,
            isFullSnControl = isFullSn,
            isPartialSnControl = isPartSn,
            subAccounting = nomType.subAccounting
        )
    }

    /**
     * Runs the sale-mode checks in a fixed order and stops at the first one that needs the user:
     * marking code, amount limits, fractional quantity, extra serial numbers, missing serial
     * numbers, then the tobacco price check. Each dialog answer calls back in with its own skip
     * flag set, so the flow resumes past that check. Every resumed call also sets
     * onSkipEmptyCountWarning. Without a sale data source or sale data nothing happens.
     */
    private fun saveNomenclatureFlow(onSkipEmptyCountWarning: Boolean,
                                     skipMaxRetailAskPricing: Boolean = false,
                                     onSkipExtraSnWarning: Boolean = false,
                                     onSkipNotEnoughSnWarning: Boolean = false) {
        val sellingNomenclatureData = saleDataSource ?: return
        val nomenclatureData = nomenclatureViewState.saleNomenclatureData ?: return

        val isBatchMarked = nomenclatureViewState.indicatedBatch.get()
            ?.batch?.isMarkedDrugs ?: false

        if (nomenclatureData.isMarking) {
            // A code is required unless the sale data allows selling without one. A batch of
            // marked drugs makes it required regardless. A code already read into
            // currentMarkedGoodsParams satisfies the requirement.
            val markingWillBeIdentified = nomenclatureViewState.currentMarkedGoodsParams != null
            val markingCodeIsRequired = !nomenclatureData.canBeSoldWithoutMarkingCode || isBatchMarked
            if (!markingWillBeIdentified && markingCodeIsRequired) {
                _navigation.value =
                    NomenclatureContract.ModuleNavigationEvent.MarkingCodeIsRequired
                return
            }
        }

        val indicatedQuantityDecimal = nomenclatureViewState.quantitySellingDecimal
        val indicatedPriceDecimal = nomenclatureViewState.priceSellingWithoutScale

        validateSaleAmounts(indicatedQuantityDecimal, indicatedPriceDecimal)
            ?.let {
                _navigation.value = it
                return
            }

            // The fractional-quantity warning applies only to serial-number types, via
            // buildQuantityWarning. stripTrailingZeros makes the scale count only real fractional
            // digits. For example, 1.50 becomes 1.5 with scale 1 and triggers the warning, while
            // 2.000 becomes 2 with scale 0 and does not.
            if (!onSkipEmptyCountWarning
                && (indicatedQuantityDecimal.stripTrailingZeros().scale() > 0)
            ) {
                buildQuantityWarning()?.let {
                        quantityWarning ->
                    _navigation.value = quantityWarning
                    return
                }
            }

        if (!onSkipExtraSnWarning) {
            val snCount = BigDecimal.valueOf(nomenclatureViewState.serialNumbers.size.toLong())
            val snCountComparison = snCount.compareTo(nomenclatureViewState.quantitySellingDecimal)
            if (snCountComparison > 0) {
                _navigation.value =
                    NomenclatureContract.ModuleNavigationEvent.ExtraSerialNumbers
                return
            }
        }

        if (!onSkipNotEnoughSnWarning) {
            val isFullSnControl = nomenclature?.nomType?.fullSnControl == true
            if (isFullSnControl) {
                val snCount = BigDecimal.valueOf(nomenclatureViewState.serialNumbers.size.toLong())
                val snCountComparison = snCount.compareTo(nomenclatureViewState.quantitySellingDecimal)
                if (snCountComparison < 0) {
                    _navigation.value =
                        NomenclatureContract.ModuleNavigationEvent.NotEnoughSerialNumbers
                    return
                }
            }
        }

        // The tobacco price check runs only for a scanned code that has a serial number and a
        // changed price. It finishes the sale itself when saleNomenclatureAfter is true, so this
        // call returns here. Callers that come back from the price dialogs pass
        // skipMaxRetailAskPricing to avoid asking again.
        if (!skipMaxRetailAskPricing) {
            if (nomenclatureViewState.currentMarkedGoodsParams?.serialNumber != null
                && indicatedPriceDecimal != nomenclatureData.price) {
                checkTobaccoPrice(saleNomenclatureAfter = true)
                return
            }
        }

        val saleNomenclatureUUID = sellingInitParams!!.saleNomenclatureUUID
        val saleData = SaleNomenclatureDataSource.SaleNomenclatureData(
            sellingInitParams.operationUUID,
            saleNomenclatureUUID,
            indicatedPriceDecimal,
            nomenclatureViewState.amountSellingDecimal,
            nomenclatureViewState.saleCatalogPrice!!,
            indicatedQuantityDecimal,
            ArrayList(nomenclatureViewState.serialNumbers),
            nomenclatureViewState.selectPackSelling.get(),
            nomenclatureData.isMarking,
            nomenclatureViewState.currentMarkedGoodsParams,
            null,
            nomenclatureData.canBeSoldWithoutMarkingCode,
            nomenclatureViewState.indicatedBatch.get(),
            null
        )

        // The cook comment is written before the sale data. A failure here only shows a toast, and
        // the sale is still saved.
        cookCommentFeature?.apply {
            if (hasCookCommentChanged() == true) {
                try {
                    setComment(nomenclatureViewState.cookComment.get())
                }catch (e: Exception){
                    _toastMsg.postValue(e.localizedMessage)
                }
            }
        }
        sellingNomenclatureData.setNomenclatureData(saleData)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onSaleClosed(saleNomenclatureUUID)
            }, {
                onSaleSaveError(it)
            })
            .also { disposables.add(it) }
    }

    /**
     * Returns a tooltip for the first failed rule, or null when all pass. The order is: zero
     * quantity, quantity above maxQuantity, zero price, price above maxPrice, then quantity ×
     * price above maxSumm. For example, quantity 3 at price 400 with maxSumm 1000 gives 1200, so
     * the tooltip points at the sum field. saleRestrictions must already be loaded, which
     * loadNomenclature does in sale mode.
     */
    private fun validateSaleAmounts(
        indicatedQuantityDecimal: BigDecimal,
        indicatedPriceDecimal: BigDecimal
    ): ModuleNavigationEvent.ShowTooltip? {
        val restrictions = saleRestrictions!!
        if (indicatedQuantityDecimal.compareTo(BigDecimal.ZERO) == 0) {
            ModuleNavigationEvent.ShowTooltip(
                anchorId = R.id.catalog_card_quantity,
                text = resourceProvider.getString(R.string.catalog_card_selling_empty_quantity_error)
            )
                .let { return it }
        }

        // maxQuantity is cut to a whole number by toLong before the comparison.
        if (indicatedQuantityDecimal.compareTo(
                BigDecimal.valueOf(
                    restrictions.maxQuantity.toLong()
                )
            ) > 0
        ) {
            ModuleNavigationEvent.ShowTooltip(
                anchorId = R.id.catalog_card_quantity,
                text = resourceProvider.getString(
                    R.string.catalog_card_selling_empty_above_max,
                    TextFormatUtils.formatDigits(restrictions.maxQuantity, fillZeros = true)
                )

            )
                .let { return it }
        }

        if (indicatedPriceDecimal.compareTo(BigDecimal.ZERO) == 0) {
            ModuleNavigationEvent.ShowTooltip(
                anchorId = R.id.catalog_card_price,
                text = resourceProvider.getString(R.string.catalog_card_selling_empty_price_error)
            )
                .let { return it }
        }

        if (indicatedPriceDecimal.compareTo(BigDecimal(restrictions.maxPrice.toString())) > 0) {
            ModuleNavigationEvent.ShowTooltip(
                anchorId = R.id.catalog_card_price,
                text = resourceProvider.getString(
                    R.string.catalog_card_selling_price_above_max,
                    TextFormatUtils.formatSum(restrictions.maxPrice, useDefaultFormat = true)
                )
            )
                .let { return it }
        }

        // maxSumm is cut to a whole number by toLong. The product keeps the full scale of quantity
        // and price.
        if (indicatedQuantityDecimal.multiply(indicatedPriceDecimal)
                .compareTo(BigDecimal.valueOf(restrictions.maxSumm.toLong())) > 0
        ) {
            ModuleNavigationEvent.ShowTooltip(
                anchorId = R.id.catalog_card_sum,
                text = resourceProvider.getString(
                    R.string.catalog_card_selling_summ_too_big_error_message,
                    TextFormatUtils.formatSum(restrictions.maxSumm)
                ),
                pointerPosition = TooltipPointerPosition.END
            )
                .let { return it }
        }
        return null
    }

    /**
     * Called through a reference held by the view state, and needs the card, both prices and the
     * sale price. A system discount clears the manual one. A manual discount is recalculated and
     * hides the system one. No discount clears both.
     */
    private fun updateDiscountVisibility() {
        val nomenclature = nomenclature ?: return
        val saleCatalogPrice = nomenclatureViewState.saleCatalogPrice ?: return
        val priceSellingDecimal = nomenclatureViewState.priceSellingDecimal ?: return
        val salePrice = nomenclatureViewState.saleNomenclatureData?.price ?: return
        val discountVisibilityState = saleDataSource!!.getDiscountVisibilityState(
            nomenclature.isConditional,
            saleCatalogPrice,
            priceSellingDecimal,
            salePrice,
            nomenclatureViewState.saleNomenclatureData?.discountInfo,
            nomenclatureViewState.saleNomenclatureData?.markedGoodsParams
        )
        when (discountVisibilityState) {
            SaleFeature.DiscountVisibilityState.SYSTEM_DISCOUNT -> {
                nomenclatureViewState.manualDiscount.set(null)
                nomenclatureViewState.discount.set(nomenclatureViewState.saleNomenclatureData?.discountInfo)
            }
            SaleFeature.DiscountVisibilityState.MANUAL_DISCOUNT -> {
                nomenclatureViewState.calculateDiscountManually()
                nomenclatureViewState.discount.set(null)
            }
            SaleFeature.DiscountVisibilityState.NO_DISCOUNT -> {
                nomenclatureViewState.manualDiscount.set(null)
                nomenclatureViewState.discount.set(null)
            }
            else -> Unit
        }
    }

    private fun showEmptyPriceError() {
        _navigation.value = ModuleNavigationEvent.ShowTooltip(
            anchorId = R.id.catalog_card_price,
            text = resourceProvider.getString(R.string.catalog_card_selling_empty_price_error)
        )
    }

    /**
     * Requires a read marking code, since currentMarkedGoodsParams is asserted. Errors are only
     * logged, so a sale waiting on this check is not continued.
     */
    private fun checkTobaccoPrice(
        saleNomenclatureAfter: Boolean
    ) {
        val sellingNomenclatureData = saleDataSource ?: return

        val indicatedPrice = nomenclatureViewState.priceSellingDecimal ?: return
        val tobaccoMarkedGoodsParams = nomenclatureViewState.currentMarkedGoodsParams!!
        sellingNomenclatureData.checkTobaccoPrice(tobaccoMarkedGoodsParams, indicatedPrice)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { checkTobaccoPriceResult ->
                    onTobaccoPriceChecked(
                        saleNomenclatureAfter,
                        indicatedPrice,
                        checkTobaccoPriceResult
                    )
                },
                { throwable -> Timber.e(throwable) }
            ).also { disposables.add(it) }
    }

    /**
     * The flags are checked in priority order: add at the maximum retail price, ask between the
     * unified minimum and the maximum retail price, ask about the maximum retail price, or
     * proceed. Resuming the sale always skips this check, so it is not repeated.
     */
    private fun onTobaccoPriceChecked(
        saleNomenclatureAfter: Boolean,
        indicatedPrice: BigDecimal,
        checkTobaccoPriceResult: CheckTobaccoPriceResult
    ) {
        if (checkTobaccoPriceResult.needToAddWithMaxRetailPrice) {
            nomenclatureViewState.setMaxRetailPrice()
            if (saleNomenclatureAfter) {
                saveNomenclatureFlow(onSkipEmptyCountWarning = true, skipMaxRetailAskPricing = true)
            }
        } else if (checkTobaccoPriceResult.needToAskUserAddWithUnifiedMinimumPriceOrMaxRetailPrice) {
            val tobaccoMarkedGoodsParams =
                nomenclatureViewState.currentMarkedGoodsParams ?: return
            val maxRetailPrice = tobaccoMarkedGoodsParams.maxRetailPrice ?: return
            val minTobaccoPrice = getMinTobaccoPrice()
            _navigation.value =
                NomenclatureContract.ModuleNavigationEvent.UnifiedMinimumTobaccoPriceDialog(
                    nomenclatureName = nomenclature!!.name,
                    maxRetailPrice = maxRetailPrice,
                    minTobaccoPrice = minTobaccoPrice!!
                )
        } else if (checkTobaccoPriceResult.needToAskUser) {
            val tobaccoMarkedGoodsParams =
                nomenclatureViewState.currentMarkedGoodsParams ?: return
            val maxRetailPrice = tobaccoMarkedGoodsParams.maxRetailPrice ?: return
            _navigation.value =
                NomenclatureContract.ModuleNavigationEvent.MaxRetailPriceAskUser(
                    nomenclatureName = nomenclature!!.name,
                    price = indicatedPrice,
                    maxRetailPrice = maxRetailPrice,
                    saleAfter = saleNomenclatureAfter
                )
        } else if (saleNomenclatureAfter) {
            saveNomenclatureFlow(onSkipEmptyCountWarning = true, skipMaxRetailAskPricing = true)
        }
    }

    /**
     * Only one serial number is validated at a time, since pendingSerialNumber blocks further
     * calls. Duplicates are reported instead of validated. The result opens a dialog whose close
     * comes back through onClosedSerialNumberDialog.
     */
    private fun addSerialNumber(serialNumber: String) {
        if (saleDataSource == null) return
        if (pendingSerialNumber != null) return
        val serialNumberExist =
            nomenclatureViewState.serialNumbers.firstOrNull { it == serialNumber }
        if (serialNumberExist != null) {
            _navigation.value =
                NomenclatureContract.ModuleNavigationEvent.SerialNumberAlreadyAdded(serialNumberExist)
            return
        }
        pendingSerialNumber = serialNumber
        val subAccountingTy = nomenclature?.nomType?.subAccounting

        saleDataSource.validateSerialNumber(serialNumber, subAccountingTy)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ serialNumberValidateResult ->
                onSerialNumberChecked(
                    serialNumberValidateResult
                )
            }, { throwable -> Timber.e(throwable) })
            .also { disposables.add(it) }
    }

    /**
     * The warning is hidden for local, undefined, no-connection and success statuses, matched by
     * ordinal. This method only sets the warning and never clears one already shown.
     */
    private fun updateMarkingWarning() {
        val markedGoodsParams = nomenclatureViewState.currentMarkedGoodsParams ?: return
        val markingWarning = markedGoodsParams.barcodeCheckStatusMessage ?: return
        val hideWarningStatuses = arrayOf(
            CheckMarkCodeStatus.EXIT_CHECKED_LOCAL.ordinal,
            CheckMarkCodeStatus.EXIT_UNDEFINED.ordinal,
            CheckMarkCodeStatus.EXIT_NO_CLOUD_CONNECTION.ordinal,
            CheckMarkCodeStatus.SUCCESS.ordinal
        )

        val warningToShow = if (hideWarningStatuses
                .contains(nomenclatureViewState.currentMarkedGoodsParams?.barcodeCheckStatus)
        ) null
        else markingWarning

        if (warningToShow != null) {
            nomenclatureViewState.markingCodeWarning.set(warningToShow)
        }
    }

    /**
     * Returns null when there is no cook-comment feature, or when reading the comment throws; that
     * case also shows a toast.
     */
    private fun hasCookCommentChanged(): Boolean? {
        return try {
            cookCommentFeature?.run {
                val actualComment = nomenclatureViewState.cookComment.get()
                comment != actualComment
            }
        } catch (e: Exception){
            _toastMsg.postValue(e.localizedMessage)
            null
        }
    }

    /**
     * Reports no changes while the body is hidden, during loading or on error. The name is
     * compared with the stored name cropped to maxNameLength, because the field holds the cropped
     * value. A missing price counts as 0.0. Sale quantity and price are compared with compareTo,
     * so scale does not matter; serial numbers and marking code use equality.
     */
    private fun hasChangesInNomenclature(): Boolean {
        if (!nomenclatureViewState.showBody.get()) return false

        nomenclature?.let { n ->
            if (nomenclatureViewState.bodyViewState.inputDescription.get() != nomDescription?.toString() ||
                nomenclatureViewState.name.get() != NomenclatureViewState.safeCrop(
                    n.name,
                    nomenclatureViewState.maxNameLength
                ) ||
                nomenclatureViewState.price.get()?.getAmount() != (n.price
                    ?: 0.0) ||
                nomenclatureViewState.bodyViewState.customNomenclature.get() != n.customNomenclature ||
                nomenclatureViewState.bodyViewState.nomenclatureType.get()?.originalId != n.nomType?.originalId ||
                nomenclatureViewState.bodyViewState.vatRate.get() != n.vatRate ||
                codesModel != buildCodesModel(n) ||
                nomenclatureViewState.packList.get() != n.packsList ||
                nomenclatureViewState.shortName.get() != n.shortName ||
                nomenclatureViewState.bodyViewState.isMarkedProductionGroupChanged(n) ||
                nomenclatureViewState.bodyViewState.isMarkedProductionTypeChanged(n) ||
                nomenclatureViewState.bodyViewState.envdNotApplicable.get() != n.envdNotApplicable
            ) {
                return true
            }
        }
        nomenclatureViewState.saleNomenclatureData?.let { d ->
            val indicatedQuantityDecimal = nomenclatureViewState.quantitySellingDecimal
            val indicatedPriceDecimal = nomenclatureViewState.priceSellingWithoutScale
            if (d.price.compareTo(indicatedPriceDecimal) != 0 ||
                d.quantity.compareTo(indicatedQuantityDecimal) != 0 ||
                d.serialNumbers != nomenclatureViewState.serialNumbers ||
                d.markedGoodsParams != nomenclatureViewState.currentMarkedGoodsParams
            ) {
                return true
            }
        }

        if (hasCookCommentChanged() == true) return true

        return false
    }

    /**
     * Needs both the restriction and the pack flag of the read code. Otherwise it returns null.
     */
    private fun getMinTobaccoPrice(): BigDecimal? {
        val minTobaccoPrice = saleRestrictions?.minTobaccoPrice
        val isBlockPackage = nomenclatureViewState.currentMarkedGoodsParams?.isBlockPackage
        return if (minTobaccoPrice != null && isBlockPackage != null) {
            getMinTobaccoPriceDependOfPack(minTobaccoPrice, isBlockPackage)
        } else {
            null
        }
    }

    /**
     * processSaveNomenclature blocks a second save while one is running. A blank name, or a zero
     * or missing price on a gift certificate, stops the save with a tooltip. With nothing changed
     * the card just leaves change mode without a request.
     */
    private fun onSaveNomenclature(saveWithoutConfirm: Boolean) {
        if (nomenclatureViewState.processSaveNomenclature) return
        nomenclatureViewState.nameInputError.set(false)
        nomenclatureViewState.priceInputError.set(false)
        val nomName = nomenclatureViewState.name.get()
        nomenclatureViewState.nameInputError.set(nomName.isNullOrBlank())

        if (nomenclatureViewState.nameInputError.get()) {
            _navigation.value = NomenclatureContract.ModuleNavigationEvent.ShowTooltip(
                anchorId = R.id.catalog_card_name,
                text = resourceProvider.getString(R.string.catalog_card_error_msg_empty_field),
                position = TooltipPosition.BOTTOM,
            )
            _navigation.value = ModuleNavigationEvent.FailureSaveChanges
            return
        }

        val isEmptyCertificatePrice = nomenclatureViewState.bodyViewState.nomenclatureType.get()
            ?.category
            ?.takeIf { it.isGiftCertificate() }
            ?.let { isEmptyAmount(nomenclatureViewState.price.get()?.getAmount()) }
        nomenclatureViewState.priceInputError.set(isEmptyCertificatePrice == true)

        if (nomenclatureViewState.priceInputError.get()) {
            _navigation.value = NomenclatureContract.ModuleNavigationEvent.ShowTooltip(
                anchorId = R.id.catalog_card_name,
                text = resourceProvider.getString(R.string.catalog_card_error_msg_certificate_price_field),
                position = TooltipPosition.BOTTOM,
            )
            _navigation.value = ModuleNavigationEvent.FailureSaveChanges
            return
        }

        if (!hasChangesInNomenclature()) {
            nomenclatureViewState.setChangeMode(false)
            notifyAfterSave()
            return
        }

        val currentNomenclature = nomenclature ?: return
        nomenclatureViewState.setProcessSaveNomenclature(true)

        val description = nomenclatureViewState.bodyViewState.inputDescription.get()
        // The description is sent only when it differs from the loaded text. Otherwise null is
        // sent.
        val changedDescription = description.takeIf { it != nomDescription?.toString() }

        val bodyViewState = nomenclatureViewState.bodyViewState
        // Marked group and type are sent only for MARKED sub-accounting when they changed. null
        // means unchanged. `and` evaluates both sides.
        val isMarkedGroupChanged = (bodyViewState.nomenclatureType.get()?.subAccounting == SubAccounting.MARKED) and
                bodyViewState.isMarkedProductionGroupChanged(currentNomenclature)
        val markedProductionGroup = if (isMarkedGroupChanged) {
            CatalogDataService.MarkedProductionGroupValue(bodyViewState.markedProductionGroup.get())
        } else {
            null
        }
        val isMarkedTypeChanged = (bodyViewState.nomenclatureType.get()?.subAccounting == SubAccounting.MARKED) and
                bodyViewState.isMarkedProductionTypeChanged(currentNomenclature)
        val markedProductionType = if (isMarkedTypeChanged) {
            CatalogDataService.MarkedProductionTypeValue(bodyViewState.markedProductionType.get())
        } else {
            null
        }

        dataSource.updateNomenclatureRx(
            currentNomenclature.uuid,
            currentNomenclature.parent,
            nomName?.trimSpaces(),
            changedDescription,
            nomenclatureViewState.price.get()?.getAmount(),
            bodyViewState.customNomenclature.get(),
            bodyViewState.nomenclatureType.get()?.originalId,
            codesModel!!.copy(bodyViewState.customNomenclature.get()),
            nomenclatureViewState.packList.get(),
            currentNomenclature.isNotRecordedInDB,
            nomenclatureViewState.shortName.get(),
            bodyViewState.vatRate.get(),
            markedProductionGroup,
            markedProductionType,
            bodyViewState.envdNotApplicable.get()
        )
            .map { nom -> buildLoadEvent(nom, null, currentNomenclature.id == null && nom.id != null) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { loadEvent -> onNomenclatureSaved(saveWithoutConfirm, loadEvent) },
                { throwable -> onSaveError(throwable) }
            )
            .also { disposables.add(it) }
    }

    /**
     * closingWithoutSave is set before the back press, so onBackPressed does not ask to save
     * again. ifPrestoAppAction runs inside resolveCompositionsSingle only when the modifiers flag
     * is already cached as true. In that case the force-close event goes out before BackPress.
     */
    private fun closeScreen(isCanceled: Boolean = false) {
        closingWithoutSave = isCanceled

        resolveCompositionsSingle(
            ifPrestoAppAction = {
                externalNavigationEvents.sendNavigationEvent(CatalogFeature.ClickToForceCloseSellingNom)
                Single.fromCallable { ModifiersInfo() }
            }
        )
        _navigation.value = NomenclatureContract.ModuleNavigationEvent.BackPress
    }

    /**
     * The pending case is cleared before it is handled, so onRequestCodeMarking can store a new
     * case for the same batch. A cancelled batch change restores the old batch and old code. A
     * confirmed batch change with no code asks for the code again. A cancelled pack change
     * restores the old pack.
     */
    private fun resolvePendingCodeMarking(isCanceled: Boolean) {
        val pending = pendingCodeMarkingCase ?: return
        pendingCodeMarkingCase = null

        when (pending) {
            is NomenclatureViewStateListener.CodeMarkingCase.ChangeIndicatedBatch -> {
                if (isCanceled) {
                    nomenclatureViewState.setSelectedBatch(pending.oldBatch, false)
                    nomenclatureViewState.setCodeMarking(pending.oldCode)
                } else {
                    if (!nomenclatureViewState.hasCodeMarking()) {
                        onRequestCodeMarking(pending)
                    }
                }
            }

            is NomenclatureViewStateListener.CodeMarkingCase.ChangePack -> {
                if (isCanceled) {
                    nomenclatureViewState.onSelectedPack(pending.oldPacks, false)
                }
            }
        }
    }

    private fun validateMarkingCode(markingCode: String) {
        val saleDataSource = saleDataSource ?: return
        val saleNomenclatureUuid = nomenclatureViewState.saleNomenclatureData?.uuid

        saleDataSource.getMarkingCodeValidationInfo(
            saleNomenclatureUuid,
            markingCode
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { validatedCode ->
                    onMarkingCodeValidated(
                        markingCode,
                        validatedCode
                    )
                },
                { throwable ->
                    onMarkingCodeError(
                        markingCode,
                        throwable
                    )
                }
            )
            .also { disposables.add(it) }
    }

    /**
     * A code equal to the current one counts as the removal scan: the code is cleared and the
     * pending case is resolved. Any other code during a removal shows the wrong-code message.
     * Outside a removal, the code is passed on for validation and the pending change is rolled
     * back.
     */
    private fun onMarkingCodeValidated(
        markingCode: String,
        validatedCode: MarkingCodeValidationInfo
    ) {
        val alreadyScanned = validatedCode.markedGoodsParams != null
                && nomenclatureViewState.currentMarkedGoodsParams == validatedCode.markedGoodsParams

        when {
            alreadyScanned -> {
                setCodeMarking(null)
                nomenclatureViewState.pendingRemoveCodeMarking.set(false)
                resolvePendingCodeMarking(isCanceled = false)
            }

            nomenclatureViewState.pendingRemoveCodeMarking.get() -> {
                _navigation.value =
                    NomenclatureContract.ModuleNavigationEvent
                        .WrongCodeMarkToRemove(nomenclatureViewState.name.get().orEmpty())

                // Without a camera button the removal stays pending, so the next hardware scan is
                // again checked as a removal.
                if (!isCameraScanMissing()) {
                    nomenclatureViewState.pendingRemoveCodeMarking.set(false)
                }

                resolvePendingCodeMarking(isCanceled = true)
            }
            else -> {
                _navigation.value =
                    NomenclatureContract.ModuleNavigationEvent.ValidateMarkingCode(
                        saleNomenclatureUUID = sellingInitParams!!.saleNomenclatureUUID,
                        markingCode = markingCode,
                        validatedCode = validatedCode,
                        throwable = null
                    )

                resolvePendingCodeMarking(isCanceled = true)
            }
        }
    }

    private fun onMarkingCodeError(
        markingCode: String,
        throwable: Throwable
    ) {
        _navigation.value =
            NomenclatureContract.ModuleNavigationEvent.ValidateMarkingCode(
                saleNomenclatureUUID = sellingInitParams!!.saleNomenclatureUUID,
                markingCode = markingCode,
                validatedCode = null,
                throwable = throwable
            )

        resolvePendingCodeMarking(isCanceled = true)
    }

    private fun isCameraScanMissing(): Boolean =
        nomenclatureViewState.showCameraScanBtn.get().not()

    private fun barcodeFeatureReceived(barcodeFeature: BarcodeFeature) {
        barcodeFeature.barcodeObservable(NomenclatureViewModel::class.java.canonicalName)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onBarcodeEvent, Timber::e)
            .also { disposables.add(it) }

        barcodeFeature.hasActiveHardwareDevice()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { isConnected ->
                    nomenclatureViewState.hasActiveHardwareDevice = isConnected
                },
                Timber::e
            )
            .also { disposables.add(it) }
    }

    /**
     * Scans are ignored while visibilityPlanChanged is set, and blank scans are ignored. A null
     * scan in sale mode means the scan was cancelled. A code already on the card must be removed
     * before a new one is accepted, unless that removal is the pending action. In sale mode
     * serial-number control takes priority over marking. In change mode the scan fills the barcode
     * field.
     */
    override fun onBarcodeEvent(barcode: String?) {
        if (visibilityPlanChanged || barcode.isNullOrBlank()) {
            if (barcode == null && nomenclatureViewState.saleMode.get()) {
                onClickCancelCodeMarkingScan()
            }
            return
        }

        val hasMarkingCode = nomenclatureViewState.currentMarkedGoodsParams
            ?.barcodeContainer != null

        val removePending = nomenclatureViewState.pendingRemoveCodeMarking.get()

        val shouldForceRemoveFlow = hasMarkingCode && !removePending

        when {
            shouldForceRemoveFlow -> {
                _navigation.value =
                    NomenclatureContract.ModuleNavigationEvent.RemoveCurrentCodeMarkingIsRequired
            }

            nomenclatureViewState.saleMode.get() -> {
                when {
                    nomenclatureViewState.isSnControl.get() -> {
                        addSerialNumber(barcode)
                    }

                    nomenclatureViewState.isMarking.get() -> {
                        validateMarkingCode(barcode)
                    }
                }
            }

            nomenclatureViewState.changeMode.get() -> {
                nomenclatureViewState.bodyViewState.customNomenclature.set(barcode)
            }
        }
    }

    override fun onChangedVisibilityPlan(isVisible: Boolean) {
        visibilityPlanChanged = isVisible
    }

    /**
     * Menu order: report, edit, add image, remove. The report option needs fragmentProvider for
     * its title.
     */
    private fun showOptionMenu() {
        val options = mutableListOf<BottomSheetOption>()

        if (nomenclatureViewState.showReports.get() && fragmentProvider != null) {
            BottomSheetOption().apply {
                name = fragmentProvider.name
                optionValue = OptionMenu.REPORT.id
                icon = CbucIcon.Icon.cbi_Motion.character.toString()
            }
                .also { options.add(it) }
        }
        if (nomenclatureViewState.showBtnEdit.get()) {
            BottomSheetOption().apply {
                name = resourceProvider.getString(R.string.catalog_card_nom_change)
                optionValue = OptionMenu.CHANGE.id
                icon = CbucIcon.Icon.cbi_Edit.character.toString()
            }
                .also { options.add(it) }
        }
        if (imageSelectorHelper.hasAddImagePosibility()) {
            BottomSheetOption().apply {
                name = resourceProvider.getString(R.string.catalog_card_add_images)
                optionValue = OptionMenu.ADD_IMAGE.id
                icon = CbucIcon.Icon.cbi_Attach.character.toString()
            }
                .also { options.add(it) }
        }
        if (nomenclatureViewState.showBtnRemove.get()) {
            BottomSheetOption().apply {
                name = resourceProvider.getString(R.string.catalog_card_nom_remove)
                optionValue = OptionMenu.REMOVE.id
                icon = CbucIcon.Icon.cbi_Erase.character.toString()
                iconColor = resourceProvider.getColor(ru.gardetra.sbis.design.R.color.text_color_error)
            }
                .also { options.add(it) }
        }

        _navigation.value = ModuleNavigationEvent.ShowOptionMenu(options)
    }

    /**
     * Subscribes at most once for the whole ViewModel, and only with edit permission and sale data
     * present. weightDisposable lives outside the composite and is disposed in onCleared.
     */
    private fun subscribeWeightFromScales() {
        val saleDataSource = saleDataSource ?: return

        if (weightDisposable != null) return
        if (!nomenclatureViewState.permissionEdit) return
        if (nomenclatureViewState.saleNomenclatureData == null) return

        weightDisposable = saleDataSource.getWeightFromScales()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { measuredValueInside -> applyWeightFromScales(measuredValueInside) },
                Timber::e
            )
    }

    /**
     * Converts a scale reading into the base pack unit. Only gram and kilogram are handled, and
     * any other unit is ignored. For example, 0.25 kg with a gram base gives 250, and 1500 g with
     * a kilogram base gives 1.5.
     */
    private fun applyWeightFromScales(measuredValueInside: MeasuredValueInside) {
        val code = nomenclatureViewState.currentBasePackCode
        val measureUnit = if (code == null) null else MeasureUnit.fromCode(code)
        val incomeCode = measuredValueInside.getUnitByOkei()
        val incomeMeasureUnit = MeasureUnit.fromCode(incomeCode.toString())
        val incomeWeight = BigDecimal.valueOf(measuredValueInside.getWeight())

        val converted: BigDecimal? =
            when (measureUnit) {
                MeasureUnit.GRAM -> {
                    when (incomeMeasureUnit) {
                        MeasureUnit.GRAM -> incomeWeight
                        MeasureUnit.KILOGRAM -> incomeWeight.scaleByPowerOfTen(3)
                        else -> null
                    }
                }
                MeasureUnit.KILOGRAM -> {
                    when (incomeMeasureUnit) {
                        MeasureUnit.GRAM -> incomeWeight.scaleByPowerOfTen(-3)
                        MeasureUnit.KILOGRAM -> incomeWeight
                        else -> null
                    }
                }
                else -> null
            }

        if (converted != null && nomenclatureViewState.permissionEdit) {
            nomenclatureViewState.quantitySelling.set(converted.toString())
        }
    }

    /**
     * Null fields mean keep the current view state.
     */
    data class ModifiersInfo(
        val modifiersBtnVisibility: Boolean? = null,
        val appliedModifiers: List<RetailCompositionItem>? = null,
        val modifierVm: List<ModifierVm>? = null,
        val contentsNomenclatureVm: List<ContentsNomenclatureVm>? = null
    )

    /**
     * Separates a created card from a loaded one, so creation can open change mode.
     */
    private sealed interface LoadNomenclatureResult {
        val nomenclature: Nomenclature

        @JvmInline
        value class Loaded(override val nomenclature: Nomenclature): LoadNomenclatureResult

        @JvmInline
        value class Created(override val nomenclature: Nomenclature): LoadNomenclatureResult

    }

    private class LoadNomenclatureEvent(
        val nom: Nomenclature,
        val prefilledFields: CatalogCardFeature.PrefilledFields?,
        val nomDesc: CharSequence?,
        val prodInfoDescription: CharSequence?,
        val nomAttrs: List<NomAttributesVm>,
        val saleData: SaleNomenclatureDataSource.SaleNomenclatureData?,
        val isCreated: Boolean
    )

    companion object {
        /**
         * The saved-state key. Changing its value loses the change mode saved under the old key.
         */
        @Deprecated("Used since API16, we'll keep it for compatibility")
        const val CHANGE_MODE_STATE = "CHANGE_MODE_STATE"

        fun isEmptyAmount(amount: Double?): Boolean = amount == null || amount == 0.0

        fun CategoryType.isGiftCertificate(): Boolean =
            this == CategoryType.GIFT_CERTIFICATE

        fun Boolean.toInt() = if (this) 1 else 0
    }
}
