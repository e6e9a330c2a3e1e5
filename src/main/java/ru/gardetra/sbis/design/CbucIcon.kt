/*
 * Describes an Iconics icon font. Each enum constant's name, which carries the cbi prefix, is the
 * key, and its character is the glyph code in the font resource. The name-to-character map is
 * built once, on first use, and the icon count and icon list are derived from it.
 */
package ru.gardetra.sbis.design

import android.content.Context
import android.graphics.Typeface
import com.mikepenz.iconics.typeface.IIcon
import com.mikepenz.iconics.typeface.ITypeface

/**
 * Шрифт иконок документооборота: символ каждой иконки - знак [Icon.character] шрифта [R.font.cbuc_icons].
 */
object CbucIcon : ITypeface {

    override val fontRes: Int get() = R.font.cbuc_icons

    /**
     * associate keeps declaration order, so icons lists the names in enum order.
     */
    override val characters: Map<String, Char> by lazy { Icon.values().associate { it.name to it.character } }

    override val mappingPrefix: String get() = "cbi"

    override val fontName: String get() = "CbucIcon"

    override val version: String get() = "1.0"

    override val iconCount: Int get() = characters.size

    override val icons: List<String> get() = characters.keys.toList()

    override val author: String get() = ""

    override val url: String get() = ""

    override val description: String get() = ""

    override val license: String get() = ""

    override val licenseUrl: String get() = ""

    /**
     * Takes the full constant name; an unknown key makes valueOf throw IllegalArgumentException.
     */
    override fun getIcon(key: String): IIcon = Icon.valueOf(key)

    /** Шрифт иконок. */
    fun getTypeface(context: Context): Typeface? = TypefaceManager.getFont(context, fontRes)

    enum class Icon(override val character: Char) : IIcon {
        cbi_Alert('\u2190'),
        cbi_Attach('\u2191'),
        cbi_Calendar('\u2192'),
        cbi_Edit('\u2193'),
        cbi_Erase('\u2194'),
        cbi_Exclamation('\u2195'),
        cbi_Motion('\u2196'),
        cbi_RefusedOperator('\u2197'),
        cbi_Sent2('\u2198'),
        cbi_Signature('\u2199'),
        cbi_SignatureNone('\u219A');

        // Links each icon back to this font object.
        override val typeface: ITypeface get() = CbucIcon

        /** Символ иконки строкой. */
        fun asString(): String = character.toString()
    }
}
