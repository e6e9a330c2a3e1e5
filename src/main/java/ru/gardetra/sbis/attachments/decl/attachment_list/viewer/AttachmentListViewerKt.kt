package ru.gardetra.sbis.attachments.decl.attachment_list.viewer

import java.util.EnumSet

import ru.gardetra.sbis.disk.decl.attach.helper.MediaOption

/** Набор вариантов для загрузки аттачей по умолчанию. */
private val defaultAllowedAddOptionsLazy: Lazy<EnumSet<MediaOption>> = lazy {
    // EnumSet iterates in MediaOption declaration order, so the order listed here does not decide
    // the order the options are shown.
    EnumSet.of(
        MediaOption.MAKE_SNAPSHOT,
        MediaOption.DOCUMENT_FROM_CLIPBOARD,
        MediaOption.PHOTO_FROM_GALERY,
        MediaOption.DOCUMENT_FROM_DISK,
        MediaOption.FILE_FROM_STORE,
        MediaOption.SCAN_DOCUMENT
    )
}

/**
 * Набор вариантов для загрузки аттачей по умолчанию.
 */
val defaultAllowedAddOptions: EnumSet<MediaOption>
    get() = defaultAllowedAddOptionsLazy.value
