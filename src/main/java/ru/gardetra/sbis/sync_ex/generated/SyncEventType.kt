package ru.gardetra.sbis.sync_ex.generated

/**
 * Тип события синхронизации.
 */
enum class SyncEventType {
    /** Нет события */
    ET_NONE,
    /** Синхронизация запущена */
    ET_STARTED,
    /** Синхронизация остановлена */
    ET_STOPPED,
    /** Данные обновлены */
    ET_REFRESH,
    /** Данные удалены */
    ET_REFRESH_DELETE,
    /** Обновлены зависимые данные */
    ET_DEPENDENT_REFRESH,
    /** Ошибка синхронизации */
    ET_EXCEPTION,
    /** Завершена асинхронная задача */
    ET_TASK,
    /** Событие фасада */
    ET_CUSTOM,
    /** Начата синхронизация папки */
    ET_FOLDER_START,
    /** Закончена синхронизация папки */
    ET_FOLDER_STOP
}
