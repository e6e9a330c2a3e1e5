/*
 * Expandable text view with a spanned button that sets the link movement method when it is
 * constructed, so link spans in its text react to taps.
 */
package ru.gardetra.sbis.edo.timeline.presentation.view

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import androidx.annotation.AttrRes
import ru.gardetra.sbis.design.text_span.text.expandable.impl.ExpandableTextViewWithSpannedButton

class LinksSupportExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : ExpandableTextViewWithSpannedButton(context, attrs, defStyleAttr) {

    init {
        movementMethod = LinkMovementMethod.getInstance()
    }
}
