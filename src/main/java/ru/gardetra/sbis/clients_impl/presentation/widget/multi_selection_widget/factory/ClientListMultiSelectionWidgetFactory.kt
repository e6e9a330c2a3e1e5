package ru.gardetra.sbis.clients_impl.presentation.widget.multi_selection_widget.factory

import ru.gardetra.sbis.clients_impl.presentation.widget.multi_selection_widget.widget.ClientListMultiSelectionWidget

/**
 * Фабрика виджета множественного выбора клиентов.
 */
interface ClientListMultiSelectionWidgetFactory {

    /** Создать виджет. */
    fun createWidget(): ClientListMultiSelectionWidget
}
