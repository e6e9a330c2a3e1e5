package ru.gardetra.sbis.tasks.impl.list

import ru.gardetra.sbis.tasks.shared.impl.vm.Success

/**
 * Модель успешного обновления списка дел.
 *
 * @property items список всех элементов делегата
 */
internal data class TaskListUpdate(val items: List<Any>) : Success()
