package ru.gardetra.sbis.warehouse.docs.generated

import java.util.ArrayList
import java.util.Date
import java.util.UUID

import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.model.generated.LocalStatus
import ru.gardetra.sbis.warehouse.doc_nom.generated.DocNomModel
import ru.gardetra.sbis.warehouse.doc_nom.generated.ExpenseSpreadingType
import ru.gardetra.sbis.warehouse.pricing.generated.PricingDocumentInfo

/**
 * Список документов прихода/расхода
 *
 * @property syncError Ошибка, возникшая во время или до синхронизации документа.
 * @property conflict Конфликт, возникаюший при создании документа в бд или попытке его синхронизации.
 */
class DocumentModel(
        /**
         * Тип операции: приходная/расходная
         */
        var type: DocumentType,

        /**
         * Идентификатор документа
         */
        var id: UUID?,

        /**
         * ID под которым документ сохранен в БД
         */
        var originalId: Long?,

        /**
         * Дата и время документа
         */
        var timestamp: Long?,

        /**
         * Идентификатор склада
         */
        var warehouseId: Long?,

        /**
         * Название склада
         */
        var warehouseName: String?,

        /**
         * Идентификатор второго склада
         */
        var warehouse2Id: Long?,

        /**
         * Название второго склада
         */
        var warehouse2Name: String?,

        /**
         * Описание изменений
         */
        var preview: DocumentPreview?,

        /**
         * Код валюты ISO
         */
        var valCode: String?,

        /**
         * Сумма в валюте отличной от рубля
         */
        var valSum: Double?,

        /**
         * Сумма уже проведенных платежей
         */
        var paid: Double?,

        /**
         * Стоимость без учета НДС и скидок, но с учетом цен поставщика
         */
        var sum: Double?,

        /**
         * Необходимая сумма платежа
         */
        var payment: Double?,

        /**
         * Начение инвентаризации - разница между лицом и учетными данными (в противоположный стороне)
         * В положительную сторону в неотрицательном значении, в отрицательную - в neg
         *
         */
        var deviation: Double?,

        /**
         * Разница между лицом и учетными данными в положительную сторону в неотрицательном значении
         */
        var deviationPos: Double?,

        /**
         * Разница между лицом и учетными данными в отрицательную сторону в неотрицательном значении
         */
        var deviationNeg: Double?,

        /**
         * Идентификатор папки с товарами
         */
        var nomenclatureFolderId: Long?,

        /**
         * Название папки с товарами
         */
        var nomenclatureFolderName: String?,

        /**
         * Статус последней попытки выгрузки накладной на ЕГАИС
         */
        var egaisState: Int?,

        /**
         * Статус последней попытки списания накладной на ЕГАИС
         */
        var egaisWriteoffState: WriteoffStatus?,

        /**
         * Заполнено ли у документа хотя бы одно поле Марки
         */
        var markState: Int?,

        /**
         * Описание статуса работы с учетом ЛП
         */
        var drugsState: Int?,

        /**
         * Состояние проведения документа
         */
        var mercuryState: Int?,

        /**
         * Код причины возврата
         */
        var reason: Int?,

        /**
         * Ошибка проведения документа
         */
        var docErrorText: UiMessage?,

        /**
         * Тип ндс
         */
        var vatType: Int?,

        /**
         * Находится ли док в корзине
         */
        var deleted: Boolean?,

        /**
         * Дата, на которую проведен документ
         */
        var docDate: Date?,

        /**
         * Срок годности для одной номенклатуры
         */
        var expDate: Date?,

        /**
         * Сроки годности для нескольких номенклатур, если еще не проведено. Либо проставленная дата
         */
        var suplDate: Date?,

        /**
         * Старый срок годности для нескольких номенклатур
         */
        var expDateOld: Date?,

        /**
         * Дополнительное описание документа
         */
        var nomsPreview: String?,

        /**
         * Тип - напр. поставщика (true) или покупателя (false)
         */
        var drugsFlowType: Boolean?,

        /**
         * Тип документа для печати накладной
         */
        var productType: ProductType?,

        /**
         * Превратить ли приходную в расходную в ИНОЙ РАСХОД при разборке
         */
        var isDeconstrAct: Boolean,

        /**
         * Источник финансирования заказов ЛС
         */
        var drugsFinancialSource: Int?,

        /**
         * Данные о договоре для документа обращения с ЛС
         */
        var drugsContractType: Int?,

        /**
         * Данные о топливном документе
         */
        var fuel: FuelModel?,

        /**
         * Документ из реестра документов
         */
        var rpDoc: RpDocument?,

        /**
         * Нужно ли синхронизировать документ с сервером
         */
        var needResync: Boolean?,

        /**
         * Информация о формировании цены
         */
        var priceFormationInfo: PricingDocumentInfo?,

        /**
         * Редактирование и любые изменения документа запрещено
         */
        var dontEdit: Boolean,

        /**
         * Определенное автоматически текущее состояние документа.
         *
         * @see editStatusManual
         */
        var editStatus: EditType,

        /**
         * Принудительно установленное состояние визуального отображения.
         * Если null, значит принудительная установка отсутствует и предпочтительно состояние из [editStatus]
         *
         * @see editStatus
         */
        var editStatusManual: EditType?,

        /**
         * При false запрещено удалять документ
         */
        var isDeletable: Boolean,

        /**
         * Является ли документ приходным
         */
        var isIncome: Boolean,

        /**
         * Состояние, в котором находится документ
         */
        var status: Long?,

        /**
         * Признак того, что в документе-заказе указаны скидки полученные от поставщика/клиента
         */
        var discountFlag: Boolean?,

        /**
         * Параметр распределения дополнительных затрат по составу
         */
        var spreadCost: ExpenseSpreadingType?,

        /**
         * Параметр распределения дополнительных затрат по количеству в позиции
         */
        var spreadByCount: Boolean?,

        /**
         * Тип инвентаризации
         */
        var inventoryType: InventoryType?,

        /**
         * Признак того что устанавливается в 0 остаток в позиции
         * если инвентаризация по всем позициям
         */
        var inventoryFixRemains: Boolean?,

        /**
         * Данные номенклатур внутри документа
         */
        var nomenclatures: ArrayList<DocNomModel>?,

        /**
         * Состояние проведения документа.
         *
         * Null - Никаких операций с документом не проводим
         * Non-null - Документ в процессе проведения
         */
        var postingState: DocumentPostingState?,

        /**
         * Подписан ли документ и требуется ли подписание перед проведением.
         */
        var signingState: DocumentSigningState?,

        /**
         * Ошибка, возникшая во время или до синхронизации документа.
         */
        var syncError: DocumentSyncError?,

        /**
         * Конфликт, возникаюший при создании документа в бд или попытке его синхронизации.
         */
        var conflict: DocumentSyncConflict?,

        /**
         * Локальный статус.
         * @see LocalStatus
         */
        var localStatus: LocalStatus?,

        /**
         * Timestamp последнего обновления документа при возникновении проблем с синхронизацией.
         */
        var syncInfo: Long
) {

    // Creates an empty document of the given type. Every nullable field is null, the Boolean flags
    // are false, editStatus is CAN_EDIT with no manual override, and syncInfo is 0L. The arguments
    // are positional and must follow the primary constructor's parameter order exactly. Many
    // neighbouring parameters are nullable, so a null in the wrong position still compiles. Adding
    // a parameter therefore means inserting its default at the matching position here.
    constructor(type: DocumentType) : this(
            type, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            false, null, null, null, null, null, null, false, EditType.CAN_EDIT, null, false, false, null, null, null, null, null, null,
            null, null, null, null, null, null, 0L)

    /**
     * Метод сравнения объектов DocumentModel
     */
     override fun equals(other: Any?): Boolean {
          // Two documents are equal only when the other object is a DocumentModel and every listed
          // field matches. Because every property is a var, equality can change after the object
          // is put into a collection.
          return if (other is DocumentModel) {
               // The && chain stops at the first field that differs, so the order of the checks
               // affects only speed, never the result.
               type == other.type
               && this.id == other.id
               && this.originalId == other.originalId
               && this.timestamp == other.timestamp
               && this.warehouseId == other.warehouseId
               && this.warehouseName == other.warehouseName
               && this.warehouse2Id == other.warehouse2Id
               && this.warehouse2Name == other.warehouse2Name
               && this.preview == other.preview
               && this.valCode == other.valCode
               && this.valSum == other.valSum
               && this.paid == other.paid
               && this.sum == other.sum
               && this.payment == other.payment
               && this.deviation == other.deviation
               && this.deviationPos == other.deviationPos
               && this.deviationNeg == other.deviationNeg
               && this.nomenclatureFolderId == other.nomenclatureFolderId
               && this.nomenclatureFolderName == other.nomenclatureFolderName
               && this.egaisState == other.egaisState
               && this.egaisWriteoffState == other.egaisWriteoffState
               && this.markState == other.markState
               && this.drugsState == other.drugsState
               && this.mercuryState == other.mercuryState
               && this.reason == other.reason
               && this.docErrorText == other.docErrorText
               && this.vatType == other.vatType
               && this.deleted == other.deleted
               && this.docDate == other.docDate
               && this.expDate == other.expDate
               && this.suplDate == other.suplDate
               && this.expDateOld == other.expDateOld
               && this.nomsPreview == other.nomsPreview
               && this.drugsFlowType == other.drugsFlowType
               && this.productType == other.productType
               && this.isDeconstrAct == other.isDeconstrAct
               && this.drugsFinancialSource == other.drugsFinancialSource
               && this.drugsContractType == other.drugsContractType
               && this.fuel == other.fuel
               && this.rpDoc == other.rpDoc
               && this.needResync == other.needResync
               && this.priceFormationInfo == other.priceFormationInfo
               && this.dontEdit == other.dontEdit
               && this.editStatus == other.editStatus
               && this.editStatusManual == other.editStatusManual
               && this.isDeletable == other.isDeletable
               && this.isIncome == other.isIncome
               && this.status == other.status
               && this.discountFlag == other.discountFlag
               && this.spreadCost == other.spreadCost
               && this.spreadByCount == other.spreadByCount
               && this.inventoryType == other.inventoryType
               && this.inventoryFixRemains == other.inventoryFixRemains
               && this.nomenclatures == other.nomenclatures
               && this.postingState == other.postingState
               && this.signingState == other.signingState
               && this.syncError == other.syncError
               && this.conflict == other.conflict
               && this.localStatus == other.localStatus
               && this.syncInfo == other.syncInfo
          } else {
               // A null argument or any other type is never equal to a DocumentModel.
               false
          }
     }

     /**
     * Получение хэш-кода объекта DocumentModel
     */
     override fun hashCode(): Int {
          // Uses the usual 17/31 accumulation. Each step multiplies the running value by 31 and
          // adds the next field's hash. Int overflow wraps silently, which is expected here. For
          // example, with type hash h and id hash u, the value after the id step is 31 * (31 * 17
          // + h) + u = 16337 + 31h + u. The result depends on field order, so moving a line
          // changes every hash. All fields are mutable, so a document used as a HashMap key or a
          // HashSet element must not be changed while it is stored.
          var hash = 17
          hash = 31 * hash + this.type.hashCode()
          // A null field contributes 0, the same value the Kotlin stdlib gives for a null
          // receiver's hashCode(). A document whose optional fields are all null therefore hashes
          // from type, the Boolean flags, editStatus and syncInfo alone.
          hash = 31 * hash + if (this.id != null) this.id.hashCode() else 0
          hash = 31 * hash + if (this.originalId != null) this.originalId.hashCode() else 0
          hash = 31 * hash + if (this.timestamp != null) this.timestamp.hashCode() else 0
          hash = 31 * hash + if (this.warehouseId != null) this.warehouseId.hashCode() else 0
          hash = 31 * hash + if (this.warehouseName != null) this.warehouseName.hashCode() else 0
          hash = 31 * hash + if (this.warehouse2Id != null) this.warehouse2Id.hashCode() else 0
          hash = 31 * hash + if (this.warehouse2Name != null) this.warehouse2Name.hashCode() else 0
          hash = 31 * hash + if (this.preview != null) this.preview.hashCode() else 0
          hash = 31 * hash + if (this.valCode != null) this.valCode.hashCode() else 0
          hash = 31 * hash + if (this.valSum != null) this.valSum.hashCode() else 0
          hash = 31 * hash + if (this.paid != null) this.paid.hashCode() else 0
          hash = 31 * hash + if (this.sum != null) this.sum.hashCode() else 0
          hash = 31 * hash + if (this.payment != null) this.payment.hashCode() else 0
          hash = 31 * hash + if (this.deviation != null) this.deviation.hashCode() else 0
          hash = 31 * hash + if (this.deviationPos != null) this.deviationPos.hashCode() else 0
          hash = 31 * hash + if (this.deviationNeg != null) this.deviationNeg.hashCode() else 0
          hash = 31 * hash + if (this.nomenclatureFolderId != null) this.nomenclatureFolderId.hashCode() else 0
          hash = 31 * hash + if (this.nomenclatureFolderName != null) this.nomenclatureFolderName.hashCode() else 0
          hash = 31 * hash + if (this.egaisState != null) this.egaisState.hashCode() else 0
          hash = 31 * hash + if (this.egaisWriteoffState != null) this.egaisWriteoffState.hashCode() else 0
          hash = 31 * hash + if (this.markState != null) this.markState.hashCode() else 0
          hash = 31 * hash + if (this.drugsState != null) this.drugsState.hashCode() else 0
          hash = 31 * hash + if (this.mercuryState != null) this.mercuryState.hashCode() else 0
          hash = 31 * hash + if (this.reason != null) this.reason.hashCode() else 0
          hash = 31 * hash + if (this.docErrorText != null) this.docErrorText.hashCode() else 0
          hash = 31 * hash + if (this.vatType != null) this.vatType.hashCode() else 0
          hash = 31 * hash + if (this.deleted != null) this.deleted.hashCode() else 0
          hash = 31 * hash + if (this.docDate != null) this.docDate.hashCode() else 0
          hash = 31 * hash + if (this.expDate != null) this.expDate.hashCode() else 0
          hash = 31 * hash + if (this.suplDate != null) this.suplDate.hashCode() else 0
          hash = 31 * hash + if (this.expDateOld != null) this.expDateOld.hashCode() else 0
          hash = 31 * hash + if (this.nomsPreview != null) this.nomsPreview.hashCode() else 0
          hash = 31 * hash + if (this.drugsFlowType != null) this.drugsFlowType.hashCode() else 0
          hash = 31 * hash + if (this.productType != null) this.productType.hashCode() else 0
          // isDeconstrAct is non-nullable and is hashed directly with no null branch. On the JVM,
          // a Boolean hash is 1231 for true and 1237 for false.
          hash = 31 * hash + this.isDeconstrAct.hashCode()
          hash = 31 * hash + if (this.drugsFinancialSource != null) this.drugsFinancialSource.hashCode() else 0
          hash = 31 * hash + if (this.drugsContractType != null) this.drugsContractType.hashCode() else 0
          hash = 31 * hash + if (this.fuel != null) this.fuel.hashCode() else 0
          hash = 31 * hash + if (this.rpDoc != null) this.rpDoc.hashCode() else 0
          hash = 31 * hash + if (this.needResync != null) this.needResync.hashCode() else 0
          hash = 31 * hash + if (this.priceFormationInfo != null) this.priceFormationInfo.hashCode() else 0
          // dontEdit, editStatus, isDeletable and isIncome are non-nullable, so each is hashed
          // directly like isDeconstrAct.
          hash = 31 * hash + this.dontEdit.hashCode()
          hash = 31 * hash + this.editStatus.hashCode()
          hash = 31 * hash + if (this.editStatusManual != null) this.editStatusManual.hashCode() else 0
          hash = 31 * hash + this.isDeletable.hashCode()
          hash = 31 * hash + this.isIncome.hashCode()
          hash = 31 * hash + if (this.status != null) this.status.hashCode() else 0
          hash = 31 * hash + if (this.discountFlag != null) this.discountFlag.hashCode() else 0
          hash = 31 * hash + if (this.spreadCost != null) this.spreadCost.hashCode() else 0
          hash = 31 * hash + if (this.spreadByCount != null) this.spreadByCount.hashCode() else 0
          hash = 31 * hash + if (this.inventoryType != null) this.inventoryType.hashCode() else 0
          hash = 31 * hash + if (this.inventoryFixRemains != null) this.inventoryFixRemains.hashCode() else 0
          // An ArrayList's hash is built from its elements' hashes in list order. Reordering the
          // positions, or changing any DocNomModel in the list, changes this document's hash.
          hash = 31 * hash + if (this.nomenclatures != null) this.nomenclatures.hashCode() else 0
          hash = 31 * hash + if (this.postingState != null) this.postingState.hashCode() else 0
          hash = 31 * hash + if (this.signingState != null) this.signingState.hashCode() else 0
          hash = 31 * hash + if (this.syncError != null) this.syncError.hashCode() else 0
          hash = 31 * hash + if (this.conflict != null) this.conflict.hashCode() else 0
          hash = 31 * hash + if (this.localStatus != null) this.localStatus.hashCode() else 0
          // syncInfo is folded in last with one more multiply. Long.hashCode combines the upper
          // and lower 32 bits with XOR, so the default 0L adds 0 before the final multiply.
          return 31 * hash + this.syncInfo.hashCode()
     }

    // Builds a string in the form "DocumentModel{type=...,id=...,...}". Fields appear in
    // declaration order, and null values print as "null". Every field is included, and nested
    // objects use their own toString.
    override fun toString(): String {
        // Each += creates a new String, so the cost grows with the total text length, mostly from
        // the nomenclatures list.
        var text = "DocumentModel{"
        text += "type=" + this.type
        text += ",id=" + this.id
        text += ",originalId=" + this.originalId
        text += ",timestamp=" + this.timestamp
        text += ",warehouseId=" + this.warehouseId
        text += ",warehouseName=" + this.warehouseName
        text += ",warehouse2Id=" + this.warehouse2Id
        text += ",warehouse2Name=" + this.warehouse2Name
        text += ",preview=" + this.preview
        text += ",valCode=" + this.valCode
        text += ",valSum=" + this.valSum
        text += ",paid=" + this.paid
        text += ",sum=" + this.sum
        text += ",payment=" + this.payment
        text += ",deviation=" + this.deviation
        text += ",deviationPos=" + this.deviationPos
        text += ",deviationNeg=" + this.deviationNeg
        text += ",nomenclatureFolderId=" + this.nomenclatureFolderId
        text += ",nomenclatureFolderName=" + this.nomenclatureFolderName
        text += ",egaisState=" + this.egaisState
        text += ",egaisWriteoffState=" + this.egaisWriteoffState
        text += ",markState=" + this.markState
        text += ",drugsState=" + this.drugsState
        text += ",mercuryState=" + this.mercuryState
        text += ",reason=" + this.reason
        text += ",docErrorText=" + this.docErrorText
        text += ",vatType=" + this.vatType
        text += ",deleted=" + this.deleted
        text += ",docDate=" + this.docDate
        text += ",expDate=" + this.expDate
        text += ",suplDate=" + this.suplDate
        text += ",expDateOld=" + this.expDateOld
        text += ",nomsPreview=" + this.nomsPreview
        text += ",drugsFlowType=" + this.drugsFlowType
        text += ",productType=" + this.productType
        text += ",isDeconstrAct=" + this.isDeconstrAct
        text += ",drugsFinancialSource=" + this.drugsFinancialSource
        text += ",drugsContractType=" + this.drugsContractType
        text += ",fuel=" + this.fuel
        text += ",rpDoc=" + this.rpDoc
        text += ",needResync=" + this.needResync
        text += ",priceFormationInfo=" + this.priceFormationInfo
        text += ",dontEdit=" + this.dontEdit
        text += ",editStatus=" + this.editStatus
        text += ",editStatusManual=" + this.editStatusManual
        text += ",isDeletable=" + this.isDeletable
        text += ",isIncome=" + this.isIncome
        text += ",status=" + this.status
        text += ",discountFlag=" + this.discountFlag
        text += ",spreadCost=" + this.spreadCost
        text += ",spreadByCount=" + this.spreadByCount
        text += ",inventoryType=" + this.inventoryType
        text += ",inventoryFixRemains=" + this.inventoryFixRemains
        // The whole list is printed, with every DocNomModel rendered through its toString. A
        // document with many items produces a very long string.
        text += ",nomenclatures=" + this.nomenclatures
        text += ",postingState=" + this.postingState
        text += ",signingState=" + this.signingState
        text += ",syncError=" + this.syncError
        text += ",conflict=" + this.conflict
        text += ",localStatus=" + this.localStatus
        text += ",syncInfo=" + this.syncInfo
        // The closing brace is appended here rather than through +=, so the returned text always
        // ends with "}".
        return text + "}"
    }
}
