package ru.gardetra.sbis.tasks.impl.filters

import ru.gardetra.sbis.tasks.shared.impl.vm.Success

/**
 * Результат успешного обновления списков фильтров при обновлении данных.
 *
 * @property items список элементов фильтров для обновления.
 */
internal data class FiltersUpdateSuccess(val items: List<FilterItemViewModel>) : Success()
