package ru.gardetra.sbis.recipient_selection.profile.data

import ru.gardetra.sbis.mvp.multiselection.data.MultiSelectionItem

/**
 * Модель выбора, которая несёт элемент результата выбора получателей.
 */
interface MultiSelectionItemContainer {

    val item: MultiSelectionItem
}
