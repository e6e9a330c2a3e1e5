package ru.gardetra.sbis.wrhdoc.data.model.presentation.document

/**
 * Push and pull each have a marked, in-progress and error state, which the comments on each
 * constant describe.
 */
enum class LocalStatus {
    /**
     * Локально создан.
     */
    CREATED,

    /**
     * Документ готов к отправке.
     */
    MARKED_FOR_PUSH,

    /**
     * В процессе отправки
     */
    PUSHING,

    /**
     * Локально изменён.
     */
    MODIFIED,

    /**
     * Синхронизирован.
     */
    SYNCHRONIZED,

    /**
     * При загрузке ошибка.
     */
    PULL_ERROR,

    /**
     * Готов к загрузке с сервиса.
     */
    MARKED_FOR_PULL,

    /**
     * В процессе загрузки
     */
    PULLING,

    /**
     * При выгрузке ошибка.
     */
    PUSH_ERROR,

    /**
     * Пользователь удалил.
     */
    DELETED,

    /**
     * Не валидная локальная ссылка.
     */
    LS_INVALID
}
