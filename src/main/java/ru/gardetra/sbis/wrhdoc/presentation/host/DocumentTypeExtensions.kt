package ru.gardetra.sbis.wrhdoc.presentation.host

import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomenclature
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.Document
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType.*
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.ProductType
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.ProductType.*
import ru.gardetra.sbis.wrhdoc.domain.regulation.RegulationDialogType
import ru.gardetra.sbis.wrhdoc.domain.regulation.RegulationDialogType.*

/**
 * Поддержка создания документа напрямую.
 */
fun DocumentType.isSupportCreateDocumentDirectly(): Boolean = (this != OPENING)

/**
 * Поддержка создания документа через каталог.
 */
fun DocumentType.isSupportCreateDocumentViaCatalog(): Boolean = (this == OPENING)

/**
 * Поддержка создания документа сканированием штрихкодов.
 */
fun DocumentType.isSupportCreateDocumentViaScanning(): Boolean = (this == OPENING)

/**
 * Поддержка всплывающей подсказки для создания документа сканированием.
 */
fun DocumentType.isSupportTooltip(): Boolean = (this == OPENING)

/**
 * Поддержка множественного добавления номенклатур.
 */
internal fun DocumentType.getSupportsContinuousAdditionOfNomenclatures(): Boolean = (this != OPENING)

/**
 * Нужен ли контрагент для создания документа.
 */
fun DocumentType.isNeedClientToCreateDocument(
    type: RegulationDialogType?
) = when (this) {
    // A null regulation type matches neither excluded value, so these seven types then require a
    // client; for example SHIPPING_INC with POSTING_SURPLUS_GOODS needs none.
    SHIPPING_OUT, OUT_WH_BILL, IN_ORDER, IN_WH_BILL, OUT_ORDER, RETURN_OUT, SHIPPING_INC -> {
        type != POSTING_SURPLUS_GOODS && type != RETAIL_SALES
    }
    else -> false
}

/**
 * Поддержка работы с контрагентом с учётом типа регламента.
 */
fun isSupportCounterParty(
    documentType: DocumentType,
    type: RegulationDialogType?
) = when (documentType) {
    // This when has no else, so it must list every DocumentType and a new enum value will not
    // compile until it is placed here; SHIPPING_OUT with POSTING_SURPLUS_GOODS is still supported,
    // unlike in isNeedClientToCreateDocument.
    SHIPPING_OUT -> type != RETAIL_SALES
    OUT_WH_BILL, IN_ORDER, IN_WH_BILL, OUT_ORDER, RETURN_OUT -> true
    SHIPPING_INC -> type != POSTING_SURPLUS_GOODS
    OPENING, INVENTORY, RELEASE_ACT, INSIDE_MOVE, WRITE_OFF -> false
}

/**
 * Поддержка сопоставления позиций.
 */
fun DocumentType.isSupportedItemMatching(): Boolean =
    when (this) {
        IN_WH_BILL, SHIPPING_INC -> true
        else -> false
    }

/**
 * Поддержка работы с ценами.
 */
internal fun DocumentType.supportsWorkWithPriceValues() =
    when (this) {
        SHIPPING_OUT, OUT_WH_BILL, IN_ORDER, IN_WH_BILL, OUT_ORDER, RETURN_OUT, OPENING -> true
        else -> false
    }

/**
 * Отображение себестоимости как дополнительной информации.
 */
internal fun DocumentType.costIsVisibleAsAdditionalInfo() =
    when (this) {
        SHIPPING_OUT, RETURN_OUT -> true
        else -> false
    }

/**
 * Отображение цены.
 */
internal fun priceIsVisible(documentType: DocumentType) =
    when (documentType) {
        OUT_WH_BILL, IN_ORDER, IN_WH_BILL, OUT_ORDER -> true
        else -> false
    }

/**
 * Поддержка ценообразования.
 */
internal fun DocumentType.pricingEnabled(): Boolean =
    (this == SHIPPING_OUT || this == OUT_WH_BILL || this == IN_ORDER)

/**
 * Блокировка цены и суммы от изменений.
 */
