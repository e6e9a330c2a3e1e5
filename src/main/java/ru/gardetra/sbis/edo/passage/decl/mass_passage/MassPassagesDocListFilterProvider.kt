package ru.gardetra.sbis.edo.passage.decl.mass_passage

import java.util.UUID

import kotlinx.coroutines.flow.StateFlow

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * API для получения информации об объектах списка.
 */
interface MassPassagesDocListFilterProvider : Feature {

    /**
     * Получение информации об объектах списка.
     *
     * @param uuid uuid списка в [MassPassagesDocListFragmentFactory].
     *
     * @return информация об объектах списка.
     *
     * @see MassPassagesDocListFragmentFactory.createDocListFragment
     */
    fun getDocListFilter(uuid: UUID): StateFlow<MassPassagesDocListFilter>
}
