package ru.gardetra.sbis.push.generated

/**
 * Список событий подсистемы Push.
 */
class PushEvents {
    
    /**
     * The class has no fields, so this always returns "PushEvents{}".
     */
    override fun toString(): String {
        return StringBuilder()
            .append("PushEvents{")
            .append("}")
            .toString()
    }
    
    /**
     * These are const values, so they are inlined into callers at compile time. After changing a
     * value, its callers must be recompiled to see it.
     */
    companion object {
        /**
         * В процессе регистрации токена произошла любая ошибка.
         */
        const val PUSH_SUBSCRIBE_ERROR: String = "PushSubscribeError"
        
        /**
         * Изменены основные настройки Push.
         */
        const val PUSH_SETTINGS_UPDATE: String = "PushSettingsUpdated"
        
        /**
         * Изменены информация по типам Push.
         */
        const val PUSH_TYPES_SETTINGS_UPDATE: String = "PushTypesSettingsUpdated"
        
        /**
         * Возникла внутренняя ошибка при обработке push сообщения
         */
        const val PUSH_ERROR: String = "PushError"
        
        /**
         * Нет сетевого соединения для отправки уведомления
         */
        const val PUSH_NETWORK_ERROR: String = "PushNetworkError"
    }
}
