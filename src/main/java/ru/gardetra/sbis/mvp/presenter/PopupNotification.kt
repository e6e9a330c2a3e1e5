package ru.gardetra.sbis.mvp.presenter

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.design.stubview.StubViewCase
import unnamed.FragmentDisplayErrorDelegate

/**
 * Возвращает [DisplayErrorDelegate] для отображения ошибок во фрагменте.
 */
fun Fragment.popupErrorDelegate(): DisplayErrorDelegate {
    // Each call creates a new delegate bound to this fragment.
    return FragmentDisplayErrorDelegate(this)
}

/**
 * Возвращает [DisplayErrorDelegate] для отображения ошибок во фрагменте [fragment].
 */
@JvmName("popupErrorDelegateOf")
fun popupErrorDelegate(fragment: Fragment): DisplayErrorDelegate = fragment.popupErrorDelegate()

/**
 * Всплывающие сообщения об ошибках поверх экрана.
 */
object PopupNotification {

    /** Сообщение об отсутствии связи. */
    @JvmStatic
    fun showNetworkError(context: Context) = showError(context, context.getString(StubViewCase.NO_CONNECTION.messageRes))

    /** Сообщение об ошибке [message]. */
    @JvmStatic
    fun showError(context: Context, message: String) = Toast.makeText(context, message, Toast.LENGTH_LONG).show()

    /** Информационное сообщение: заголовок [title] и под ним текст [message]. */
    @JvmStatic
    fun showInfoMessage(context: Context, title: String, message: String?) =
        Toast.makeText(context, listOfNotNull(title, message).joinToString("\n"), Toast.LENGTH_LONG).show()
}
