package ru.gardetra.sbis.common.util

import androidx.annotation.ColorRes
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.SbisMobileIcon.Icon

/**
 * Иконки и цвета иконок файлов по их типу ([FileUtil.FileType]).
 * Иконка - символ шрифта иконок; у типов без своей иконки - иконка неизвестного файла.
 */
object FileUiUtil {

    private val icons = mapOf(
        FileUtil.FileType.FOLDER to Icon.smi_folderBlack,
        FileUtil.FileType.DIR to Icon.smi_folderBlack,
        FileUtil.FileType.IMAGE to Icon.smi_gallery,
        FileUtil.FileType.VIDEO to Icon.smi_camera,
        FileUtil.FileType.AUDIO to Icon.smi_Headphone,
        FileUtil.FileType.ARCHIVE to Icon.smi_Unpack,
        FileUtil.FileType.URL to Icon.smi_link,
        FileUtil.FileType.LINK to Icon.smi_link,
        FileUtil.FileType.ALERT to Icon.smi_alert
    )

    /** Иконка файла неизвестного типа. */
    @JvmStatic
    fun getNewUnknownFileIcon(): String = Icon.smi_DocumentDisplay.asString()

    /** Иконка файла типа [type]. */
    @JvmStatic
    fun getNewFileIconByType(type: FileUtil.FileType): String =
        icons[type]?.asString() ?: getNewUnknownFileIcon()

    /** Цвет иконки файла типа [type]. */
    @JvmStatic
    @ColorRes
    fun getNewFileIconColorResByType(type: FileUtil.FileType): Int = when (type) {
        FileUtil.FileType.FOLDER, FileUtil.FileType.DIR, FileUtil.FileType.URL, FileUtil.FileType.LINK ->
            R.color.text_color_link_1
        FileUtil.FileType.ALERT -> R.color.text_color_error
        FileUtil.FileType.UNKNOWN -> R.color.text_color_black_4
        else -> R.color.text_color_blue_icon
    }
}
