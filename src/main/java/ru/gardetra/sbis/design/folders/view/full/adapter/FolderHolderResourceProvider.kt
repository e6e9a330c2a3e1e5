package ru.gardetra.sbis.design.folders.view.full.adapter

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.folders.view.full.FolderListViewMode
import ru.gardetra.sbis.design.utils.getDimenPx

/**
 * Цвета и отступы строк списка папок.
 *
 * @property viewMode режим списка: внутри другого списка строки не получают боковых отступов списка.
 */
internal class FolderHolderResourceProvider(
    context: Context,
    val viewMode: FolderListViewMode
) {

    @ColorInt
    val folderTextColor = ContextCompat.getColor(context, R.color.design_folders_full_folder_text_color)

    @ColorInt
    val commandTextColor = ContextCompat.getColor(context, R.color.design_folders_additional_command_text_color)

    @ColorInt
    val shareIconColor = ContextCompat.getColor(context, R.color.design_folders_additional_command_icon_color_blue)

    @ColorInt
    val cancelSharingIconColor = ContextCompat.getColor(context, R.color.design_folders_additional_command_icon_color_grey)

    /** Отступ строки от края и шаг отступа на уровень вложенности. */
    var horizontalPadding = 0
        private set

    /** Вертикальный отступ строки. */
    var verticalPadding = 0
        private set

    /** Прочитать отступы из темы контрола. */
    @Suppress("UNUSED_PARAMETER")
    fun initStyle(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        horizontalPadding = context.getDimenPx(R.attr.offset_m)
        verticalPadding = context.getDimenPx(R.attr.offset_2xs)
    }
}
