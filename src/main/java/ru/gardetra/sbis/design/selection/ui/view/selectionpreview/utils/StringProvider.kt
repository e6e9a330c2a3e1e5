/*
 * Resolves string resources through the application context, so an activity passed in is not
 * retained; each method delegates directly to the matching Context lookup.
 */
package ru.gardetra.sbis.design.selection.ui.view.selectionpreview.utils

import android.content.Context
import androidx.annotation.StringRes

internal class StringProvider(context: Context) {

    private val appContext = context.applicationContext

    fun getString(@StringRes resId: Int): String {
        return appContext.getString(resId)
    }

    fun getFormattedString(@StringRes resId: Int, vararg formatArgs: Any): String {
        return appContext.getString(resId, *formatArgs)
    }

    /**
     * Returns styled text, keeping the spans that getString drops.
     */
    fun getText(@StringRes resId: Int): CharSequence {
        return appContext.getText(resId)
    }
}
