package ru.gardetra.sbis.design.utils

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

/**
 * Обработчик клика, предотвращающий возможность двойного нажатия
 *
 * @param delayMillis время разрешения повторного нажатия в миллисекундах
 * @param onClickAction обработчик действия по клику
 *
 */
internal class DoubleClickPreventer(
    private val delayMillis: Long,
    private val onClickAction: (View) -> Unit
) : View.OnClickListener, LifecycleObserver {

    private var clickAllowed = true

    override fun onClick(view: View) {
        if (!clickAllowed) return
        clickAllowed = false
        onClickAction(view)
        // Blocked before the action runs, so clicks that arrive while it runs or before the delay
        // ends are ignored.
        if (delayMillis != 0L) view.postDelayed({ unblock() }, delayMillis)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun unblock() {
        clickAllowed = true
    }
}

/**
 * Обработчик нажатия, который выполняет [action] не чаще одного раза за [delayMillis] мс.
 */
fun preventDoubleClick(delayMillis: Long, action: () -> Unit): View.OnClickListener =
    if (delayMillis == 0L) View.OnClickListener { action() }
    else DoubleClickPreventer(delayMillis) { action() }
