package ru.gardetra.sbis.design.text_span

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView

/**
 * Информационный вид пустого или не загруженного экрана: заголовок и комментарий [Content].
 */
class SimpleInformationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    /**
     * Содержимое информационного вида.
     *
     * @property titleRes заголовок (0 - нет)
     * @property commentRes комментарий (0 - нет)
     * @property imageRes картинка (0 - нет)
     */
    class Content(
        context: Context,
        @StringRes val titleRes: Int,
        @StringRes val commentRes: Int,
        @DrawableRes val imageRes: Int
    ) {
        val title: String? = if (titleRes != 0) context.getString(titleRes) else null
        val comment: String? = if (commentRes != 0) context.getString(commentRes) else null
    }
}
