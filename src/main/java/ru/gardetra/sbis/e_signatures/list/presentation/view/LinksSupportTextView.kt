/*
 * A text view whose link spans respond to taps, because a link movement method is installed when
 * the view is created.
 */
package ru.gardetra.sbis.e_signatures.list.presentation.view

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet

import androidx.annotation.AttrRes
import androidx.appcompat.widget.AppCompatTextView

internal class LinksSupportTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        movementMethod = LinkMovementMethod.getInstance()
    }
}
