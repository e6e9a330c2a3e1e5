package ru.gardetra.sbis.attachments.models.property

/**
 * Признаки вложения.
 */
interface AttachmentFlagsModel {

    /** Признаки. */
    val flags: Set<AttachmentFlag>
}

/** Есть ли у вложения признак [flag]. */
fun AttachmentFlagsModel.hasFlag(flag: AttachmentFlag): Boolean = flags.contains(flag)