internal fun DocumentType.needBlockPriceAndAmount() =
    when (this) {
        // The same seven types as supportsWorkWithCounterParty, supportsFilteringByMineType and
        // supportsFilteringByPaymentType; keep these sets in step when editing one.
        SHIPPING_OUT, OUT_WH_BILL, IN_ORDER, IN_WH_BILL, OUT_ORDER, RETURN_OUT, SHIPPING_INC -> true
        else -> false
    }

/**
 * Блокировка цены и суммы с расхождениями.
 */
internal fun DocumentType.needBlockPriceAndAmountWithDivergences() =
    (this == SHIPPING_INC)

/**
 * Использовать себестоимость вместо цены.
 */
internal fun DocumentType.needUseCostNotPrice() =
    when (this) {
        // SHIPPING_INC is the only cost-based type that also allows editing the cost price.
        SHIPPING_INC, INVENTORY, RELEASE_ACT, INSIDE_MOVE, WRITE_OFF -> true
        else -> false
    }

/**
 * Поддержка работы с контрагентом.
 */
internal fun supportsWorkWithCounterParty(documentType: DocumentType) =
    when (documentType) {
        SHIPPING_OUT, OUT_WH_BILL, IN_ORDER, IN_WH_BILL, OUT_ORDER, RETURN_OUT, SHIPPING_INC -> true
        else -> false
    }

/**
 * Поддержка работы со складом.
 */
internal fun supportsWorkWithWarehouse(documentType: DocumentType) =
    when (documentType) {
        // This is the counterparty set without IN_WH_BILL.
        SHIPPING_OUT, OUT_WH_BILL, IN_ORDER, OUT_ORDER, RETURN_OUT, SHIPPING_INC -> true
        else -> false
    }

/**
 * Поддержка фильтрации по покупателям.
 */
internal fun DocumentType.supportsFilteringByBuyers() =
    when (this) {
        SHIPPING_OUT, OUT_WH_BILL, IN_ORDER -> true
        else -> false
    }

/**
 * Контрагент из журнала документов является покупателем.
 */
internal fun counterPartyIsBuyer(documentType: DocumentType) =
    supportsWorkWithCounterParty(documentType) && when (documentType) {
        SHIPPING_OUT, OUT_WH_BILL, IN_ORDER -> true
        else -> false
    }

/**
 * Поддержка фильтрации по скидке.
 */
internal fun supportsFilteringByDiscount(documentType: DocumentType) =
    when (documentType) {
        SHIPPING_OUT, OUT_WH_BILL -> true
        else -> false
    }

/**
 * Поддержка фильтрации по поставщикам.
 */
internal fun DocumentType.supportsFilteringBySuppliers() =
    when (this) {
        IN_WH_BILL, OUT_ORDER, RETURN_OUT, SHIPPING_INC -> true
        else -> false
    }

/**
 * Контрагент из журнала документов является поставщиком.
 */
internal fun counterPartyIsSupplier(documentType: DocumentType) =
    supportsWorkWithCounterParty(documentType) && when (documentType) {
        IN_WH_BILL, OUT_ORDER, RETURN_OUT, SHIPPING_INC -> true
        else -> false
    }

/**
 * Поддержка фильтрации по признаку MineType.
 */
internal fun supportsFilteringByMineType(documentType: DocumentType) =
    when (documentType) {
        SHIPPING_OUT, OUT_WH_BILL, IN_ORDER, IN_WH_BILL, OUT_ORDER, RETURN_OUT, SHIPPING_INC -> true
        else -> false
    }

/**
 * Поддержка фильтрации по основным складам.
 */
internal fun supportsFilteringByMainWarehouses(documentType: DocumentType) =
    when (documentType) {
        // INSIDE_MOVE is left out because it is filtered by sender and recipient warehouses
        // instead; IN_ORDER and IN_WH_BILL get no warehouse filter at all.
        SHIPPING_OUT, OUT_WH_BILL, OUT_ORDER, RETURN_OUT, OPENING, SHIPPING_INC, INVENTORY, RELEASE_ACT, WRITE_OFF ->
            true
        else -> false
    }

