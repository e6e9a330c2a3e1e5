package ru.gardetra.sbis.inoutdocuments.inoutdocuments.documentList

/**
 * Доступные свайп действия для элемента списка документов ВиО
 */
enum class InOutDocumentListModelSwipeAction {

    /** Можно сделать прочитанным */
    CAN_MAKE_READ,

    /** Можно сделать непрочитанным */
    CAN_MAKE_UNREAD,

    /** Можно выполнить */
    CAN_EXECUTE,

    /** Можно открепить */
    CAN_DETACH
}
