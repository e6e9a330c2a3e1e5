package ru.gardetra.sbis.attachment.signing.decl

/**
 * Слушатель завершения подписания вложений.
 */
interface AttachmentsSigningProcessListener {

    /** Вложения подписаны. */
    fun onAttachmentsSignDone()

    /** Подписание не удалось или отменено. */
    fun onAttachmentsSignFailed()
}
