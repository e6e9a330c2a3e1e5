/*
 * Click listener that builds a new DebounceActionHandler with debounceMillis on every click and
 * passes it the action for the clicked view.
 */
package ru.gardetra.sbis.design.message_panel.view.controller

import android.view.View
import ru.gardetra.sbis.design.utils.DebounceActionHandler

class DebounceClickListener(private val debounceMillis: Long, private val action: (View) -> Unit) : View.OnClickListener {

    override fun onClick(view: View) {
        DebounceActionHandler(debounceMillis).handle {
            action(view)
        }
    }
}
