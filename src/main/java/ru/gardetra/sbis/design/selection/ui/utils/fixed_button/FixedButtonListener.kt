package ru.gardetra.sbis.design.selection.ui.utils.fixed_button

import androidx.fragment.app.FragmentActivity

/**
 * Слушатель нажатий с фиксированной кнопки.
 * @param DATA - модель данных для слушателя.
 * @param ACTIVITY - принимающая сторона реализации действий.
 */
interface FixedButtonListener<in DATA, in ACTIVITY : FragmentActivity> {
    /**
     * Обработчик нажатия на кнопку.
     */
    fun onButtonClicked(activity: ACTIVITY, result: DATA)
}
