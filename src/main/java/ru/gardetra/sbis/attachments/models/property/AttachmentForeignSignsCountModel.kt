package ru.gardetra.sbis.attachments.models.property

/**
 * Чужие подписи.
 */
interface AttachmentForeignSignsCountModel {

    /** Число чужих подписей. */
    val foreignSignsCount: Int
}
