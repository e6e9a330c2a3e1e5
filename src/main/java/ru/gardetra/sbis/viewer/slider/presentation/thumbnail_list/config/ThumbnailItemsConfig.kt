package ru.gardetra.sbis.viewer.slider.presentation.thumbnail_list.config

import androidx.annotation.Px
import ru.gardetra.sbis.common_views.document.thumbnail.DocumentThumbnailDisplayParams

/** Параметры отображения мини-превью документов. */
internal class ThumbnailItemsConfig(
    /** Размер обычного превью. */
    @Px val itemSize: Int = 0,
    /** Размер центрального превью. */
    @Px val centralItemSize: Int = 0,
    /** Во сколько раз размер центрального превью больше размера обычного. */
    val centralItemScaleFactor: Float = 1f,
    /** Радиус скругления углов обычного превью. */
    @Px val itemCornerRadius: Int = 0,
    /** Радиус скругления углов центрального превью. */
    @Px val centralItemCornerRadius: Int = 0,
    /** Параметры отображения тумбов в миниатюре документа. */
    val thumbnailDisplayParams: DocumentThumbnailDisplayParams = DocumentThumbnailDisplayParams(0)
)
