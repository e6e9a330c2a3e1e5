package ru.gardetra.sbis.attachments.models.action

/**
 * Типы действий над вложениями.
 */
enum class AttachmentActionType {

    /** Просмотреть подробности.  */
    VIEW_DETAILS,

    /** Просмотреть права доступа.  */
    VIEW_ACCESS_RIGHTS,

    /** Просмотреть редакции.  */
    VIEW_REDACTIONS,

    /** В превью/открыть файл.  */
    OPEN,

    /** Обсудить в беседе.  */
    DISCUSS,

    /** Переименовать.  */
    RENAME,

    /** Удалить.  */
    DELETE,

    /** Подписать.  */
    SIGN,

    /** Отправить во внешнюю систему. */
    SHARE,

    /** Скопировать ссылку.  */
    VIEW_LINK,

    /** Скачать.  */
    DOWNLOAD,

    /** Скачать pdf с печатью.  */
    DOWNLOAD_PDF_WITH_STAMP
}
