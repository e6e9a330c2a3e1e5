/*
 * Lists the cut-button variants, pairing each with an icon-font glyph and the theme attribute that
 * holds its icon size.
 */
package ru.gardetra.sbis.design.buttons.cut

import androidx.annotation.AttrRes
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.R as RDesign

/** Вид кнопки-ката: символ [icon] размера из атрибута [iconSizeAttr]. */
enum class SbisCutButtonMode(val icon: Char, @AttrRes val iconSizeAttr: Int) {
    /**
     * All three modes read their size from the same iconSize_s attribute, so only the glyph
     * differs between them.
     */
    ARROW_UP(SbisMobileIcon.Icon.smi_arrowStop.character, RDesign.attr.iconSize_s),
    ARROW_DOWN(SbisMobileIcon.Icon.smi_arrow.character, RDesign.attr.iconSize_s),
    MORE(SbisMobileIcon.Icon.smi_navBarMore.character, RDesign.attr.iconSize_s)
}
