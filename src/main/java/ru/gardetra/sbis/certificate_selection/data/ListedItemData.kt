package ru.gardetra.sbis.certificate_selection.data

import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Интерфейс-маркер для данных элементов RecyclerView, размещаемых в списке доступных сертификатов.
 */
interface ListedItemData : ComparableItem<ListedItemData>
