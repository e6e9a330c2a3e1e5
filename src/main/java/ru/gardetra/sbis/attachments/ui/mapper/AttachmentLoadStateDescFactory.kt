package ru.gardetra.sbis.attachments.ui.mapper

import android.content.Context
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import ru.gardetra.sbis.attachments.ui.R
import ru.gardetra.sbis.design.R as DesignR
import ru.gardetra.sbis.design.text_span.span.SbisSpannableStringBuilder

/**
 * Builds the colored status texts shown under upload cards.
 */
open class AttachmentLoadStateDescFactory(val context: Context) {

    /**
     * Возвращает описание ошибки загрузки вложения
     *
     * @param errorMessage сообщение ошибки
     * @return описание ошибки загрузки вложения
     */
    fun loadErrorDesc(errorMessage: String): CharSequence {
        // The whole message gets the error color. EXCLUSIVE_EXCLUSIVE keeps text appended later
        // from taking that color.
        return SbisSpannableStringBuilder().append(
            errorMessage, ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    DesignR.color.text_color_error
                )
            ), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    /**
     * Возвращает сообщение, информирующее о процессе загрузки
     *
     * @param progress    значение прогресса
     * @param descTextRes ресурс текста-описания процесса загрузки (в котором может быть вставлено значение процесса)
     * @return сообщение, информирующее о процессе загрузки
     */
    fun loadInProcessingDesc(
        progress: Int,
        @StringRes descTextRes: Int = R.string.attachment_load_in_processing_desc_template
    ): CharSequence {
        return SbisSpannableStringBuilder().append(
            if (progress == 0) {
                // Progress 0 means the upload is still queued: the queue text is shown and
                // descTextRes is ignored.
                context.getString(R.string.attachment_load_in_queue)
            } else {
                // Progress is the only format argument, so 40 is inserted as 40 into the template.
                context.getString(descTextRes, progress)
            },
            ForegroundColorSpan(ContextCompat.getColor(context, DesignR.color.text_color_black_3)),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}
