/*
 * Binds a header item's title to a TextView through the titleResOrText data binding attribute.
 */
package ru.gardetra.sbis.edo.additional_fields.impl.shared

import android.widget.TextView
import androidx.databinding.BindingAdapter

internal const val NO_RES_ID = 0

@BindingAdapter("titleResOrText")
fun TextView.setTitleResourceOrText(item: FilterWindowHeaderItem) {
    // The resource is used only when there is no literal text; if both are absent, the text is set
    // to null.
    if (item.titleText == null && item.titleRes != NO_RES_ID) {
        setText(item.titleRes)
    } else {
        text = item.titleText
    }
}
