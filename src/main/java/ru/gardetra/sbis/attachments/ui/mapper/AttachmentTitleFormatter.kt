package ru.gardetra.sbis.attachments.ui.mapper

import android.content.Context
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.annotation.CallSuper
import androidx.core.content.ContextCompat
import ru.gardetra.sbis.attachments.models.AttachmentEdoModel
import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.attachments.models.property.AttachmentFlag
import ru.gardetra.sbis.attachments.models.property.hasFlag
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.text_span.span.SbisSpannableStringBuilder

/**
 * Форматтер названия элемента
 */
open class AttachmentTitleFormatter(val context: Context) {

    /**
     * Определяет название для отображения.
     * 1. Убирает расширение у файлов известного типа (см. [FileUtil.FileType])
     * 2. Для EDO документов, имеющих флаг [AttachmentFlag.MALWARE], название окрашивается цветовым оттенком error-цвета.
     */
    @CallSuper
    open fun formatTitle(model: AttachmentModel): CharSequence {
        // Only the text after the last dot is dropped. If the type is recognised, "x.y.z" becomes
        // "x.y". An unrecognised name is left untouched.
        var formattedTitle: CharSequence = removeExtension(model.name)

        // Malware colouring applies only to EDO models. toString drops any spans already on the
        // title before recolouring.
        if (model is AttachmentEdoModel && model.hasFlag(AttachmentFlag.MALWARE)) formattedTitle = buildErrorTitle(context, formattedTitle.toString())

        return formattedTitle
    }

    /**
     * Окрашивает заголовок в error-цвет.
     *
     * @param context текущий контекст
     * @param title заголовок
     * @return окрашенный в error цвет заголовок
     */
    private fun buildErrorTitle(context: Context, title: String): CharSequence {
        // A new span is built on each call. Unlike the row mapper's spans, it is not cached.
        return SbisSpannableStringBuilder().append(
            title,
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.text_color_error)),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    /**
     * Если файл относится к известному типу документа из [FileUtil.FileType] - убираем его расширение.
     */
    private fun removeExtension(value: String): String {
        return if (FileUtil.detectFileType(value) != FileUtil.FileType.UNKNOWN) {
            value.substringBeforeLast('.')
        } else value
    }
}
