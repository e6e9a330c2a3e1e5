package ru.gardetra.sbis.notification.data.viewmodel.salepoint

import ru.gardetra.sbis.common.data.model.JsonViewModel

/**
 * Состояние заявки точки продаж (запись, бронь, заказ).
 */
enum class SalePointRequestState(val value: Int) {
    NEW(0), ACCEPTED(1), CANCELLED(2), CHANGED(3);

    companion object {

        const val STATE_KEY = "state"

        /** Состояние из модели уведомления; неизвестное или отсутствующее - [NEW]. */
        @JvmStatic
        fun fromViewModel(model: JsonViewModel): SalePointRequestState {
            val value = model.getAsInt(STATE_KEY)
            return values().firstOrNull { it.value == value } ?: NEW
        }
    }
}
