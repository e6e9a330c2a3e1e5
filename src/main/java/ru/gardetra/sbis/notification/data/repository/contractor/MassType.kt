package ru.gardetra.sbis.notification.data.repository.contractor

/**
 * Тип получателей рассылки.
 *
 */
enum class MassType constructor(val value: Int) {

    /**
     * Все директора.
     */
    DIRECTOR(0),

    /**
     * Учредители.
     */
    FOUNDER(1);

    companion object {

        const val MASS_TYPE_KEY = "massType"

        /**
         * Возвращает тип получателей в системе, соответствующей переданному значению.
         */
        @JvmStatic
        fun fromValue(value: Int): MassType {
            values().forEach {
                if (it.value == value) {
                    return it
                }
            }
            // Unknown values never throw: fromValue(5) returns FOUNDER, the same as fromValue(1).
            return FOUNDER
        }
    }
}
