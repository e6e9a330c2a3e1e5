package ru.gardetra.sbis.wrhdoc.presentation.common.view.iconics_preview

import androidx.annotation.ColorInt

/**
 * Модель данных для текстового лейбла
 */
data class IconicsPreviewLabel(
    val value: String,
    @ColorInt val textColor: Int
)
