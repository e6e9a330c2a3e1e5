package ru.gardetra.sbis.design.text_span.span

import android.text.style.ClickableSpan
import android.view.View

import ru.gardetra.sbis.design.utils.DebounceActionHandler

/**
 * Консолидирует дедублирование вызова события [onClick] внутренним классом моментальных нажатий
 * [DebounceActionHandler].
 *
 *
 */
abstract class DebounceClickableSpan : ClickableSpan() {

    /**
     * Кастомный обработчик [DebounceActionHandler]
     */
    private var debounceHandler: DebounceActionHandler? = null

    /**
     * Final so subclasses cannot skip debouncing. They implement onDebounceClick instead.
     */
    final override fun onClick(widget: View) {
        // Created on the first click, one per span. Every click on this span shares the same
        // debounce state.
        if (debounceHandler == null) {
            debounceHandler = DebounceActionHandler()
        }
        if (debounceHandler!!.enqueue()) {
            onDebounceClick(widget)
        }
    }

    /**
     * Устанавливаемый слушатель для взаимодействия с компонентом
     *
     * @param widget виджет на вью, с которым взаимодействует пользователь
     */
    abstract fun onDebounceClick(widget: View)
}
