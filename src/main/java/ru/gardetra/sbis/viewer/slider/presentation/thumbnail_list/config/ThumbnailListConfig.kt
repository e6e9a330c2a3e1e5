package ru.gardetra.sbis.viewer.slider.presentation.thumbnail_list.config

import androidx.annotation.Px

/** Параметры отображения окошка с мелкими превьюшками документов. */
class ThumbnailListConfig(
    /** Отступ в портретной ориентации. */
    @Px val portraitListPadding: Int = 0,
    /** Отступ в ландшафтной ориентации. */
    @Px val landscapeListPadding: Int = 0,
    /** Отступ первого превью. */
    @Px val itemOffset: Int = 0,
    /** Отступ центрального превью. */
    @Px val centralItemOffset: Int = 0
)
