/*
 * Sets block text on a TextView and turns on link tapping only when that text carries clickable
 * spans.
 */
package ru.gardetra.sbis.design.cloud_view_integration

import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.widget.TextView
import ru.gardetra.sbis.design.cloud_view.content.utils.MessageBlockTextHolder

/**
 * Держатель текста блока сообщения, сделанного из rich-текста: ссылки текста нажимаются.
 */
class RichTextMessageBlockTextHolder : MessageBlockTextHolder {

    override fun setText(view: TextView, text: CharSequence?) {
        view.text = text
        val hasLinks = text is Spanned && text.getSpans(0, text.length, ClickableSpan::class.java).isNotEmpty()
        // Setting null when there are no links clears a link movement method left on a reused view
        // by earlier text.
        view.movementMethod = if (hasLinks) LinkMovementMethod.getInstance() else null
    }
}
