package ru.gardetra.sbis.tasks.impl.tablet

import ru.gardetra.sbis.tasks.shared.impl.vm.Success

/**
 * Успешное обновление списка боковой панели.
 * @param items - элементы списка
 */
internal data class SidePanelUpdateSuccess(val items: List<Any>) : Success()
