package ru.gardetra.sbis.wrhdoc.presentation.common.view.iconics_preview

import androidx.annotation.ColorInt
import com.mikepenz.iconics.typeface.IIcon

/**
 * Модель данных для иконики
 */
data class IconicsPreviewIcon(
    val value: IIcon,
    @ColorInt val tintColor: Int
)
