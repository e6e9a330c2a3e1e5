package ru.gardetra.sbis.attachments.viewer.previewer

import android.content.res.Resources
import ru.gardetra.sbis.attachments.R

/**
 * Callback получения размера расширения внутри иконки.
 *
 * @param resources [Resources].
 */
class PreviewerExtIconTextSizeGetter(
    val resources: Resources
) : (String) -> Int {
    /**
     * Возвращает размер текста расширения в иконке, в зависимости от его длины
     */
    override fun invoke(extension: String): Int {
        // Longer extensions get smaller text: "doc" uses the size_30 dimension, while an empty
        // string or one over four characters falls to size_24.
        return resources.getDimensionPixelSize(
            when (extension.length) {
                in 1..2 -> R.dimen.attachments_file_previewer_stub_ext_icon_size_52
                in 3..4 -> R.dimen.attachments_file_previewer_stub_ext_icon_size_30
                else -> R.dimen.attachments_file_previewer_stub_ext_icon_size_24
            }
        )
    }
}
