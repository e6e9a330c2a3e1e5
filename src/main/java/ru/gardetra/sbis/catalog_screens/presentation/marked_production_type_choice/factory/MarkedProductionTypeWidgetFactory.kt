package ru.gardetra.sbis.catalog_screens.presentation.marked_production_type_choice.factory

import ru.gardetra.sbis.catalog_common.widget.Widget

/**
 * Фабрика виджета выбора вида маркированной продукции.
 */
internal interface MarkedProductionTypeWidgetFactory {

    /** Создаёт виджет, привязанный к жизненному циклу экрана. */
    fun createWidget(): Widget
}