/**
 * Поддержка фильтрации по складам отправителя и получателя.
 */
internal fun supportsFilteringBySenderAndRecipientWarehouses(documentType: DocumentType) =
    when (documentType) {
        INSIDE_MOVE -> true
        else -> false
    }

/**
 * Поддержка фильтрации по складам из документа.
 */
internal fun DocumentType.needFilterByWarehouseFromDocument() =
    when (this) {
        SHIPPING_OUT, OUT_WH_BILL, RETURN_OUT, OPENING, INVENTORY, RELEASE_ACT, INSIDE_MOVE, WRITE_OFF -> true
        else -> false
    }

/**
 * Поддержка фильтрации по складам сырья и продукции.
 */
internal fun supportsFilteringByMaterialAndProductWarehouses(documentType: DocumentType) =
    when (documentType) {
        // RELEASE_ACT also supports the main warehouse filter, so both filters apply to it.
        RELEASE_ACT -> true
        else -> false
    }

/**
 * Поддержка фильтрации по типу оплаты.
 */
internal fun supportsFilteringByPaymentType(documentType: DocumentType) =
    when (documentType) {
        SHIPPING_OUT, OUT_WH_BILL, IN_ORDER, IN_WH_BILL, OUT_ORDER, RETURN_OUT, SHIPPING_INC -> true
        else -> false
    }

/**
 * Поддержка фильтрации по типу проведения.
 */
internal fun supportsFilteringByPostType(documentType: DocumentType) =
    when (documentType) {
        SHIPPING_OUT, RETURN_OUT, OPENING, SHIPPING_INC, INVENTORY, RELEASE_ACT, INSIDE_MOVE, WRITE_OFF -> true
        else -> false
    }

/**
 * Поддержка грузополучателя.
 */
internal fun supportsWorkWithConsignee(
    documentType: DocumentType,
    type: RegulationDialogType?
) = when (documentType) {
    // SHIPPING_OUT supports a consignee except under the RETAIL_SALES regulation, including when
    // the type is null.
    SHIPPING_OUT -> type != RETAIL_SALES
    // Every other value is listed explicitly, so the else below catches only IN_ORDER and
    // RETURN_OUT, and any newly added enum value would also default to true.
    OUT_WH_BILL, IN_WH_BILL, OUT_ORDER -> false
    OPENING, SHIPPING_INC, INVENTORY, RELEASE_ACT, INSIDE_MOVE, WRITE_OFF -> false
    else -> true
}

/**
 * Поддержка грузоотправителя.
 */
internal fun supportsWorkWithConsignor(documentType: DocumentType, type: RegulationDialogType?) = when (documentType) {
    OUT_ORDER -> true
    SHIPPING_INC -> type != POSTING_SURPLUS_GOODS
    else -> false
}

/**
 * Поддержка даты доставки.
 */
internal fun supportsWorkWithDeliveryDate(documentType: DocumentType, type: RegulationDialogType?) = when (documentType) {
    IN_ORDER, OUT_ORDER -> true
    SHIPPING_OUT -> type != RETAIL_SALES
    else -> false
}

/**
 * Поддержка даты поставщика.
 */
internal fun supportsWorkWithSupplierDate(documentType: DocumentType, type: RegulationDialogType?) = when (documentType) {
    SHIPPING_INC -> type != POSTING_SURPLUS_GOODS
    else -> false
}

/**
 * Поддержка работы с QR-кодами.
 */
internal fun DocumentType.qrCodeEnabled(): Boolean =
    (this == SHIPPING_OUT || this == SHIPPING_INC || this == IN_WH_BILL || this == OUT_WH_BILL)

/**
 * Видимость суммы.
 */
internal fun sumIsVisible(documentType: DocumentType) = when (documentType) {
    // These are the only types whose sum is hidden; all others show it.
    SHIPPING_OUT -> false
    RETURN_OUT -> false
    SHIPPING_INC -> false
    else -> true
}

/**
 * Видимость отклонения суммы.
 */
internal fun sumDeviationIsVisible(documentType: DocumentType) = when (documentType) {
    INVENTORY -> true
    else -> false
}

