package ru.gardetra.sbis.warehouse.docs.generated

/** Фильтр по признаку оплаты */
enum class PaymentType {
    /**
     * Ordinals follow order: PAID_FULL 0, NOT_PAID 1, PARTIALLY_PAID 2.
     */
    PAID_FULL,
    NOT_PAID,
    PARTIALLY_PAID
}
