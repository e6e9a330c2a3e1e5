package ru.gardetra.sbis.wrhdoc.presentation.expense_detail.viewmodel

import ru.gardetra.sbis.warehouse.doc_nom.generated.ExpenseSpreadingType
import ru.gardetra.sbis.warehouse.doc_nom.generated.ExpenseType
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomenclature

/**
 * Модель представления данных таранзита для UI
 */
class ExpenseDetailVm(
    val docNomenclature: DocNomenclature,
    private val spreadingType: ExpenseSpreadingType?,
) {

    /**
     * Тип таранзита
     */
    val expenseType: ExpenseType?
        get() = if (spreadingType == ExpenseSpreadingType.EST_DISABLED) {
            // The expense type is shown only when the spreading type is EST_DISABLED. Any other
            // value, including a null one, yields null.
            docNomenclature.expenseType
        } else {
            null
        }

    /**
     * Уровень отображения налога
     * @see VatType
     */
    fun needShowVat(): Boolean =
        docNomenclature.vatType != null && docNomenclature.costPriceSumNds != null && docNomenclature.costPriceSumNds != 0.0

    /**
     * Бух-фин счета
     * Заполнен при параметре "Способ учета трат" = "Общий счет"
     */
    val accountName: String?
        get() = if (spreadingType == ExpenseSpreadingType.EST_DISABLED) {
            // The account name follows the same rule as expenseType: it is shown only for
            // EST_DISABLED, otherwise it is null.
            docNomenclature.analyticsAccountName
        } else {
            null
        }

    /**
     * Получить новое наименование таранзита
     * Если его не существует возрашает null
     *
     * @param id - идентификатор таранзита
     * @return название таранзита
     */
    fun getExpenseItems(id: Int): String? =
        docNomenclature.expenseItems?.getOrNull(id)
}
