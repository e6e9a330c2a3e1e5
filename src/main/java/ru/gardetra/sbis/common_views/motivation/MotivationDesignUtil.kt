/*
 * Appends an image marker to spannable text by adding one space and covering it with an ImageSpan.
 */
package ru.gardetra.sbis.common_views.motivation

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import androidx.annotation.DrawableRes

/**
 * Оформление текстов мотивации.
 */
object MotivationDesignUtil {

    /**
     * Дописать в [builder] значок автоматического документа мотивации [iconRes].
     */
    @JvmStatic
    fun appendMotivationAutoDocIcon(builder: SpannableStringBuilder, context: Context, @DrawableRes iconRes: Int) {
        val start = builder.length
        // The span covers exactly this one character, from the old length to the old length + 1,
        // and the image is drawn in its place.
        builder.append(" ")
        builder.setSpan(ImageSpan(context, iconRes), start, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
