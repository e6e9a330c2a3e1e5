package ru.gardetra.sbis.wrhdoc.presentation.list.viewmodel

import java.util.Date
import java.util.UUID
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.Document
import ru.gardetra.sbis.wrhdoc.presentation.host.displaySumWithoutCheckUserPermission
import ru.gardetra.sbis.wrhdoc.presentation.host.isOpening

/**
 * Состояние отображения документа.
 *
 * @property document используемый документ.
 * @property searchText текст поиска.
 * @property costPriceUserPermission признак наличия у пользователя привилегии на отображение себестоимости.
 * @property visibleRegulationName признак отображения наименования регламента.
 * @property regulationName наименование регламента.
 */
data class DocumentViewState(
        val document: Document,
        val searchText: String?,
        val costPriceUserPermission: Boolean,
        val visibleRegulationName: Boolean,
        val regulationName: String
) {
    /**
     * Получить идентификатор документа.
     */
    fun getUuid(): UUID = document.uuid

    /**
     * Получить отформатированную дату документа.
     */
    fun getDate(): String = document.formattedDate

    /**
     * Получить признак [haveComment] наличия комментария.
     */
    fun haveComment(): Boolean = !document.comment.isNullOrBlank()

    /**
     * Получить комментарий документа, обрезанный до 200 символов.
     */
    fun getComment(): String? {
        return document.comment
                ?.let { comment ->
                    if (comment.length > 200) {
                        // Only the first 200 characters are kept, so a 250-character comment
                        // becomes 200. Null stays null, and a blank comment is returned as is.
                        comment.substring(0, 200)
                    } else {
                        comment
                    }
                }
    }

    /**
     * Получить описание активного события документа.
     */
    fun getActiveEventDescription(): String? = document.activeEventDescription

    /**
     * Получить название активного события документа.
     */
    fun getActiveEventTitle(): String? = document.activeEventTitle

    /**
     * Получить срок активного события документа.
     */
    fun getActiveEventTerm(): Date? = document.activeEventTerm

    /**
     * Получить описание активного события документа не пустое.
     */
    fun activeEventDescriptionIsVisible() = !getActiveEventDescription().isNullOrBlank()

    /**
     * Получить название активного события документа не пустое.
     */
    fun activeEventTitleIsVisible() = !getActiveEventTitle().isNullOrBlank()

    /**
     * Получить дату [Document.expDate] документа.
     */
    fun getExpDate(): Date? = document.expDate

    /**
     * Получить признак выполняется ли условие потенциальное наличие положительного отклонения:
     * * даны право отображать себестоимость
     * * значение положительного отклонения не пустое
     * * значение положительного отклонения имеет смысл отображать
     */
    fun deviationPositiveIsVisible(): Boolean {
        // A zero deviation is hidden just like a null one. Without the cost-price permission, the
        // deviation is hidden whatever its value.
        return costPriceUserPermission
                && document.deviationPositive != null
                && document.deviationPositive != 0.0
    }

    /**
     * Получить признак выполняется ли условие потенциальное наличие отрицательного отклонения:
     * * даны право отображать себестоимость
     * * значение отрицательного отклонения не пустое
     * * значение отрицательного отклонения имеет смысл отображать
     */
    fun deviationNegativeIsVisible(): Boolean {
        // This follows the same rule as the positive deviation: the permission is required, and
        // null or zero hides it.
        return costPriceUserPermission
                && document.deviationNegative != null
                && document.deviationNegative != 0.0
    }

    /**
     * Получить признак наличия у документа поля сумма.
     */
    fun hasSum(): Boolean = document.sum != null && document.sum != 0.0

    /**
     * Получить признак видимости поля сумма.
     */
    fun sumIsVisible(): Boolean {
        // The sum is never shown for opening documents or act-of-parsing regulations. Some
        // document types skip the permission check; the others need costPriceUserPermission.
        return hasSum()
                && !document.type.isOpening
                && !document.regulationType.isActOfParsing
                && (displaySumWithoutCheckUserPermission(document.type) || costPriceUserPermission)
    }

    /**
     * Получить признак [thereAreBothEqualsWarehouses] наличия двух равных складов.
     */
    fun thereAreBothEqualsWarehouses(): Boolean {
        // Both ids must be present, so two null ids never count as equal warehouses.
        return document.warehouseId != null &&
                document.warehouse2Id != null &&
                document.warehouseId == document.warehouse2Id
    }

    /**
     * Получить признак [thereAreBothNotEqualsWarehouses] наличия двух разных складов.
     */
    fun thereAreBothNotEqualsWarehouses(): Boolean {
        // If either id is missing, this is false, so a single warehouse is neither equal nor
        // different.
        return document.warehouseId != null &&
                document.warehouse2Id != null &&
                document.warehouseId != document.warehouse2Id
    }

    /**
     * Получить признак [thereIsAtLeastOneWarehouse] наличия хотя бы одного склада.
     */
    fun thereIsAtLeastOneWarehouse(): Boolean {
        // This checks names, not ids, so a warehouse with only an id set does not count.
        return document.warehouseName != null ||
                document.warehouse2Name != null
    }
}
