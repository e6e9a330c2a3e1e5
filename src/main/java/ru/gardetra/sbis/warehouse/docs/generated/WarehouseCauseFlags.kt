/*
 * Lists completion-cause flags, each exposing through EnumWithValue a distinct power of two, 1, 2,
 * 4 and 8, so every flag occupies its own bit.
 */
package ru.gardetra.sbis.warehouse.docs.generated

import ru.gardetra.sbis.CXX.EnumWithValue

/**
 * Перечисление условий для поля "ПричинаЗавершения"
 */
enum class WarehouseCauseFlags : EnumWithValue {
    WC_EXPENSE_WAREHOUSE {
        override val value: Long = 1

    },

    /**
     * Платная приемка
     */
    WC_INCOME_WAREHOUSE {
        override val value: Long = 2

    },

    WC_WAREHOUSE {
        override val value: Long = 4

    },

    WC_MAX {
        override val value: Long = 8
    };
}
