package ru.gardetra.sbis.clients_impl.presentation.widget.single_selection_widget.factory

import ru.gardetra.sbis.clients_impl.presentation.widget.single_selection_widget.widget.ClientListSingleSelectionWidget

/**
 * Фабрика виджета выбора одного клиента.
 */
internal interface ClientListSingleSelectionWidgetFactory {

    /** Создать виджет. */
    fun createWidget(): ClientListSingleSelectionWidget
}
