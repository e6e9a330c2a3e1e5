package ru.gardetra.sbis.attachments.models

/**
 * Заглушка обязательного вложения, которое ещё не добавлено.
 */
interface AttachmentStubRequiredModel : AttachmentModel {

    /** Ссылка на превью заглушки. */
    val previewUrl: String?

    /** Можно ли добавить вложение. */
    val canAdd: Boolean
}
