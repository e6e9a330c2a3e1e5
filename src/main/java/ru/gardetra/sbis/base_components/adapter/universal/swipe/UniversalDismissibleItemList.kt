package ru.gardetra.sbis.base_components.adapter.universal.swipe

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem

/**
 * Страница элементов списка со смахиванием, в порядке выдачи.
 */
class UniversalDismissibleItemList : ArrayList<UniversalBindingItem>()