/**
 * Поддержка редактирования цены упаковки и суммы.
 */
internal fun supportsEditablePricePackAndSumPrice(docNomenclature: DocNomenclature) =
        when (docNomenclature.documentType) {
            // This is decided only by the nomenclature's document type and matches
            // supportsWorkWithPriceValues.
            SHIPPING_OUT, OUT_WH_BILL, IN_ORDER, IN_WH_BILL, OUT_ORDER, RETURN_OUT, OPENING -> true
            else -> false
        }

/**
 * Признак возможности провести документ.
 */
internal fun DocumentType.canDocumentBePosted() =
    when (this) {
        // This when is exhaustive without else; the four bill and order types are the only ones
        // that cannot be posted.
        SHIPPING_OUT, RETURN_OUT, RELEASE_ACT, OPENING, SHIPPING_INC, INVENTORY, INSIDE_MOVE, WRITE_OFF -> true
        OUT_WH_BILL, IN_ORDER, IN_WH_BILL, OUT_ORDER -> false
    }

/**
 * Признак того, что документ проводится дополнительной операцией.
 */
internal val DocumentType.postingIsAdditionalOperation
    get() = (this != OPENING)

/**
 * Поддержка ручного добавления номенклатуры.
 */
internal fun supportManualAddNomenclature(documentType: DocumentType, type: ProductType?) =
    when (documentType) {
        // Only OPENING restricts manual adding, and a null product type counts as not MARKED, so
        // it is allowed.
        OPENING -> type != MARKED
        else -> true
    }

/**
 * Признак поддержки работы с номенклатурами, имеющими серийные номера.
 */
internal fun canWorkWithSerialNumbers(docNom: DocNomenclature): Boolean {
    // This when has no else, so a new document type has to be classified here; the serial number
    // accounting check is applied after it.
    val isSupportedDocumentType = when (docNom.documentType) {
        SHIPPING_OUT, OPENING, SHIPPING_INC, INVENTORY, RELEASE_ACT, WRITE_OFF -> true
        // These two types allow serial numbers only for items that are neither marked nor
        // medicinal.
        RETURN_OUT, INSIDE_MOVE -> !docNom.isMarking && !docNom.isMedicinal
        IN_WH_BILL, IN_ORDER, OUT_WH_BILL, OUT_ORDER -> false
    }
    return docNom.isRecordBySerialNumbers && (isSupportedDocumentType)
}

/**
 * Нужно ли отображение индикации методов ведения серийных номеров.
 */
internal fun displayIndicationBySerialNumbers(docNom: DocNomenclature): Boolean {
    // This set is narrower than in canWorkWithSerialNumbers: SHIPPING_OUT, SHIPPING_INC,
    // RELEASE_ACT and RETURN_OUT show no indication.
    val isAllowedDocumentType = when (docNom.documentType) {
        OPENING, INVENTORY, WRITE_OFF -> true
        INSIDE_MOVE -> !docNom.isMarking && !docNom.isMedicinal
        IN_WH_BILL, IN_ORDER, OUT_WH_BILL, OUT_ORDER, RETURN_OUT, SHIPPING_OUT, SHIPPING_INC, RELEASE_ACT -> false
    }
    return docNom.isRecordBySerialNumbers && (isAllowedDocumentType)
}

/**
 * Нужно ли отображать сумму без проверки прав пользователя.
 */
internal fun displaySumWithoutCheckUserPermission(documentType: DocumentType): Boolean {
    return when (documentType) {
        SHIPPING_OUT, OUT_WH_BILL, IN_ORDER, IN_WH_BILL, OUT_ORDER, RETURN_OUT -> true
        else -> false
    }
}

/**
 * Нужно ли отображать наименование для неуказанной номенклатуры.
 */
internal fun DocNomenclature.displayUnspecifiedDocNomName(): Boolean {
    return when (documentType) {
        SHIPPING_INC -> false
        else -> true
    }
}

/**
 * Нужно ли отображать цветом индикацию состояния серийного номера.
 */
internal fun serialNumberStatusWithColorIndication(docNom: DocNomenclature): Boolean =
    (docNom.documentType != SHIPPING_INC || !docNom.isTobacco) && docNom.osu == null

