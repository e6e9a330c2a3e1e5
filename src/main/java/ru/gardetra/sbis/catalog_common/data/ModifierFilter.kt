package ru.gardetra.sbis.catalog_common.data

import java.util.UUID
import ru.gardetra.sbis.commonstorekeeper.data.Filter

/**
 * Фильтр для получения модификаторов из БД.
 *
 * @property state [Filter.State.DEFAULT] - обыкновенная фильтрация в базе.
 *
 * @property byParent True - учитывать поле [parentUuid], false - игнорировать.
 * @property parentUuid uuid родительской папки.
 * @property byBaseNomenclatureUUID Модификаторы для номенклатуры с данным UUID.
 */
class ModifierFilter(
    var byParent: Boolean = false,
    var parentUuid: UUID? = null,
    var byBaseNomenclatureUUID: UUID? = null,
    override var offset: Long = 0L,
    override var count: Long = 0L,
) : Filter {

    /**
     * A getter with no backing field, so state is always DEFAULT and cannot be reassigned, unlike
     * the var fields set through the constructor.
     */
    override val state: Filter.State
        get() = Filter.State.DEFAULT
}
