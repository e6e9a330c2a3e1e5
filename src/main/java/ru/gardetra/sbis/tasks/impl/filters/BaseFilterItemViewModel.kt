package ru.gardetra.sbis.tasks.impl.filters

import ru.gardetra.sbis.tasks.decl.filters.FilterGroup

/**
 * Базовая реализация модели представления пункта фильтрации, допускающего внесение изменений.
 *
 * @param group начальное состояние группы фильтрации.
 *
 * @constructor создаёт модель представления пункта фильтрации на основе функциональной группы фильтрации.
 */
sealed class BaseFilterItemViewModel(
    group: FilterGroup
) : FilterItemViewModel(group) {

    /** @SelfDocumented */
    abstract fun checkForChanges(): Boolean

    /** @SelfDocumented */
    abstract fun rollbackChanges()

    /** @SelfDocumented */
    abstract fun toImmutableDataModel(): FilterGroup
}
