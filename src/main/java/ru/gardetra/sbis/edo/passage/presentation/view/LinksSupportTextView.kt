package ru.gardetra.sbis.edo.passage.presentation.view

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet

import androidx.annotation.AttrRes
import androidx.appcompat.widget.AppCompatTextView

/**
 * Расширение базового [TextView], которое делает возможность кликать по ссылками в его тексте.
 */
internal class LinksSupportTextView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        @AttrRes defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        // Without a movement method, link spans in the text show up but do not respond to taps.
        movementMethod = LinkMovementMethod.getInstance()
    }
}
