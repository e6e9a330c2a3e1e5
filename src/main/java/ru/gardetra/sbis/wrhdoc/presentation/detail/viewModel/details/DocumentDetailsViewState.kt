/*
 * Holds the observable header state for a warehouse document screen: data-binding fields that
 * layouts read, plus derived flags that recompute when their source fields change. setDocument
 * stores the loaded Document and bindDocument copies its values into the observables. For each
 * value, a locally chosen replacement made through a change* method wins over the document's
 * value, so user edits survive a reload until resetChangesFields clears them. Header name,
 * empty-text resource and sum visibility are recalculated after every bind and after changes that
 * affect them. Clicks are forwarded to a weakly held listener.
 */
package ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.details

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import java.lang.ref.WeakReference
import java.math.BigDecimal
import java.util.Date

import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseData
import ru.gardetra.sbis.clients_feature.data.CrmClient
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.communication_decl.employeeselection.result.EmployeeSelectionData
import ru.gardetra.sbis.our_organisations.feature.data.Organisation
import ru.gardetra.sbis.warehouse.docs.generated.InventoryType
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.DocVatType
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.Document
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.InventoryDate
import ru.gardetra.sbis.wrhdoc.data.model.presentation.regulation.Regulation
import ru.gardetra.sbis.wrhdoc.domain.regulation.RegulationDialogType
import ru.gardetra.sbis.wrhdoc.presentation.host.getRegulationName
import ru.gardetra.sbis.wrhdoc.presentation.host.isOpening
import ru.gardetra.sbis.wrhdoc.presentation.host.isSupportCounterParty

/**
 * Модель актуального состояния шапки документа.
 */
