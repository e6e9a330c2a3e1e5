package ru.gardetra.sbis.base_components

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.design.swipeback.SwipeBackFragment
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content

/**
 * Базовый фрагмент приложения.
 */
abstract class BaseFragment : SwipeBackFragment(), FragmentBackPress, Content, AndroidComponent {

    /** Фрагмент, которому компоненты (вложения и др.) привязывают свои экраны. */
    override fun getFragment(): Fragment = this

    /** Менеджер, которым компоненты открывают свои фрагменты поверх этого. */
    override fun getSupportFragmentManager(): FragmentManager = parentFragmentManager

    /** По умолчанию "Назад" не обрабатывается: его обрабатывает хозяин фрагмента. */
    override fun onBackPressed(): Boolean = false

    /** Закрытие свайпом - как у [SwipeBackFragment], и когда фрагмент - контент контейнера. */
    override fun swipeBackEnabled(): Boolean = super<SwipeBackFragment>.swipeBackEnabled()

    /** Учитывать ли показ экрана в статистике. */
    open fun isNeedToBeTracked(): Boolean = true

    /** Развернуть разметку [layoutRes] фрагмента в [container]. */
    fun inflate(inflater: LayoutInflater, @LayoutRes layoutRes: Int, container: ViewGroup?, attachToRoot: Boolean): View =
        inflater.inflate(layoutRes, container, attachToRoot)

    /** Показать короткое сообщение [message], если фрагмент прикреплён. */
    open fun showToast(message: String?) = showToast(message, Toast.LENGTH_SHORT)

    /** Показать сообщение [message] на время [duration] ([Toast.LENGTH_SHORT] или [Toast.LENGTH_LONG]). */
    fun showToast(message: String?, duration: Int) {
        context?.let { Toast.makeText(it, message.orEmpty(), duration).show() }
    }

    /** Показать короткое сообщение из строки [resId], если фрагмент прикреплён. */
    open fun showToast(@StringRes resId: Int) {
        context?.let { Toast.makeText(it, resId, Toast.LENGTH_SHORT).show() }
    }

    /** Идёт ли фрагмент (между onResume и onPause). */
    val isRunning: Boolean
        get() = isResumed
}
