/*
 * Turns keyboard events into two deduplicated streams: a Y offset, published negated, and a shown
 * flag. Request events emit to both streams. Adjust-helper events set the height and shown state
 * themselves and emit only the offset. Focus events change nothing.
 */
package ru.gardetra.sbis.message_panel.viewModel.livedata.keyboard

import androidx.annotation.Px
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * Реализация `KeyboardEventHandler`.
 *
 * @param openedHeight Высота открытой клавиатуры.
 * @param transitionSubject Потокоприёмник, предоставляющий положение смещения Y.
 * @param keyboardSubject Потокоприёмник, предоставляющий состояние клавиатуры.
 */
class KeyboardEventHandlerImpl(
    @Px private var openedHeight: Int = 0,
    private val transitionSubject: Subject<Int> = PublishSubject.create(),
    private val keyboardSubject: Subject<Boolean> = PublishSubject.create()
) : KeyboardEventHandler {

    /**
     * Holds the last offset sent, so a repeated value is dropped. For example, two openings to 300
     * emit once.
     */
    private var lastTransitionY: Int = 0
    private var keyboardShown: Boolean = false
    /**
     * Subscribers see the negated value: an opened height of 300 arrives as -300, and closing
     * arrives as 0.
     */
    private val transitionYStream: Observable<Int> = transitionSubject.map(Int::unaryMinus)
    private val showKeyboardStream: Observable<Boolean> = keyboardSubject

    override fun getTransitionY(): Observable<Int> = transitionYStream

    override fun getShowKeyboard(): Observable<Boolean> = showKeyboardStream

    override fun accept(action: KeyboardEvent) = when (action) {
        // Focus events are accepted but neither change state nor emit.
        OpenedByFocus,
        ClosedByFocus -> Unit

        OpenedByRequest -> {
            // With the default height of 0 and no earlier adjust-helper event, this offset equals
            // lastTransitionY, so no offset is sent.
            emitTransitionY(openedHeight)
            emitKeyboardShown(true)
        }

        is OpenedByAdjustHelper -> {
            openedHeight = action.height
            // Set directly, so no shown value is emitted here, but a later OpenedByRequest is then
            // seen as a repeat and stays silent.
            keyboardShown = true
            emitTransitionY(openedHeight)
        }

        ClosedByRequest -> {
            emitTransitionY(0)
            emitKeyboardShown(false)
        }

        is ClosedByAdjustHelper -> {
            keyboardShown = false
            emitTransitionY(0)
        }
    }

    private fun emitTransitionY(transitionY: Int) {
        if (lastTransitionY != transitionY) {
            lastTransitionY = transitionY
            transitionSubject.onNext(transitionY)
        }
    }

    private fun emitKeyboardShown(shown: Boolean) {
        if (keyboardShown != shown) {
            keyboardShown = shown
            keyboardSubject.onNext(shown)
        }
    }

}
