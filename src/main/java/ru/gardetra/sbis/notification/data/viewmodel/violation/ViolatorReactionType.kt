package ru.gardetra.sbis.notification.data.viewmodel.violation

/**
 * 'Нарушитель' или 'Не нарушал'.
 */
enum class ViolatorReactionType(val value: Int) {

    NO_FAULT(0),
    FAULT(1);

    companion object {

        /**
         * Получение вида реакции нарушителя по его числовому индексу.
         *
         * @param v - индекс.
         */
        @JvmStatic
        fun fromValue(v: Int): ViolatorReactionType? {
            // Linear scan over both entries; any value other than 0 or 1 returns null.
            for (suggestibility in values()) {
                if (suggestibility.value == v) {
                    return suggestibility
                }
            }
            return null
        }
    }
}
