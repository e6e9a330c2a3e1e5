package ru.gardetra.sbis.design.message_panel.view.controller

import android.view.View
import ru.gardetra.sbis.design.utils.DebounceActionHandler

/**
 * Debounced empty click listener.
 *
 * @property debounce delay to prevent click repeats.
 */
internal class DebouncedClickListener(
    private val debounce: Long
) : View.OnClickListener {

    /**
     * The debounced action is empty, so a click has no effect.
     */
    override fun onClick(v: View?) {
        DebounceActionHandler(debounce).handle { }
    }
}
