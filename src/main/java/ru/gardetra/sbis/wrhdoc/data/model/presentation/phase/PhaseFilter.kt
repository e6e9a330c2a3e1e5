package ru.gardetra.sbis.wrhdoc.data.model.presentation.phase

import java.util.UUID

import ru.gardetra.sbis.commonstorekeeper.data.Filter

/**
 * Фильтр для получения этапов
 *
 * @property uuidList - список идентификаторов этапов для фильтрации
 * @property needFullDocInfo - признак загрузки полных сведений о документах этапа
 * @property offset  - параметр для пагинации со смещением
 * @property count   - параметр для пагинации с количеством записей
 */
class PhaseFilter(
    var uuidList: List<UUID> = emptyList(),
    var notUUIDList: List<UUID> = emptyList(),
    var ids: List<Int> = emptyList(),
    var regulationUUIDList: List<UUID> = emptyList(),
    var notVirtual: Boolean = false,
    var needFullDocInfo: Boolean = false,
    override var offset: Long = 0L,
    override var count: Long = 0L
) : Filter {
    /**
     * Always DEFAULT, whatever the id lists, notVirtual, offset or count hold; even an all-empty
     * filter with count zero reports this same state.
     */
    override val state: Filter.State get() = Filter.State.DEFAULT
}
