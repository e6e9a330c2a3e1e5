/*
 * Maps an attachment extension to a pixel text size for its icon: three dimension resources are
 * read once at construction, and each call picks one by the extension's length.
 */
package ru.gardetra.sbis.attachments.ui.view.register

import android.content.res.Resources

import androidx.annotation.Px

import ru.gardetra.sbis.attachments.ui.R

/**
 * Функция получения размера текста для иконки расширения вложения.
 */
internal class AttachmentRegisterExtIconTextSize(resources: Resources) : (String) -> Int {

    /** Дефолтный текст.  */
    @Px
    private val bigTextSize: Int

    /** Текст для длинных расширений.  */
    @Px
    private val mediumTextSize: Int

    /** Текст для экстра длинных расширений.  */
    @Px
    private val smallTextSize: Int

    init {
        bigTextSize = resources.getDimensionPixelSize(R.dimen.attachment_extension_big_text_size)
        mediumTextSize = resources.getDimensionPixelSize(R.dimen.attachment_extension_medium_text_size)
        smallTextSize = resources.getDimensionPixelSize(R.dimen.attachment_extension_small_text_size)
    }

    override operator fun invoke(extension: String): Int {
        return when {
            // Branches are checked in order, so an empty string or "js" gets the big size, "pdf"
            // (length 3) the medium one, and five or more characters the small one.
            extension.length <= 2 -> bigTextSize
            extension.length <= 4 -> mediumTextSize
            else -> smallTextSize
        }
    }
}
