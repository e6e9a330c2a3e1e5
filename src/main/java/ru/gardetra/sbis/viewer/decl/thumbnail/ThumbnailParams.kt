package ru.gardetra.sbis.viewer.decl.thumbnail

import android.net.Uri

/**
 * Превью в ленте слайдера.
 */
interface ThumbnailParams {

    /** Адрес картинки превью; null - только заглушка. */
    val uri: Uri?
}
