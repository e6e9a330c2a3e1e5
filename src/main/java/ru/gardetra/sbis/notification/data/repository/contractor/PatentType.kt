package ru.gardetra.sbis.notification.data.repository.contractor

/**
 * Тип уведомления патентной системы.
 *
 */
enum class PatentType constructor(val value: Int) {

    /**
     * Новый товарный знак.
     */
    NEW_TRADEMARK(0),

    /**
     * Прекращённый товарный знак.
     */
    TERMINATED_TRADEMARK(1),

    /**
     * Новый патент.
     */
    NEW_PATENT(2),

    /**
     * Прекращённый патент.
     */
    TERMINATED_PATENT(3);

    companion object {

        const val PATENT_TYPE_KEY = "patentType"

        /**
         * Возвращает тип уведомления в системе, соответствующей переданному значению.
         */
        @JvmStatic
        fun fromValue(value: Int): PatentType {
            values().forEach {
                if (it.value == value) {
                    return it
                }
            }
            // Unknown values never throw: fromValue(7) returns NEW_TRADEMARK, the same as
            // fromValue(0), so the two cannot be told apart.
            return NEW_TRADEMARK
        }
    }
}
