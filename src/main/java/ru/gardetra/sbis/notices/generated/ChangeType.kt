package ru.gardetra.sbis.notices.generated

/**
 * Тип изменения оповещения (код в данных события - номер значения).
 */
enum class ChangeType {
    /** Прочтение */
    READING,
    /** Решено (действие по оповещению выполнено) */
    RESOLVED,
    /** Добавлено */
    ADDING,
    /** Изменено */
    UPDATING,
    /** Удалено */
    DELETING
}
