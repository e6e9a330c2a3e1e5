package ru.gardetra.sbis.wrhdoc.presentation.document_filter.model

import androidx.annotation.StringRes
import ru.gardetra.sbis.wrhdoc.R

/**
 * Вариант фильтрации "Признак выплаты".
 *
 * @property title строковый ресурс для представления варианта фильтрации.
 * @property setAction обработчик активации варианта фильтрации.
 * @property resetAction обработчик сброса варианта фильтрации.
 */
enum class PaymentType(
    @StringRes
    override val title: Int
) : DocumentFilterSubOption {

    /**
     * Оплачено.
     */
    PAID(R.string.wrhdoc_filter_paid_title),

    /**
     * Не оплачено.
     */
    NOT_PAID(R.string.wrhdoc_filter_not_paid_title),

    /**
     * Частично оплачено.
     */
    PARTIAL_PAID(R.string.wrhdoc_filter_partial_paid_title);

    /**
     * Each constant passes itself, so the handler receives exactly the payment option that was
     * activated.
     */
    override val setAction: (DocumentFilterOptionCompositeActionHandler) -> Unit = { handler -> handler.setPaymentType(this) }

    /**
     * Reset takes no argument; every constant runs the same reset on the handler.
     */
    override val resetAction: (DocumentFilterOptionCompositeActionHandler) -> Unit = { handler -> handler.resetPaymentType() }
}