class DocumentDetailsViewState(
    private val resourceProvider: ResourceProvider,
    val documentRequisitesIsEditable: ObservableBoolean,
    initialRegulationName: String?,
    initialDocumentNumber: String?,
    listener: DocumentViewStateListener,
    private val sumEnabled: Boolean
): DocumentViewStateListener {

    /**
     * Held weakly, so this state does not keep the listener alive; once it is collected, every
     * forwarded click or callback is silently dropped.
     */
    private val listenerRef = WeakReference(listener)

    /**
     * Set only by setDocument; while it is null, the update* and get*EmptyText methods fall back
     * to empty or default results.
     */
    private var document: Document? = null
    private var mainWarehouse: WarehouseData? = null
    private var recipientWarehouse: WarehouseData? = null
    private var regulation: Regulation? = null
    /**
     * Overrides the document's first organisation in orgName1, the header name and the coincidence
     * check until resetChangesFields clears it.
     */
    var changedCounterParty: CrmClient.Client? = null
        private set
    private var changedDocumentDate: Date? = null
    private var consignee: CrmClient.Client? = null
    private var ourOrganisation: Organisation? = null
    private var responsible: EmployeeSelectionData? = null
    /**
     * Written by changeInventoryDate; bindDocument shows document.inventoryDate and does not read
     * this value back.
     */
    var changedInventoryDate: InventoryDate? = null
        private set
    private var changedDeliveryDate: Date? = null
    private var changedSupplierDate: Date? = null
    private var hasDocNomenclatures = false
    ///Индикатор ручного изменения комментария.
    private var commentChanged = false

    /**
     * Fires on every effective change of regulationDialogType, including the set in bindDocument
     * and changeRegulation, and forwards it to the listener.
     */
    private val regulationDialogTypeCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            onChangeRegulationType()
        }
    }

    /**
     * Максимальное количество отображаемых символов номера документа.
     */
    val maxDisplayDocumentNumberLength = 4

    /**
     * Наличие открытой подкатегории.
     */
    val catalogIsOpened = ObservableBoolean(false)

    /**
     * Статус редактируемости.
     */
    val documentDetailsEditableStatus = ObservableInt()

    /**
     * Видимость иконки "Редактировать документ".
     */
    val toolbarIconEditVisible = object : ObservableBoolean(documentDetailsEditableStatus, catalogIsOpened) {
        // Recomputed whenever either dependency changes; for example, status 2 with the catalog
        // closed gives true, while any status with an open catalog gives false.
        override fun get(): Boolean {
            // 0 — документ нельзя редактировать
            return documentDetailsEditableStatus.get() != 0 && !catalogIsOpened.get()
        }
    }

    /**
     * Название в шапке документа.
     */
    val documentHeaderName = ObservableField<String>()

    /**
     * Текст для обозначения пустых полей в шапке документа.
     */
    val documentHeaderEmptyText = ObservableInt()

    /**
     * Развернут ли комментарий.
     */
    val expandComment = ObservableBoolean(false)

    /**
     * Дата документа.
     */
    val documentDate = ObservableField<Date>()

    /**
     * Номер документа.
     */
    val documentNumber = ObservableField<String>(initialDocumentNumber)

    /**
     * Сумма.
     */
    val sum = ObservableField<Double>()

    /**
     * Комментарий.
     */
    val comment = object : ObservableField<String?>() {
        // Every write, from binding or from the UI, re-evaluates the manual-edit flag against the
        // stored document's comment, so typing the original text back clears the flag again.
        override fun set(value: String?) {
            super.set(value)
            commentChanged = value != document?.comment
        }
    }

    /**
     * Организация 1.
     */
    val orgName1 = ObservableField<String>()

    /**
     * Название текущего склада.
     */
    val mainWarehouseName = ObservableField<String>()

    /**
     * Название склада получателя.
     */
    val recipientWarehouseName = ObservableField<String>()

    /**
     * Тип документа.
     */
    val type = ObservableField<DocumentType>()

    /**
     * Регламент.
     */
    val regulationName = ObservableField<String>(initialRegulationName)

    /**
     * Тип документооборота.
     */
    val regulationDialogType = ObservableField<RegulationDialogType>().apply { addOnPropertyChangedCallback(regulationDialogTypeCallback) }

    /**
     * Индикатор некорректности названия типа документа.
     */
    val incorrectDocumentHeaderName = ObservableField<Boolean>()

    /**
     * Индикатор некорректности текущего склада.
     */
    val incorrectMainWarehouse = ObservableField<Boolean>()

    /**
     * Индикатор некорректности склада получателя.
     */
    val incorrectRecipientWarehouse = ObservableField<Boolean>()

    /**
     * Дата доставки/вывоза.
     */
    val deliveryDate = ObservableField<Date?>()

    /**
     * Дата счета.
     */
    val supplierDate = ObservableField<Date?>()

    /**
     * Организация 2.
     */
    val organisation2Name = ObservableField<String>()

    /**
     * Наша организация.
     */
    val ourOrgName = ObservableField<String>()

    /**
     * Ответственный.
     */
    val responsibleName = ObservableField<String>()

    /**
     * Дата инвентаризации.
     */
    val inventoryDate = ObservableField<InventoryDate?>()

    /**
     * Дата инвентаризации.
     */
    val inventoryTypeDate = object : ObservableField<Date?>(inventoryDate) {
        // Derived on each read from inventoryDate; it notifies whenever inventoryDate changes and
        // yields null when no inventory date is set.
        override fun get(): Date? {
            val inventoryDate = inventoryDate.get()
            if (inventoryDate != null) {
                return InventoryDate.getDate(inventoryDate)
            }

            return null
        }
    }

    /**
     * Тип инвентаризации.
     */
    val inventoryType = object : ObservableField<InventoryType?>(inventoryDate) {
        // Like inventoryTypeDate, derived from inventoryDate and null when that field is null.
        override fun get(): InventoryType? {
            return inventoryDate.get()?.inventoryType
        }
    }

    /**
     * Состояние раскрытия блока с дополнительным реквизитами документа.
     */
    val isExpandRequisites = ObservableBoolean(false)

    /**
     * Конфигурация отображения элементов с реквизитами документа.
     */
    val requisiteVisibleConfig = ObservableField<RequisiteVisibleConfig?>()

    /**
     * Наличие настроек ставки НДС
     */
    val vatType = ObservableField<DocVatType?>()

    /**
     * Настройка, как учитывать положительное отклонение в документе.
     */
    val deviationPositive = ObservableField<BigDecimal?>()

    /**
     * Настройка, как учитывать отрицательное отклонение в документе.
     */
    val deviationNegative = ObservableField<BigDecimal?>()

    /**
     * Настройка, как учитывать ценообразование в документе.
     */
    val pricingInfo = ObservableField<Document.PricingDocumentInfo?>()

    /**
     * Наличие примененной скидки для документа.
     */
    val hasAppliedDiscount = ObservableBoolean()

    /**
     * Отображение открытых цен.
     */
    val pricesVisible = ObservableBoolean()

    /**
     * Видимость кнопки "Скидки".
     */
    val discountVisible = ObservableBoolean()

    /**
     * Видимость общей суммы документа.
     */
    val documentSumVisible = ObservableBoolean()

    /**
     * Наблюдаемый документ.
     */
    val observableDocument = ObservableField<Document?>()

    /**
     * Отображение состояния загрузки документа.
     */
    val documentLoading = ObservableBoolean(false)

    /**
     * Совпадает ли текущий контрагент с грузополучателем.
     */
    val organisation2CoincidesWithCounterParty = object : ObservableBoolean(orgName1, organisation2Name) {
        // The counterparty id comes from a local choice or the document; with neither, the result
        // is false. Example: a changed counterparty with id 5 and no consignee, while
        // document.org2Id is 5, gives true. It re-evaluates only when orgName1 or
        // organisation2Name notifies.
        override fun get(): Boolean {
            val org1Id = changedCounterParty?.originalId ?: document?.org1Id ?: return false
            val org2Id = consignee?.originalId ?: document?.org2Id
            return org1Id == org2Id
        }
    }

    /**
     * Нужно ли отрисовывать редактируемый комментарий.
     */
    val needShowEditableComment = object : ObservableBoolean(documentRequisitesIsEditable, requisiteVisibleConfig) {
        // False when no visibility config is set; otherwise true only if comments are supported
        // and the requisites are editable.
        override fun get() = requisiteVisibleConfig.get()?.run {
            isSupportedComment && documentRequisitesIsEditable.get()
        } ?: false
    }

    /**
     * Нужно ли отрисовывать нередактируемый комментарий.
     */
    val needShowNotEditableComment = object : ObservableBoolean(documentRequisitesIsEditable, requisiteVisibleConfig, comment) {
        // Unlike the editable variant, this also hides the read-only comment when it is null or
        // blank, and it re-evaluates when the comment changes.
        override fun get() = requisiteVisibleConfig.get()?.run {
            isSupportedComment && !documentRequisitesIsEditable.get() && !comment.get().isNullOrBlank()
        } ?: false
    }

    /**
     * Extension helpers on Document, kept in the companion object so callers can use them without
     * an instance.
     */
    companion object {

        /**
         * Статус редактируемости документа: 0 — нельзя редактировать,
         * 1 — документ редактируем, 2 — редактируем после подтверждения.
         */
        @DocumentDetailsEditableStatus
        fun Document.calculateEditableStatus(canEdit: Boolean): Int {
            // Order matters. Missing rights gives 0 first. Direct editability gives 1 before the
            // confirmation path is checked. Example: canEdit true, not editable, posted without
            // canPost gives 0, because isPostPermitted is false.
            return when {
                !canEdit -> 0
                isEditable() -> 1
                isPostPermitted() && isEditableAfterConfirmation() -> 2
                else -> 0
            }
        }

        /**
         * An unposted document is always permitted; a posted one needs the canPost permission.
         */
        fun Document.isPostPermitted() =
            !posted || permissions.canPost
    }

    /**
     * Fields are written in an order that later steps rely on: sum and type must be set before
     * updateSumVisibility, and regulationDialogType before the header updates.
     */
    fun bindDocument(document: Document, canEdit: Boolean) {

        // Both toolbarIconEditVisible and the layouts read this status value.
        documentDetailsEditableStatus.set(document.calculateEditableStatus(canEdit))

        observableDocument.set(document)
        // A locally chosen regulation takes precedence over the one stored in the document.
        val regulationVisualRepresentation = regulation?.visualRepresentation
            ?: document.regulationVisualRepresentation

        // This and the similar lines below prefer the value changed locally, so a reload does not
        // overwrite user edits.
        documentDate.set(changedDocumentDate ?: document.date)
        documentNumber.set(document.number)
        sum.set(document.sum)
        // A manually edited comment is kept across rebinds.
        if (!commentChanged) {
            comment.set(document.comment)
        }
        // Falls back from the changed counterparty to the document's name and then to its preview
        // face name, which may still leave null.
        orgName1.set(changedCounterParty?.name ?: document.org1Name ?: document.documentPreview?.face1Name)
        mainWarehouseName.set(mainWarehouse?.name ?: document.warehouseName)
        recipientWarehouseName.set(recipientWarehouse?.name ?: document.warehouse2Name)
        type.set(document.type)
        regulationName.set(regulation?.title ?: document.getRegulationName(resourceProvider))
        // When no visual representation is known, UNDEFINED is used rather than null; this set can
        // trigger the listener's onChangeRegulationType.
        regulationDialogType.set(regulationVisualRepresentation?.let(RegulationDialogType::getDialogType) ?: RegulationDialogType.UNDEFINED)
        // Replaces null with false while keeping a flag set earlier, so the incorrect-value
        // markers survive rebinds.
        incorrectDocumentHeaderName.set(incorrectDocumentHeaderName.get() ?: false)
        incorrectMainWarehouse.set(incorrectMainWarehouse.get() ?: false)
        incorrectRecipientWarehouse.set(incorrectRecipientWarehouse.get() ?: false)
        deliveryDate.set(changedDeliveryDate ?: document.expDate)
        supplierDate.set(changedSupplierDate ?: document.supplierDate)
        organisation2Name.set(consignee?.name ?: document.org2Name ?: document.documentPreview?.face2Name)
        ourOrgName.set(ourOrganisation?.name ?: document.org3Name ?: document.documentPreview?.face3Name)
        responsibleName.set(
            responsible?.name ?: document.responsibleFaceName
            ?: document.departmentFaceName ?: document.documentPreview?.responsibleName
        )
        vatType.set(document.vatType)
        // A missing deviation becomes zero. The negative one is stored as a magnitude, so -2.5
        // becomes 2.5.
        this.deviationPositive.set(BigDecimal.valueOf(document.deviationPositive ?: 0.0))
        this.deviationNegative.set(BigDecimal.valueOf(Math.abs(document.deviationNegative ?: 0.0)))
        pricingInfo.set(document.pricingInfo)
        inventoryDate.set(document.inventoryDate)

        // These run last because they read the values just bound and the regulationDialogType
        // field.
        updateDocumentHeaderName()
        updateHeaderEmptyText()
        updateSumVisibility()
    }

    /**
     * This override and the ones that follow forward the click to the listener without handling it
     * here.
     */
    override fun onClickChangeRegulation() {
        listenerRef.get()?.onClickChangeRegulation()
    }

    override fun onClickConsignee() {
        listenerRef.get()?.onClickConsignee()
    }

    override fun onClickConsignor() {
        listenerRef.get()?.onClickConsignor()
    }

    override fun onClickDocumentDate() {
        listenerRef.get()?.onClickDocumentDate()
    }

    override fun onClickDocumentNumber() {
        listenerRef.get()?.onClickDocumentNumber()
    }

    override fun onChangeRegulationType() {
        listenerRef.get()?.onChangeRegulationType()
    }

    override fun onChangeExpandRequisites() {
        listenerRef.get()?.onChangeExpandRequisites()
    }

    /**
     * Toggles the expanded state locally; the listener is not notified.
     */
    fun onClickComment() {
        expandComment.set(!expandComment.get())
    }

    override fun onClickDocumentTitle() {
        listenerRef.get()?.onClickDocumentTitle()
    }

    override fun onClickChangeEditMode() {
        listenerRef.get()?.onClickChangeEditMode()
    }

    override fun onClickDeliveryDate() {
        listenerRef.get()?.onClickDeliveryDate()
    }

    override fun onClickDeliveryTime() {
        listenerRef.get()?.onClickDeliveryTime()
    }

    override fun onClickOurOrganisation() {
        listenerRef.get()?.onClickOurOrganisation()
    }

    override fun onClickResponsible() {
        listenerRef.get()?.onClickResponsible()
    }

    override fun onClickSupplierDate() {
        listenerRef.get()?.onClickSupplierDate()
    }

    override fun onClickWarehouse() {
        listenerRef.get()?.onClickWarehouse()
    }

    override fun onClickWarehouseRecipient() {
        listenerRef.get()?.onClickWarehouseRecipient()
    }

    override fun onClickPriceList() {
        listenerRef.get()?.onClickPriceList()
    }

    override fun onClickInventoryType() {
        listenerRef.get()?.onClickInventoryType()
    }

    override fun onClickInventoryTypeDate() {
        listenerRef.get()?.onClickInventoryTypeDate()
    }

    override fun onClickDiscounts() {
        listenerRef.get()?.onClickDiscounts()
    }

    /**
     * Stores a string resource id, or 0 when no document is loaded. The counterparty text is
     * chosen when the document type and dialog type support a counterparty; otherwise the
     * warehouse text is chosen.
     */
    fun updateHeaderEmptyText() {
        val document = document ?: run {
            documentHeaderEmptyText.set(0)
            return
        }
        // The observable dialog type is used first; the document's own representation is used only
        // while that field holds null, for example before the first bind.
        val regulationDialogType = changedRegulationDialogType ?: document.let { it.regulationVisualRepresentation?.let(RegulationDialogType::getDialogType) }
        documentHeaderEmptyText.set(
            if (isSupportCounterParty(document.type, regulationDialogType)) R.string.wrhdoc_list_counterparty_empty
            else R.string.wrhdoc_warehouse_not_specified
        )
    }

    /**
     * Clears the header name when no document is loaded.
     */
    fun updateDocumentHeaderName() {
        val document = document ?: run {
            documentHeaderName.set(null)
            return
        }
        val regulationDialogType = changedRegulationDialogType ?: document.let { it.regulationVisualRepresentation?.let(RegulationDialogType::getDialogType) }

        // The header shows the counterparty or the main warehouse depending on the type. Each
        // choice prefers the locally changed value over the document's value.
        val name = if (isSupportCounterParty(document.type, regulationDialogType)) {
            changedCounterParty?.name ?: document.org1Name ?: document.documentPreview?.face1Name
        } else {
            mainWarehouse?.name ?: document.warehouseName
        }

        documentHeaderName.set(name)
    }

    /**
     * Stores the replacement and updates the displayed name directly; nothing is recalculated,
     * although organisation2CoincidesWithCounterParty notifies through its dependency on
     * organisation2Name.
     */
    fun changeConsignee(client: CrmClient.Client) {
        consignee = client
        organisation2Name.set(client.name)
    }

    fun changeConsignor(client: CrmClient.Client) {
        consignee = client
        organisation2Name.set(client.name)
    }

    /**
     * The header is refreshed because the header name may be derived from the counterparty.
     */
    fun changeCounterParty(counterParty: CrmClient.Client) {
        changedCounterParty = counterParty
        orgName1.set(counterParty.name)
        updateDocumentHeaderName()
        updateHeaderEmptyText()
    }

    /**
     * The date is also kept as a local change, so a later bindDocument shows it instead of
     * document.expDate. The other date setters follow the same pattern.
     */
    fun changeDeliveryDate(date: Date?) {
        deliveryDate.set(date)
        changedDeliveryDate = date
    }

    fun changeDocumentDate(date: Date?) {
        documentDate.set(date)
        changedDocumentDate = date
    }

    /**
     * Remembered for getters through changedInventoryDate; the displayed field is replaced
     * immediately.
     */
    fun changeInventoryDate(inventoryDate: InventoryDate) {
        this.inventoryDate.set(inventoryDate)
        changedInventoryDate = inventoryDate
    }

    /**
     * Refreshes the header, which shows the warehouse for types without counterparty support.
     */
    fun changeMainWarehouse(warehouseData: WarehouseData) {
        mainWarehouse = warehouseData
        mainWarehouseName.set(warehouseData.name)
        updateDocumentHeaderName()
        updateHeaderEmptyText()
    }

    fun changeOurOrganisation(organisation: Organisation) {
        ourOrganisation = organisation
        ourOrgName.set(organisation.name)
    }

    fun changeRecipientWarehouse(warehouseData: WarehouseData) {
        recipientWarehouse = warehouseData
        recipientWarehouseName.set(warehouseData.name)
    }

    /**
     * Updating the dialog type can flip the header between counterparty and warehouse mode, so
     * both header values are recomputed after it.
     */
    fun changeRegulation(regulation: Regulation) {
        this.regulation = regulation
        regulationName.set(regulation.title)
        regulationDialogType.set(
            regulation.visualRepresentation?.let(RegulationDialogType::getDialogType)
                ?: RegulationDialogType.UNDEFINED
        )
        updateDocumentHeaderName()
        updateHeaderEmptyText()
    }

    /**
     * Stored so that bindDocument keeps showing this name instead of the document's responsible or
     * department.
     */
    fun changeResponsible(responsible: EmployeeSelectionData) {
        responsibleName.set(responsible.name)
        this.responsible = responsible
    }

    fun changeSupplierDate(date: Date?) {
        supplierDate.set(date)
        changedSupplierDate = date
    }

    /**
     * These getters return only local replacements, or null when nothing was changed, not the
     * document's values.
     */
    fun getChangedConsignee(): CrmClient.Client? {
        return consignee
    }

    fun getChangedConsignor(): CrmClient.Client? {
        return consignee
    }

    fun getChangedMainWarehouse(): WarehouseData? {
        return mainWarehouse
    }

    fun getChangedRecipientWarehouse(): WarehouseData? {
        return recipientWarehouse
    }

    fun getChangedRegulation(): Regulation? {
        return regulation
    }

    fun getChangedOurOrganisation(): Organisation? {
        return ourOrganisation
    }

    fun getChangedResponsible(): EmployeeSelectionData? {
        return responsible
    }

    /**
     * Null only while regulationDialogType has never been set.
     */
    val changedRegulationDialogType: RegulationDialogType?
        get() = regulationDialogType.get()

    /**
     * Метод сброса локальных изменений.
     */
    fun resetChangesFields() {
        // Only the local overrides and the comment flag are cleared. The observables keep their
        // values until the next setDocument or bindDocument repopulates them from the document.
        mainWarehouse = null
        recipientWarehouse = null
        regulation = null
        changedCounterParty = null
        consignee = null
        ourOrganisation = null
        responsible = null
        changedDeliveryDate = null
        changedSupplierDate = null
        changedDocumentDate = null
        commentChanged = false
    }

    /**
     * Задать параметры отображения скидки.
     *
     * @param isExist Признак наличия скидки.
     */
    fun setDisplayDiscount(isExist: Boolean, isApplied: Boolean) {
        // Visibility of the discounts button and the applied-discount marker are set
        // independently.
        hasAppliedDiscount.set(isApplied)
        discountVisible.set(isExist)
    }

    /**
     * Задать параметры отображения цен.
     *
     * @param isOpen Признак открытых цен.
     */
    fun setDisplayPriceList(isOpen: Boolean) {
        pricesVisible.set(isOpen)
    }

    /**
     * Обновить ViewState.
     *
     * @param document Документ, который обновляет ViewState.
     */
    fun setDocument(document: Document, isEditableBySbisPlan: Boolean) {
        // The document must be stored before binding, because the update methods and the comment
        // setter read this field.
        this.document = document
        bindDocument(document, isEditableBySbisPlan)
    }

    /**
     * Устанавливает признак редактируемости реквизитов документа
     *
     * @param isEditable редактируемы ли
     */
    fun setDocumentIsEditable(isEditable: Boolean) {
        documentRequisitesIsEditable.set(isEditable)
    }

    /**
     * Устанавливает флаг наличия таблицы с номенклатурами.
     *
     * @param hasDocNomenclatures флаг
     */
    fun setHasDocNomenclatures(hasDocNomenclatures: Boolean) {
        // Recalculated immediately, because a zero sum is shown only when nomenclatures exist.
        this.hasDocNomenclatures = hasDocNomenclatures
        updateSumVisibility()
    }

    /**
     * The header flag is recomputed because it mirrors this warehouse flag for non-counterparty
     * types.
     */
    fun setIncorrectMainWarehouse(isIncorrect: Boolean) {
        incorrectMainWarehouse.set(isIncorrect)
        updateIncorrectDocumentHeaderName()

        // Expands the requisites block whenever the config supports a warehouse field, even when
        // the flag is cleared; it never collapses the block.
        requisiteVisibleConfig.get()?.run {
            if (isSupportedWarehouse) isExpandRequisites.set(true)
        }
    }

    fun setIncorrectRecipientWarehouse(isIncorrect: Boolean) {
        incorrectRecipientWarehouse.set(isIncorrect)
    }

    /**
     * Picks the empty-text resource by whether the regulation is an act of parsing; without a
     * document, the product-warehouse text is used.
     */
    fun getMainWarehouseEmptyText(): String {
        val actOfParsing = document?.regulationType?.isActOfParsing == true
        return resourceProvider.getString(if (actOfParsing) R.string.wrhdoc_release_act_header_receipt_warehouse_empty_text
            else R.string.wrhdoc_release_act_header_product_warehouse_empty_text)
    }

    fun getRecipientWarehouseEmptyText(): String {
        val actOfParsing = document?.regulationType?.isActOfParsing == true
        return resourceProvider.getString(if (actOfParsing) R.string.wrhdoc_release_act_header_writeoff_warehouse_empty_text
            else R.string.wrhdoc_release_act_header_material_warehouse_empty_text)
    }

    /**
     * The stored sumEnabled option, opening types and act-of-parsing regulations hide the sum
     * outright.
     */
    private fun updateSumVisibility() {
        val sum = sum.get()
        // Otherwise, a null sum hides it; 0.0 is shown only with nomenclatures, while a sum of
        // 12.5 is always shown.
        val isSumExist = if (type.get()?.isOpening != true && document?.regulationType?.isActOfParsing != true && sumEnabled) {
            sum != null && (sum != 0.0 || hasDocNomenclatures)
        } else false
        documentSumVisible.set(isSumExist)
    }

    /**
     * Without a document, the flag is false.
     */
    private fun updateIncorrectDocumentHeaderName() {
        val document = document ?: run {
            incorrectDocumentHeaderName.set(false)
            return
        }
        val regulationDialogType = changedRegulationDialogType ?: document.let { it.regulationVisualRepresentation?.let(RegulationDialogType::getDialogType) }

        // Counterparty-type headers are never flagged; otherwise the header inherits the
        // main-warehouse flag, treating null as false.
        incorrectDocumentHeaderName.set(
            if (isSupportCounterParty(document.type, regulationDialogType)) false
            else incorrectMainWarehouse.get() ?: false
        )
    }
}
