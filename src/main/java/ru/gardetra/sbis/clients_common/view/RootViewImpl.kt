/*
 * Controls the soft keyboard for a root view that may be shown in a dialog. initialize configures
 * the dialog window and creates an insets controller bound to that window and the container.
 * hideKeyboard hides the IME through that controller. Without a dialog or window the controller
 * stays null, and hideKeyboard then does nothing.
 */
package ru.gardetra.sbis.clients_common.view

import android.app.Dialog
import android.view.View
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED

import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Базовая имплементация корневого представления
 * @param dialog диалог, когда отображается в диалоге
 * @param container корневая контейнер
 */
class RootViewImpl(
    private val dialog: Dialog?,
    private val container: View
) : RootView {
    private var insetsController: WindowInsetsControllerCompat? = null

    override fun deinitialize() {
        // The keyboard is hidden before the controller is dropped, because hideKeyboard does
        // nothing once the field is null.
        hideKeyboard()
        insetsController = null
    }

    override fun hideKeyboard() {
        insetsController?.hide(WindowInsetsCompat.Type.ime())
    }

    override fun initialize() {
        dialog?.window?.apply {
            // The current keyboard visibility is kept when the window opens, and the content is
            // resized when the keyboard appears.
            setSoftInputMode(SOFT_INPUT_STATE_UNCHANGED or SOFT_INPUT_ADJUST_RESIZE)
            this@RootViewImpl.insetsController = WindowInsetsControllerCompat(this, this@RootViewImpl.container)
        }
    }
}
