/*
 * Holds text from a string resource; an id of 0, meaning no resource, hides the view.
 */
package ru.gardetra.sbis.settings_screen_common.content

import android.view.View
import androidx.annotation.StringRes

data class ResId(@StringRes val resId: Int) : TextData() {
    override val visibility: Int
        get() = if (resId == 0) View.GONE else View.VISIBLE
}
