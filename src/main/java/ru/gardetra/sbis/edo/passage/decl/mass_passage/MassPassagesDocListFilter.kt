package ru.gardetra.sbis.edo.passage.decl.mass_passage

import java.util.UUID

/**
 * Контракт объекта, содержащего информацию об объектах списка для обработки.
 */
sealed interface MassPassagesDocListFilter {

    /**
     * Пустой объект фильтра документов.
     */
    object Empty : MassPassagesDocListFilter

    /**
     * Объект фильтра документов только по id групп и док-та.
     *
     * @param ids список пар значений, где первое значение id группы, а второеGuid id документа этой группы.
     */
    data class ByGroupIds(val ids: List<Pair<UUID, UUID>>) : MassPassagesDocListFilter
}
