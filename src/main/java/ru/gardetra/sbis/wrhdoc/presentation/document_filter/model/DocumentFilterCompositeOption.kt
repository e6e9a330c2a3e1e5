package ru.gardetra.sbis.wrhdoc.presentation.document_filter.model

import androidx.annotation.StringRes
import ru.gardetra.sbis.wrhdoc.R

/**
 * Опция фильтра.
 *
 * @property title                 Заголовок фильтра опции.
 * @property subOptions            Содержит набор доступных значений для перечисления.
 */
enum class DocumentFilterCompositeOption(
    @StringRes val title: Int,
    val subOptions: List<DocumentFilterSubOption>
) {
    /**
     * values() keeps declaration order, so reordering a sub-enum's constants reorders this list.
     */
    PAYMENT(R.string.wrhdoc_filter_payment_type_title, PaymentType.values().toList()),
    CARRIED(R.string.wrhdoc_filter_carried_type_title, CarriedType.values().toList()),
    OWNER(R.string.wrhdoc_filter_owner_type_title, OwnerType.values().toList()),
    DISCOUNT(R.string.wrhdoc_filter_discount_title, ByDiscount.values().toList())
}
