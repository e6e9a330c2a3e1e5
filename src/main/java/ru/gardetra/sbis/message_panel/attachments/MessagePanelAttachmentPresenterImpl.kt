package ru.gardetra.sbis.message_panel.attachments

import ru.gardetra.sbis.common.util.FileUriUtil

/** Максимальный размер вложения в МБ. */
const val MAX_MESSAGE_ATTACHMENT_SIZE_MB = 1024

/** Признак того, что файл слишком большой. */
internal val FileUriUtil.FileInfo.isFileTooLarge: Boolean
    get() = size > FileUriUtil.convertMbToBytes(MAX_MESSAGE_ATTACHMENT_SIZE_MB)
