package ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list

import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.text.Spanned

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.commonstorekeeper.presentation.widget.DeletedTextWithEllipsizeSpan
import ru.gardetra.sbis.docflow.generated.DocState
import ru.gardetra.sbis.model.generated.ExceptionCode
import ru.gardetra.sbis.regulation.generated.AdditionalFields
import ru.gardetra.sbis.warehouse.doc_nom.generated.ExpenseSpreadingType
import ru.gardetra.sbis.warehouse.docs.generated.UiMessage
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.DocVatType
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.EditTypeStatus
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.LocalStatus
import ru.gardetra.sbis.wrhdoc.domain.regulation.RegulationDialogType

/**
 * Общий класс для отображение информации о документе WHDOC.
 */
data class Document(

    /**
     * UUID документа.
     */
    val uuid: UUID,

    /**
     * Идентификатор документа в облаке.
     */
    val cloudId: Long,

    /**
     * id сервера.
     */
    val originalId: Long?,

    /**
     * Внешний идентификатор документа.
     */
    val extId: String,

    /**
     * Тип документа.
     */
    val type: DocumentType,

    /**
     * Номер документа.
     */
    val number: String?,

    /**
     * Дата документа.
     */
    val date: Date,

    val expDate: Date?,

    /**
     * Дата поставщика
     */
    val supplierDate: Date?,

    /**
     * Название регламента документа.
     */
    val regulationName: String?,

    /**
     * UUID регламента документа.
     */
    val regulationUUID: UUID?,

    /**
     * Визуальное представление регламента.
     */
    val regulationVisualRepresentation: UUID?,

    /**
     * Имеется ли условие для видимости дополнительных полей.
     */
    val hasAdditionalFieldsVisibilityCondition: Boolean,

    /**
     * Закрыто ли редактирование документа.
     */
    val closeEditing: Boolean,

    /**
     * Документ больше не является актуальным.
     */
    val notActual: Boolean,

    /**
     * Проведён ли документ.
     */
    val posted: Boolean,

    /**
     * Можно ли провести документ.
     */
    val canPost: Boolean,

    /**
     * Отправляется ли документ контрагенту.
     */
    val isSendingToContractor: Boolean,

    /**
     * Заголовок активного события.
     */
    val activeEventTitle: String?,

    /**
     * UUID активного события.
     */
    val activeEventUUID: UUID?,

    /**
     * Описание для активного события.
     */
    val activeEventDescription: String?,

    /**
     * Дата имеющегося активного события.
     */
    val activeEventTerm: Date?,

    /**
     * Запускается ли документооборот.
     */
    val isStartingDocFlow: Boolean?,

    /**
     * Состояние документа.
     */
    val state: DocState?,

    /**
     * id первого склада по отношению к документу.
     */
    val warehouseId: Long?,

    /**
     * Имя первого склада по отношению к документу.
     */
    val warehouseName: String?,

    /**
     * id второго склада.
     */
    val warehouse2Id: Long?,

    /**
     * Имя второго склада.
     */
    val warehouse2Name: String?,

    /**
     * Сумма документа.
     */
    val sum: Double?,

    /**
     * Отклонение по документу.
     */
    val deviation: Double?,

    /**
     * Положительное отклонение по документу.
     */
    val deviationPositive: Double?,

    /**
     * Отрицательное отклонение по документу.
     */
    val deviationNegative: Double?,

    /**
     * Комментарий к документу.
     */
    val comment: String?,

    /**
     * id контрагента #1
     */
    val org1Id: Long?,

    /**
     * Имя контрагента #1
     */
    val org1Name: String?,

    /**
     * Имя контрагента #1 без организационно-правовой формы.
     */
    val org1NameWithoutOwnership: String?,

    /**
     * id контрагента #2
     */
    val org2Id: Long?,

    /**
     * Имя контрагента #2
     */
    val org2Name: String?,

    /**
     * id организации #3.
     */
    val org3Id: Long?,

    /**
     * Имя организации #3.
     */
    val org3Name: String?,

    /**
     * UUID ответственного лица.
     */
    val responsibleUUID: UUID?,

    /**
     * Фио ответственного лица.
     */
    val responsibleFaceName: String?,

    /**
     * Наименование подразделения организации.
     */
    val departmentFaceName: String?,

    /**
     * Превью номенклатур документа.
     */
    val nomPreview: List<NomPreview>?,

    /**
     * Права на документ.
     */
    val permissions: Permissions,

    /**
     * Ошибка синхронизации.
     */
    val syncError: DocumentSyncError?,

    /**
     * Конфликт синхронизации.
     */
    val syncConflict: DocumentSyncConflict?,

    /**
     * Статус доступности сущности к редактированию.
     */
    val editStatus: EditTypeStatus,

    /**
     * Ручной статус изменения документа.
     */
    val editStatusManual: EditTypeStatus?,

    /**
     * Статус модификации в БД.
     */
    val localStatus: LocalStatus,

    /**
     * Тип ставки НДС документа.
     */
    val vatType: DocVatType?,

    /**
     * Информация об отчете по ценообразованию.
     */
    val pricingInfo: PricingDocumentInfo?,

    /**
     * Дополнительные поля документа.
     */
    val additionalFields: AdditionalFields?,

    /**
     * Тип распределения расходов.
     */
    val expenseSpreadCost: ExpenseSpreadingType?,

    /**
     * Распределять ли расходы по количеству.
     */
    val expenseSpreadByCount: Boolean?,

    /**
     * Признак наличия скидки в документе.
     */
    val discountFlag: Boolean?,

    /**
     * Приходный ли документ.
     */
    val isIncome: Boolean,

    /**
     * Дата инвентаризации.
     */
    val inventoryDate: InventoryDate?,

    /**
     * Превью документа.
     */
    val documentPreview: DocumentPreview?,

    /**
     * Тип продукции.
     */
    val productType: ProductType?,

    /**
     * Статус списания в ЕГАИС.
     */
    val egaisWriteOffStatus: EgaisWriteOffStatus?,

    /**
     * Состояние проведения документа.
     */
    val postingState: DocumentPostingState?,

    /**
     * Состояние подписания документа.
     */
    val signingState: DocumentSigningState?,

    /**
     * Текст ошибки документа.
     */
    val docErrorText: UiMessage?,

    /**
     * Тип оборота лекарственных средств.
     */
    val drugsFlowType: Boolean?,

    /**
     * Возможность удалить документ.
     */
    val isDeletable: Boolean,

    /**
     * Идентификатор покупателя.
     */
    val customerId: Long?,

    /**
     * список ИД номеров ФНС.
     */
    val sendFns: List<Long>

) {

    //Если содержимое не null, то форматируем как 'содержимое1/содержимое2'.
    private fun formattingSubTitle(title: String?, subtitle: String?): String {
        return buildString {
            title?.let { append(it) }
            subtitle?.let {
                // The slash is added only when something has already been appended, so a missing
                // or empty title never leaves a leading slash. For example, ("A", "B") gives
                // "A/B", (null, "B") gives "B", ("A", null) gives "A", and two nulls give an empty
                // string.
                if (isNotEmpty()) {
                    append("/")
                }
                append(it)
            }
        }
    }

    val formattedDate: String
        get() = SimpleDateFormat("dd.MM.yy", Locale.getDefault()).format(date)

    val regulationType: RegulationDialogType
        get() = regulationVisualRepresentation?.let { RegulationDialogType.getDialogType(it) }
                ?: RegulationDialogType.UNDEFINED

    private fun getNumberFormatted(provider: ResourceProvider) =
            number?.let { if (it.isNotBlank()) provider.getString(R.string.wrhdoc_title_number) + number else null }

    private fun getRequisites(provider: ResourceProvider) =
            getTypeNameAndDateFormatted(provider)
                    .let { typeNameAndDate ->
                        getNumberFormatted(provider)
                                ?.let { "$typeNameAndDate $it" }
                                ?: typeNameAndDate
                    }

    //Функция нужна для того, чтобы вынести форматирование названия и даты документа в отдельную строку
    private fun getTypeNameAndDateFormatted(provider: ResourceProvider) =
            when (type) {
                DocumentType.WRITE_OFF -> R.string.wrhdoc_title_write_off
                DocumentType.OPENING -> R.string.wrhdoc_title_opening
                DocumentType.INVENTORY -> R.string.wrhdoc_title_inventory
                DocumentType.IN_ORDER, DocumentType.OUT_ORDER -> R.string.wrhdoc_title_order
                DocumentType.IN_WH_BILL, DocumentType.OUT_WH_BILL -> R.string.wrhdoc_title_bill
                DocumentType.SHIPPING_INC ->  R.string.wrhdoc_title_shipping_inc
                DocumentType.SHIPPING_OUT ->  R.string.wrhdoc_title_shipping_out
                DocumentType.RETURN_OUT -> R.string.wrhdoc_title_return_out
                DocumentType.INSIDE_MOVE -> R.string.wrhdoc_title_inside_move
                // Only RELEASE_ACT changes its title by regulation. A null
                // regulationVisualRepresentation resolves to UNDEFINED, and that decides
                // isActOfParsing here.
                DocumentType.RELEASE_ACT -> if (regulationType.isActOfParsing) R.string.wrhdoc_title_apportion_record else R.string.wrhdoc_title_release_act
            }.let { provider.getString(it, formattedDate) }

    //Изменён ли документ локально.
    private fun isDataBaseStatusModified(): Boolean {
        // A locally created document also counts as modified, not only an edited one.
        return localStatus == LocalStatus.MODIFIED || localStatus == LocalStatus.CREATED
    }

    //Сущность синхронизировалась хоть единожды, если у неё есть положительный originalId.
    val synchronizedAtLeastOnce: Boolean
        get() = originalId != null && 0 < originalId

    //Если сущность синхронизировалась однажды, то предоставляет её id.
    val synchronizedOriginalId: Long?
        get() = if (synchronizedAtLeastOnce) originalId else null

    // The when has no else branch, so every DocumentType value must be listed here and in
    // getTypeNameAndDateFormatted.
    fun getSubTitleInfo(resources: ResourceProvider): String = when (type) {

        DocumentType.WRITE_OFF, DocumentType.OPENING -> {

            // When no warehouse is set, the write-off-specific placeholder text is shown instead.
            warehouseName
                    ?: resources.getString(R.string.wrhdoc_warehouse_write_off_not_specified)
        }

        DocumentType.INVENTORY -> {
            //Переменная тайтла в итоге 1-я лейбла/2-я лейбла.
            formattingSubTitle(warehouseName, warehouse2Name)
        }

        DocumentType.IN_ORDER, DocumentType.IN_WH_BILL -> {

            val org1AsReceipt =
                    org1Name ?: resources.getString(R.string.wrhdoc_list_counterparty_empty)

            // A null subtitle means no slash: the result is only the counterparty name or its
            // placeholder.
            formattingSubTitle(org1AsReceipt, null)
        }

        DocumentType.SHIPPING_INC, DocumentType.SHIPPING_OUT, DocumentType.OUT_WH_BILL,
        DocumentType.OUT_ORDER,DocumentType.RETURN_OUT -> {

            val org1 =
                    org1Name ?: resources.getString(R.string.wrhdoc_list_counterparty_empty)

            val warehouse =
                    warehouseName ?: resources.getString(R.string.wrhdoc_warehouse_not_specified)

            // The counterparty is followed by the warehouse. A missing value on either side is
            // replaced by a placeholder, so both parts are always shown.
            formattingSubTitle(org1, warehouse)
        }

        DocumentType.INSIDE_MOVE, DocumentType.RELEASE_ACT -> {

            val warehouseAdditional =
                    warehouse2Name ?: resources.getString(R.string.wrhdoc_warehouse_not_specified)

            val warehouseMain =
                    warehouseName ?: resources.getString(R.string.wrhdoc_warehouse_not_specified)

            // The second warehouse comes first and the main warehouse second. Both sides get a
            // placeholder when missing, so the slash is always present.
            formattingSubTitle(warehouseAdditional, warehouseMain)
        }
    }

    fun getToolbarTitle(resources: ResourceProvider): SpannableStringBuilder {
        // The builder is returned so that callers can keep the span on the number label.
        return SpannableStringBuilder(getRequisites(resources))
                .apply {
                    val numberTitle = resources.getString(R.string.wrhdoc_title_number)
                    // The span covers the first occurrence of the number label, which
                    // getRequisites puts just before the number. A null or blank number leaves no
                    // label in the text, so indexOf returns -1 and no span is set.
                    indexOf(numberTitle)
                            .takeIf { it != -1 }
                            ?.let { setSpan(DeletedTextWithEllipsizeSpan(), it, it + numberTitle.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
                }
    }

    //Есть ли у документа несинхронизированные изменения.
    fun isDocumentNotSync(): Boolean {
        // Documents waiting for push count as unsynchronized too. PUSH_ERROR is not included here
        // and is reported separately by isSyncError.
        return isDataBaseStatusModified() || localStatus == LocalStatus.MARKED_FOR_PUSH
    }
    // True only for a failed push. Other local statuses, including modified ones, return false.
    fun isSyncError(): Boolean = localStatus == LocalStatus.PUSH_ERROR

    //Проверка возможности редактировать документ.
    fun isEditable() = editStatus == EditTypeStatus.CAN_EDIT

    //Проверка возможности редактировать документ после подтверждения.
    fun isEditableAfterConfirmation() = editStatusManual == EditTypeStatus.CONFIRM || editStatusManual == EditTypeStatus.CAN_EDIT

    //Проверка возможности редактировать серийные номера и срок годности.
    fun isEditableSerialNumber() = editStatus != EditTypeStatus.READ_ONLY

    //Проверка возможности только подтверждать редактирование серийных номеров и срок годности.
    fun serialNumbersCanOnlyConfirm() = editStatus == EditTypeStatus.CONFIRM

    /**
     * Ошибка синхронизации с кодом и сообщением.
     */
    data class DocumentSyncError(

        //Количество.
        val count: Int?,

        //Сообщение для пользователя.
        val userMsg: String?,

        //Код ошибки.
        val code: ExceptionCode
    )

    /**
     * Конфликт при синхронизации данных.
     */
    data class DocumentSyncConflict(
        //Сообщение конфликта.
        val msg: String?
    )

    /**
     * Превью номенклатуры.
     */
    data class NomPreview(
        //Имя номенклатуры.
        @SerializedName("name") val name: String?
    )

    /**
     * Разрешения для документа.
     */
    data class Permissions(
        //Возможность провести документ.
        val canPost: Boolean,

        //Возможно ли поменять ответственного.
        val canChangeResponsible: Boolean
    )

    /**
     * Класс для хранения информации об отчете ценообразования.
     */
    @Parcelize
    data class PricingDocumentInfo(

        /**
         * Устаревание состояния отчета.
         */
        val isPricingNotSynced: Boolean?,

        /**
         * Прайс-лист.
         */
        val priceList: DocumentPrice?,

        /**
         * Сумма до скидок.
         */
        val totalSumWithoutDiscount: BigDecimal?,

        /**
         * Сумма скидок.
         */
        val totalDiscount: BigDecimal?,

        /**
         * Сумма скидок в процентах.
         */
        val totalDiscountPercent: BigDecimal?,

        /**
         * Список скидок.
         */
        val discounts: List<DocumentPrice>?

    ) : Parcelable

    /**
     * Класс для хранения информации о продажной цене или скидке документа.
     */
    @Parcelize
    data class DocumentPrice(

        /**
         * Идентификатор.
         */
        val uuid: UUID?,

        /**
         * ИД облака.
         */
        val id: Long?,

        /**
         * Наименование.
         */
        val name: String?,

        /**
         * Сумма.
         */
        val amount: BigDecimal?,

        /**
         * Является ли цена автоматически подобранной.
         */
        val isAuto: Boolean?,

        /**
         * Применена ли эта цена/скидка.
         */
        val isApplied: Boolean?
    ):Parcelable
}
