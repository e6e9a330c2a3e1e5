package ru.gardetra.sbis.swipeablelayout.util

import android.util.ArrayMap
import android.view.View
import androidx.core.view.ViewCompat

/**
 * Данный класс планировщик отложенного вызова коллбекков для swipe элемента списка. Позволяет запланировать
 * вызов коллбэка о действии над элементом, но при этом оставляя возможность отменить его и вернуть элемент
 */
internal class CancellableSwipeDismissalScheduler(private val view: View) {
    /**
     * Keyed by item id; null is a valid key, so all items without an id share one slot.
     */
    private val deferredDismissalArray = ArrayMap<String?, Runnable>(32)

    init {
        // Pending callbacks are cleared on detach, whether or not the view is already attached when
        // the scheduler is created.
        if (!ViewCompat.isAttachedToWindow(view)) {
            for (runnable in deferredDismissalArray.values) {
                view.removeCallbacks(runnable)
            }
        }
        run {
            view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(view: View) {
                    // Do nothing.
                }

                override fun onViewDetachedFromWindow(view: View) {
                    // The listener removes itself, so the cleanup runs only on the first detach.
                    this@CancellableSwipeDismissalScheduler.view.removeOnAttachStateChangeListener(this)

                    // При уничтожении view, коллбэки в очереди не будут выполнены и нужно почистить их,
                    // чтобы не было утечек
                    for (runnable in deferredDismissalArray.values) {
                        this@CancellableSwipeDismissalScheduler.view.removeCallbacks(runnable)
                    }
                }
            })
        }
    }

    /**
     * Выполняет отложенное действие для элемента и убирает его из очереди
     *
     * @param itemId идентификатор элемента списка, вызов для которого необходимо выполнить
     * @param dismissalCallback функция обратного вызова
     */
    private fun runDismissal(
        itemId: String?,
        dismissalCallback: ((String?) -> Unit)?
    ) {
        // The entry is removed before the callback runs, so the callback may schedule the same id
        // again.
        deferredDismissalArray.remove(itemId)
        dismissalCallback?.invoke(itemId)
    }

    /**
     * Отменяет отложенный вызов действия для элемента списка
     *
     * @param itemId идентификатор элемента списка, вызов для которого необходимо отменить
     */
    fun cancelDismissalTimeout(itemId: String?) {
        // Does nothing if no call is pending for this id.
        deferredDismissalArray.remove(itemId)?.let { view.removeCallbacks(it) }
    }

    /**
     * Функция уведомляющая об удалении элемента через swipe
     *
     * @param itemId идентификатор элемента списка, с которым произведено действие
     * @param delayed задержка в миллисекундах перед вызовом коллбэка о смахивании элемента
     * @param dismissalCallback функция обратного вызова
     */
    fun onItemSwiped(
        itemId: String?,
        delayed: Long,
        dismissalCallback: ((String?) -> Unit)?
    ) {
        // Предотвращаем повторное планирование, если для элемента уже запланирован вызов
        if (deferredDismissalArray.containsKey(itemId)) {
            // The pending call keeps its original delay and callback; the new ones are ignored.
            return
        }

        val runnable = Runnable { runDismissal(itemId, dismissalCallback) }
        deferredDismissalArray[itemId] = runnable
        // The runnable goes on the view's message queue; the delay is in milliseconds.
        view.postDelayed(runnable, delayed)
    }
}
