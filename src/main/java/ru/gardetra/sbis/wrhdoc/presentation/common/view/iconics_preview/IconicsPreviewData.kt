package ru.gardetra.sbis.wrhdoc.presentation.common.view.iconics_preview

/**
 * Модель данных для [IconicsPreview]
 */
data class IconicsPreviewData(
    val icon: IconicsPreviewIcon,
    val label: IconicsPreviewLabel
)
