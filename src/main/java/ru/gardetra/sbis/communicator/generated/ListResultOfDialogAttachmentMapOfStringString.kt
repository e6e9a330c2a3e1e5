package ru.gardetra.sbis.communicator.generated

/**
 * Страница списка вложений диалога с метаданными.
 */
class ListResultOfDialogAttachmentMapOfStringString
