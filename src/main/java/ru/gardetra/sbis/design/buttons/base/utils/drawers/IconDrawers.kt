/*
 * Turns a button icon model into a component drawer, picking a text-glyph drawer or a
 * drawable-resource drawer by the icon's type and sizing it in pixels.
 */
package ru.gardetra.sbis.design.buttons.base.utils.drawers

import android.content.Context
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonDrawableIcon
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonIcon
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonIconSize
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon

/** Рисователь иконки [icon] размера [defaultSize], если у иконки нет своего; null - нечего рисовать. */
internal fun createIconDrawer(context: Context, icon: SbisButtonIcon?, defaultSize: SbisButtonIconSize): ButtonComponentDrawer? {
    // The icon's own size wins over defaultSize, and the result is converted to pixels through
    // context.
    val size = (icon?.size ?: defaultSize).iconSize.getDimenPx(context)
    // An empty glyph string or a resource id of 0 gives null, just like a null icon, so callers
    // get null whenever there is nothing to draw; the text drawer receives the pixel size for both
    // of its size arguments.
    return when (icon) {
        is SbisButtonTextIcon -> icon.icon?.takeIf { it.isNotEmpty() }?.let { TextIconDrawer(it, size, size, context) }
        is SbisButtonDrawableIcon -> icon.resource.takeIf { it != 0 }?.let { DrawableIconDrawer(it, null, size, context) }
        null -> null
    }
}
