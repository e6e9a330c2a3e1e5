package ru.gardetra.sbis.push.generated

/**
 * Изменения для информации по типам Push.
 */
class PushEventsTypes {
    
    /**
     * The class has no fields, so this always returns "PushEventsTypes{}". Only the constants
     * matter.
     */
    override fun toString(): String {
        return StringBuilder()
            .append("PushEventsTypes{")
            .append("}")
            .toString()
    }
    
    companion object {
        /**
         * Локальные настройки изменены
         */
        const val CHANGE_LOCAL: String = "Local"
        
        /**
         * Настройки на сервере изменены
         */
        const val CHANGE_SERVER: String = "Server"
    }
}
