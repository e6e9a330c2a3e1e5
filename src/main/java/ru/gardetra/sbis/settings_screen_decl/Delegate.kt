/*
 * Lets a settings item ask its screen to show fragments, dialogs, toasts and activities, to
 * request permissions and to run code that needs a Context. The screen supplies the Context to
 * each lambda.
 */
package ru.gardetra.sbis.settings_screen_decl

import android.content.Context
import android.content.Intent
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

/**
 * Действия экрана настроек, доступные его элементам.
 */
interface Delegate {

    fun runCustomActionWithContext(action: (Context) -> Unit)

    /**
     * The provider runs only when the implementer supplies a Context, so the item need not hold
     * one.
     */
    fun showFragment(fragmentProvider: (context: Context) -> Fragment)

    /** Показать фрагмент: на весь экран на телефоне или в области деталей на планшете. */
    fun showFragment(
        fragmentProviderForFullscreen: (context: Context) -> Fragment,
        fragmentProviderForDetail: (context: Context) -> Fragment
    )

    fun startActivityWithIntent(createIntent: (Context) -> Intent)

    fun showToast(text: String, duration: Int)

    fun showToast(@StringRes textRes: Int, duration: Int)

    fun requestPermissions(permissions: Array<out String>, requestCode: Int)

    /**
     * requestCode is passed through with the intent.
     */
    fun startActivityForResult(serviceIntent: Intent, requestCode: Int)

    fun showDialog(dialog: DialogFragment)
}
