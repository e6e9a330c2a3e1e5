package ru.gardetra.sbis.notification.data.viewmodel.authaccess

/**
 * Состояние авторизации.
 *
 *  * UNKNOWN - статус не определён
 *  * CONFIRMED - подтверждён
 *  * DECLINED - отменён
 */
enum class AuthAccessState(val value: Int) {
    // Статус неопределен
    UNKNOWN(0),
    // Подтверждён
    CONFIRMED(1),
    // Отменён
    DECLINED(2);
    companion object {
        /**
         * Возвращает значение состояние авторизации по его значения.
         *
         * @param value значение состояние авторизации
         * @return состояние авторизации
         */
        @JvmStatic
        fun fromValue(value: Int): AuthAccessState {
            // Any unlisted value, such as 5 or -1, falls back to UNKNOWN. needShowButtons then
            // returns true for it.
            return values().firstOrNull { it.value == value } ?: UNKNOWN
        }
    }
}
