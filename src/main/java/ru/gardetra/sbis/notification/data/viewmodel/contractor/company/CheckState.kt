package ru.gardetra.sbis.notification.data.viewmodel.contractor.company

/**
 * Состояние проверки контрагента.
 */
enum class CheckState(val value: Int) {
    /**Проверка в процессе**/
    IN_PROCESS(0),

    /**Есть нарушения**/
    HAS_VIOLATIONS(1),

    /**Нарушения устранены**/
    VIOLATIONS_ELIMINATED(2),

    /**Нарушений нет**/
    NO_VIOLATIONS(3);


    /**
     * fromValue maps any unlisted value, such as 7, to NO_VIOLATIONS, not to IN_PROCESS.
     */
    companion object {

        /**
         * Ключ для сохранения информации о состоянии проверке контрагента.
         */
        const val CHECK_STATE_KEY = "state"

        /**
         * Получить [CheckState] по его значению.
         *
         * @param value значение [CheckState]
         * @return [CheckState], соответствующее переданному значения [value]
         */
        @JvmStatic
        fun fromValue(value: Int): CheckState =
            CheckState.values().firstOrNull { it.value == value } ?: NO_VIOLATIONS
    }
}
