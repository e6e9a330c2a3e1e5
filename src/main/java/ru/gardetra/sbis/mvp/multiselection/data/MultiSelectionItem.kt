package ru.gardetra.sbis.mvp.multiselection.data

/**
 * Элемент множественного выбора; тип элемента различает, например, контакты и группы.
 */
interface MultiSelectionItem {

    /** Тип элемента. */
    val itemType: String
}
