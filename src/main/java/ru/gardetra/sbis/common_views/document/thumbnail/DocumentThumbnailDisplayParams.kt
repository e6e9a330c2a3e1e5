package ru.gardetra.sbis.common_views.document.thumbnail

import androidx.annotation.Px
import ru.gardetra.sbis.viewer.decl.thumbnail.ThumbnailDisplayParams

/**
 * Размеры превью документа: заглушки [placeholderSize] и картинки [itemThumbSize].
 */
class DocumentThumbnailDisplayParams @JvmOverloads constructor(
    @Px override val placeholderSize: Int,
    @Px val itemThumbSize: Int = placeholderSize
) : ThumbnailDisplayParams {

    /** Картинка превью запрашивается в размере [itemThumbSize]. */
    override val totalSize: Int
        get() = itemThumbSize
}
