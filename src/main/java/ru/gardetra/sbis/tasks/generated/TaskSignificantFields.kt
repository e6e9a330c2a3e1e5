package ru.gardetra.sbis.tasks.generated

/**
 * Таблица для хранения значимых полей конкретного регламента.
 */
class TaskSignificantFields {
    /**
     * The class has no instance fields, so this always prints the name with empty braces. The data
     * lives in the companion constants.
     */
    override fun toString(): String {
        return "TaskSignificantFields{" +
            "}"
    }
    /**
     * The values are the literal Russian field names, not translations or keys. A changed spelling
     * becomes a different field name.
     */
    companion object {
        /**
         * Название поля Срок
         */
        const val TERM_FIELD_NAME: String = "Срок"
        /**
         * Название поля Исполнитель
         */
        const val EXECUTOR_FIELD_NAME: String = "Исполнитель"
        /**
         * Название поля Веха
         */
        const val MILESTONE_FIELD_NAME: String = "Веха"
        /**
         * Название поля Регламент
         */
        const val REGULATION_FIELD_NAME: String = "Регламент"
        /**
         * Название поля Описание
         */
        const val DESCRIPTION_FIELD_NAME: String = "Описание"
        /**
         * Название поля Вложения
         */
        const val ATTACHES_FIELD_NAME: String = "Вложения"
    }
}
