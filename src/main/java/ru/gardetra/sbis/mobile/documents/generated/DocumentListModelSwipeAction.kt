package ru.gardetra.sbis.mobile.documents.generated

/**
 * Действия свайпа в списке документов
 */
enum class DocumentListModelSwipeAction {
    /**
     * Сделать прочитанным
     */
    CAN_MAKE_READ,

    /**
     * Сделать непрочитанным
     */
    CAN_MAKE_UNREAD,

    /**
     * Исполнить
     */
    CAN_EXECUTE,

    /**
     * Отвязать
     */
    CAN_DETACH
}
