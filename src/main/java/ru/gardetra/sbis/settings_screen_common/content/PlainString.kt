/*
 * Holds literal text; empty text yields GONE, so its view collapses.
 */
package ru.gardetra.sbis.settings_screen_common.content

import android.view.View

data class PlainString(val text: CharSequence) : TextData() {
    override val visibility: Int
        get() = if (text.isEmpty()) View.GONE else View.VISIBLE
}
