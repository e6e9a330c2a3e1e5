package ru.gardetra.sbis.common_views.document.thumbnail

import android.graphics.drawable.Drawable
import android.net.Uri
import ru.gardetra.sbis.viewer.decl.thumbnail.ThumbnailParams

/**
 * Превью документа: заглушка [placeholder] и, если есть, картинка [preview].
 */
class DocumentThumbnailParams @JvmOverloads constructor(
    val placeholder: Drawable,
    val preview: Uri? = null
) : ThumbnailParams {
    override val uri: Uri? get() = preview
}
