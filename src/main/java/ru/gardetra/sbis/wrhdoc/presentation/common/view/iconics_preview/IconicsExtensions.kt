/*
 * Builds IconicsPreviewData from an icon, a label and their two colors. The Context overload turns
 * color resource ids into ARGB ints through ContextCompat.getColor and passes them to the int
 * overload, which wraps the values in IconicsPreviewIcon and IconicsPreviewLabel.
 */
@file:JvmName("IconicsExtensions")

package ru.gardetra.sbis.wrhdoc.presentation.common.view.iconics_preview

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.mikepenz.iconics.typeface.IIcon

/**
 * Ctor of [IconicsPreviewData] with color resources
 */
fun iconicsPreviewDataOf(
    context: Context,
    icon: IIcon,
    @ColorRes iconColorRes: Int,
    label: String,
    @ColorRes labelColorRes: Int
): IconicsPreviewData {
    // Colors are resolved once, here, so the returned data holds only the resulting color ints.
    return iconicsPreviewDataOf(
            icon,
            ContextCompat.getColor(context, iconColorRes),
            label,
            ContextCompat.getColor(context, labelColorRes)
    )
}

/**
 * Ctor of [IconicsPreviewData]
 */
fun iconicsPreviewDataOf(
    icon: IIcon,
    @ColorInt iconColor: Int,
    label: String,
    @ColorInt labelColor: Int
): IconicsPreviewData = IconicsPreviewData(
        icon = IconicsPreviewIcon(icon, iconColor),
        label = IconicsPreviewLabel(label, labelColor)
    )
