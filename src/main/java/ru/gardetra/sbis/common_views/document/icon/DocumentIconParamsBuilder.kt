package ru.gardetra.sbis.common_views.document.icon

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.annotation.Px
import ru.gardetra.sbis.common.util.FileUtil

/**
 * Строитель иконки документа по типу файла: заглушка - цветная плашка (цвет по группе типов) заданного размера.
 */
class DocumentIconParamsBuilder private constructor(private val context: Context) {

    private var type: FileUtil.FileType = FileUtil.FileType.UNKNOWN

    @Px
    private var sizePx: Int = 0

    /** Иконка типа [type]. */
    fun fromType(type: FileUtil.FileType) = apply { this.type = type }

    /** Размер иконки. */
    fun sizePx(@Px sizePx: Int) = apply { this.sizePx = sizePx }

    /** Иконка. */
    fun buildIconDrawable(): Drawable = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        cornerRadius = sizePx / 8f
        setColor(colorOf(type))
        setSize(sizePx, sizePx)
    }

    private fun colorOf(type: FileUtil.FileType): Int = when (type) {
        FileUtil.FileType.IMAGE -> Color.rgb(0x4C, 0xAF, 0x50)
        FileUtil.FileType.VIDEO -> Color.rgb(0x21, 0x96, 0xF3)
        FileUtil.FileType.FOLDER -> Color.rgb(0xFF, 0xC1, 0x07)
        FileUtil.FileType.UNKNOWN -> Color.rgb(0x9E, 0x9E, 0x9E)
        else -> Color.rgb(0x60, 0x7D, 0x8B)
    }

    companion object {
        /** Строитель иконки в контексте [context]. */
        @JvmStatic
        fun create(context: Context) = DocumentIconParamsBuilder(context)
    }
}
