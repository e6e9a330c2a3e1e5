/*
 * Binds a TextData to a TextView through the text attribute. It shows empty text, a string
 * resource, or spanned text whose links stay clickable.
 */
@file:JvmName("TextDataKt")

package ru.gardetra.sbis.e_signatures.list.presentation.item_data

import android.text.Spannable
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.widget.TextView

import androidx.databinding.BindingAdapter

import ru.gardetra.sbis.e_signatures.list.presentation.mapper.URLSpanNoUnderline

@BindingAdapter("text")
fun setText(textView: TextView, data: TextData?) {
    when (data) {
        is NoData -> textView.setText("")

        is ResIdTextData -> textView.setText(data.textId)

        is SpannableLinkText -> {
            val spanned = data.value
            // для текста с явно указанными ссылками заменяем ссылочные спаны на спаны без подчеркивания
            if (spanned is Spannable) {
                val urls = spanned.getSpans(0, spanned.length, URLSpan::class.java)
                for (span in urls) {
                    // The span's start and end must be read before removeSpan, because a removed
                    // span no longer reports its positions.
                    val start = spanned.getSpanStart(span)
                    val end = spanned.getSpanEnd(span)
                    spanned.removeSpan(span)
                    spanned.setSpan(URLSpanNoUnderline(span.url), start, end, 0)
                }
            }
            textView.setText(spanned)
            // LinkMovementMethod lets the URL spans react to taps.
            textView.movementMethod = LinkMovementMethod.getInstance()
        }
        // A null value leaves the current text unchanged.
        null -> Unit
    }
}
