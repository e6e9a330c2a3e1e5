package ru.gardetra.sbis.design.view.input.base

import android.view.View
import android.widget.LinearLayout

/**
 * Листенер для изменения стейтов фокуса на [BaseInputView] и компонентах внутри, таких как
 * [AppCompatEditText]
 *
 */
internal class InputViewFocusChangedListener(
    private val inputViewContainer: LinearLayout,
    private val inputViewUpdate: (hasFocus: Boolean) -> Unit
) : View.OnFocusChangeListener {

    /**
     * Внешний обработчик.
     */
    var outer: View.OnFocusChangeListener? = null

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        inputViewContainer.isActivated = hasFocus
        // The outer listener gets the container's parent, or null if it is not a View. It runs
        // after isActivated is set and before inputViewUpdate.
        outer?.onFocusChange((inputViewContainer.parent as? View), hasFocus)
        inputViewUpdate(hasFocus)
    }

}
