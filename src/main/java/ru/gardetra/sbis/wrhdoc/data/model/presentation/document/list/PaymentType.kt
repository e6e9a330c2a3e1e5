package ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list

import com.google.gson.annotations.SerializedName

/** Статус оплаты */
enum class PaymentType {
    /** Полностью оплачен */
    @SerializedName("paid_full")
    PAID_FULL,

    /** Не оплачен */
    @SerializedName("not_paid")
    NOT_PAID,

    /** Оплачен частично */
    @SerializedName("partially_paid")
    PARTIALLY_PAID
}
