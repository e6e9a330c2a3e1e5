/*
 * Loads the typeface for one font resource through TypefaceManager on first request and reuses it;
 * a null result is retried next call.
 */
package ru.gardetra.sbis.design

import android.content.Context
import android.graphics.Typeface
import androidx.annotation.FontRes

internal class FontCache(@FontRes var res: Int) {

    private var typeface: Typeface? = null

    fun getTypeface(context: Context): Typeface? {

        return typeface
            ?: TypefaceManager.getFont(context, res)
                .also { typeface = it }
    }
}
