package ru.gardetra.sbis.catalog_card.nom.view

import android.view.View
import ru.gardetra.sbis.base_components.keyboard.KeyboardDetector

/**
 * Обработчик появления/скрытия клавиатуры: задаёт нижний отступ view по высоте клавиатуры.
 *
 * @param view view, расположение которой требуется скорректировать с учетом появления клавиатуры.
 *
 */

internal class ContainedBodyKeyboardDelegate(private val view: View) : KeyboardDetector.Delegate {

    override fun onKeyboardCloseMeasure(height: Int): Boolean {
        // Bottom padding goes to 0, not back to any value the view had before the keyboard opened.
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, 0)
        return true
    }

    override fun onKeyboardOpenMeasure(height: Int): Boolean {
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, height)
        return true
    }
}
