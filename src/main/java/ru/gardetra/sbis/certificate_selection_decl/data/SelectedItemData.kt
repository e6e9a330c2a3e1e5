package ru.gardetra.sbis.certificate_selection_decl.data

import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Данные ячейки списка выбора сертификата ЭП, сводный интерфейс
 */
interface SelectedItemData : ComparableItem<SelectedItemData>
