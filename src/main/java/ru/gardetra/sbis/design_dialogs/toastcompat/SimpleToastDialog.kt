package ru.gardetra.sbis.design_dialogs.toastcompat

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

/**
 * Показ коротких сообщений (Toast) из контекста или фрагмента. Для фрагмента без контекста
 * (не прикреплён) ничего не показывается и возвращается null.
 */
object SimpleToastDialog {

    /** Создать и показать сообщение [text]. */
    @JvmStatic
    @JvmOverloads
    fun showToast(context: Context, text: CharSequence?, duration: Int = Toast.LENGTH_SHORT): Toast =
        Toast.makeText(context.applicationContext, text ?: "", duration).apply { show() }

    /** Создать и показать сообщение из ресурса [textRes]. */
    @JvmStatic
    @JvmOverloads
    fun showToast(context: Context, @StringRes textRes: Int, duration: Int = Toast.LENGTH_SHORT): Toast =
        showToast(context, context.getString(textRes), duration)

    /** Показать сообщение [text], если фрагмент прикреплён. */
    @JvmStatic
    @JvmOverloads
    fun showToast(fragment: Fragment, text: CharSequence?, duration: Int = Toast.LENGTH_SHORT): Toast? =
        fragment.context?.let { showToast(it, text, duration) }

    /** Показать сообщение из ресурса [textRes], если фрагмент прикреплён. */
    @JvmStatic
    @JvmOverloads
    fun showToast(fragment: Fragment, @StringRes textRes: Int, duration: Int = Toast.LENGTH_SHORT): Toast? =
        fragment.context?.let { showToast(it, textRes, duration) }

    /** Показать сообщение [text], если фрагмент прикреплён. */
    @JvmStatic
    fun createToastIfPossible(fragment: Fragment, text: CharSequence?): Toast? = showToast(fragment, text)

    /** Скрыть прежнее сообщение [oldToast] и показать новое из ресурса [textRes]. */
    @JvmStatic
    fun showNewAndCancelOldToast(fragment: Fragment, oldToast: Toast?, @StringRes textRes: Int): Toast? {
        oldToast?.cancel()
        return showToast(fragment, textRes)
    }
}

/** @see SimpleToastDialog.showToast */
@JvmOverloads
fun Context.showToast(text: CharSequence?, duration: Int = Toast.LENGTH_SHORT): Toast =
    SimpleToastDialog.showToast(this, text, duration)

/** @see SimpleToastDialog.showToast */
@JvmOverloads
fun Fragment.showToast(text: CharSequence?, duration: Int = Toast.LENGTH_SHORT): Toast? =
    SimpleToastDialog.showToast(this, text, duration)

/** @see SimpleToastDialog.showToast */
@JvmOverloads
fun Fragment.showToast(@StringRes textRes: Int, duration: Int = Toast.LENGTH_SHORT): Toast? =
    SimpleToastDialog.showToast(this, textRes, duration)

/** @see SimpleToastDialog.createToastIfPossible */
fun Fragment.createToastIfPossible(text: CharSequence?): Toast? = SimpleToastDialog.createToastIfPossible(this, text)
