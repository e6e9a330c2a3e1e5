package ru.gardetra.sbis.login.common.utils

import android.graphics.Rect
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * Вспомогательный класс для работы с экранной клавиатурой {@link android.inputmethodservice.InputMethodService}.
 * Позволяет получать информацию об открытии/закрытии экранной клавиатуры через объект [state].
 *
 * @param fragment фрагмент, за размерами которого производится наблюдение.
 */
class KeypadController<FRAGMENT : Fragment>(
    private val fragment: FRAGMENT
) {

    val state: Observable<Boolean>

    /**
     * BehaviorSubject replays the latest keypad state to each new subscriber, and emits nothing
     * until the first layout pass after resume.
     */
    private val subject = BehaviorSubject.create<Boolean>()
    private val layoutListener = getLayoutListener()

    init {
        state = subject
        val lifecycle = fragment.lifecycle
        lifecycle.addObserver(
            object : LifecycleObserver {
                @OnLifecycleEvent(value = Lifecycle.Event.ON_RESUME)
                fun register() {
                    // The listener is attached only while resumed. If the view is null at that
                    // moment, nothing is attached and no state is emitted.
                    fragment.view?.viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)
                }

                @OnLifecycleEvent(value = Lifecycle.Event.ON_PAUSE)
                fun unregister() {
                    fragment.view?.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
                }
            }
        )
    }

    private fun getLayoutListener() = ViewTreeObserver.OnGlobalLayoutListener { checkKeypadState(this) }

    private fun checkKeypadState(controller: KeypadController<FRAGMENT>) {
        val rect = Rect()
        with(controller) {
            fragment.view?.getWindowVisibleDisplayFrame(rect)
            // With no view, the height is 0 and the rect stays empty, so the check below yields
            // false.
            val screenHeight = fragment.view?.rootView?.height ?: 0

            // Эвристическое значение: клавиатура считается открытой, если занимает более 15% высоты экрана
            val keypadHeight = screenHeight - rect.bottom
            // For example, a root height of 2000 and a visible bottom of 1200 give a gap of 800,
            // which is above 300, so the keypad counts as shown. Every layout pass emits, even
            // when the value repeats.
            val minKeypadHeight = screenHeight * 0.15

            if (keypadHeight > minKeypadHeight) {
                // keypad is shown
                subject.onNext(true)
            } else {
                // keypad is hidden
                subject.onNext(false)
            }
        }
    }
}
