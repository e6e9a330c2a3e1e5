/*
 * Lets layouts set bind_icon on a TextView, showing the icon as its font glyph.
 */
package ru.gardetra.sbis.wrhdoc.presentation.doc_options.view

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.mikepenz.iconics.typeface.IIcon

@BindingAdapter("bind_icon")
internal fun TextView.setIcon(icon: IIcon) {
    typeface = icon.typeface.rawTypeface
    text = icon.character.toString()
}
