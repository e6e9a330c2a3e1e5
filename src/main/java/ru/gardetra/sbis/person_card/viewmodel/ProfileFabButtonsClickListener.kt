package ru.gardetra.sbis.person_card.viewmodel

import android.view.View

/**
 * Интерфейс, который слушает нажатие на экшен кнопки.
 */
interface ProfileFabButtonsClickListener {
    /**
     * Обрабатывает нажатие на экшен кнопку.
     *
     * @param view Представление(view) ([View]),  на которое попадает нажатие.
     * @param item Конфигурационная модель элемента быстрого действия.
     */
    fun onFabButtonClick(view: View, item: Any)
}
