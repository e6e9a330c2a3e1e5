/*
 * Forwards a click on the spanned text to its listener with this span's textId, and keeps the
 * default clickable-span paint except for the underline, which is switched off.
 */
package ru.gardetra.sbis.design.view_ext.clickabletext

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * [ClickableSpan] для кликабельного текста
 */
internal class ClickableTextSpan internal constructor(
    private val textId: Int,
    private val clickListener: IdentifiableTextClickListener
) : ClickableSpan() {

    override fun onClick(widget: View) {
        clickListener.onTextClick(textId)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