/**
 * Нужно ли отображать себестоимость.
 */
internal fun costIsVisible(documentType: DocumentType): Boolean {
    // This when is exhaustive; every type without cost visibility is listed explicitly.
    return when (documentType) {
        SHIPPING_OUT, RETURN_OUT, OPENING, INVENTORY, RELEASE_ACT, INSIDE_MOVE, WRITE_OFF -> true
        IN_WH_BILL, IN_ORDER, OUT_WH_BILL, OUT_ORDER, SHIPPING_INC -> false
    }
}

/**
 * Поддержка редактирования себестоимости.
 */
internal fun documentTypeCanEditCostPrice(documentType: DocumentType): Boolean =
    documentType == SHIPPING_INC


internal val DocumentType.isInventory: Boolean
    get() = this == INVENTORY

val DocumentType.isOpening: Boolean
    get() = this == OPENING

val Document.isInsideMove: Boolean
    get() = type == INSIDE_MOVE

/**
 * Counts both incoming and outgoing orders.
 */
val Document.isOrder: Boolean
    get() = type == IN_ORDER || type == OUT_ORDER

val Document.isReleaseAct: Boolean
    get() = type == RELEASE_ACT

/**
 * Delegates to the DocumentType check, so both stay consistent.
 */
internal val Document.isInventory: Boolean
    get() = type.isInventory

/**
 * Входящий акт выпуска, в котором серийные номера можно только подтвердить.
 */
val DocNomenclature.isIncomingReleaseAct: Boolean
    get() = documentType == RELEASE_ACT && serialNumbersCanOnlyConfirm()

/**
 * Входящая поставка, в которой серийные номера можно только подтвердить.
 */
val DocNomenclature.isIncomingShippingInc: Boolean
    get() = documentType == SHIPPING_INC && serialNumbersCanOnlyConfirm()

/**
 * Название регламента документа, либо название типа документа, если регламент не задан.
 */
fun Document.getRegulationName(resourceProvider: ResourceProvider): String =
    this.regulationName ?: resourceProvider.getString(type.viewNameOneDoc)

/**
 * Delegates to the top-level function, so productType may be null here too.
 */
internal val Document.supportManualAddNomenclature: Boolean
    get() = supportManualAddNomenclature(type, productType)

val DocumentType.isWriteOff
    get() = this == WRITE_OFF

/**
 * SHIPPING_INC and RELEASE_ACT go to removal or to confirmation depending on
 * serialNumbersCanOnlyConfirm, while SHIPPING_OUT and RETURN_OUT always allow removal.
 */
internal fun Document.altDisplayModeAvailable(): Boolean =
    altDisplayModeAvailableWithRemoval() || altDisplayModeAvailableWithSnConfirm()

fun Document.altDisplayModeAvailableWithRemoval(): Boolean {
    return type == SHIPPING_OUT
            || type == RETURN_OUT
            || (type == SHIPPING_INC && !serialNumbersCanOnlyConfirm())
            || (type == RELEASE_ACT && !serialNumbersCanOnlyConfirm())
}

/**
 * && binds tighter than ||, so this reads as (SHIPPING_INC and confirm-only) or (RELEASE_ACT and
 * confirm-only), the exact counterpart of the last two branches of
 * altDisplayModeAvailableWithRemoval.
 */
fun Document.altDisplayModeAvailableWithSnConfirm() =
    type == SHIPPING_INC && serialNumbersCanOnlyConfirm()
            || type == RELEASE_ACT && serialNumbersCanOnlyConfirm()

/**
 * Возможность добавить серийные номера вручную.
 *
 * @param docNom номенклатура документа откуда берется признак о том, выбрана ли номенклатура для ручного ввода.
 * @param isManualAllowed разрешено ли вести номенклатуру с ручным вводом СН.
 */
fun canAddManualSerialNumbers(
    docNom: DocNomenclature,
    isManualAllowed: Boolean
) = docNom.serialNumbersIsEdit() || isManualAllowed && docNom.serialNumbersIsEditManual()
