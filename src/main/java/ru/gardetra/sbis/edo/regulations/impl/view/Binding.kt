package ru.gardetra.sbis.edo.regulations.impl.view

import android.view.View
import android.widget.TextView
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import ru.gardetra.sbis.design.SbisMobileIcon

/** Устанавливает для текста в TextView заданное [fontRes]. */
@BindingAdapter("fontFamily")
fun TextView.setFontFamily(@FontRes fontRes: Int) {
    // Throws Resources.NotFoundException if fontRes does not resolve to a font.
    typeface = ResourcesCompat.getFont(context, fontRes)
}

/**
 * Устанавливает текст и видимость TextView в соответствии переданной иконкой [mobileIcon].
 * Если [mobileIcon] == null, скрывает TextView.
 */
@BindingAdapter("mobileIconOrGone")
fun TextView.setMobileIconOrGone(mobileIcon: SbisMobileIcon.Icon?) {
    // When null, the previous text is left in place and only hidden.
    if (mobileIcon == null) {
        visibility = View.GONE
    } else {
        // The icon is drawn as a single character, so the view's font must contain that glyph.
        text = mobileIcon.character.toString()
        visibility = View.VISIBLE
    }
}
