package ru.gardetra.sbis.warehouse.docs.history.generated

import java.util.UUID

import ru.gardetra.sbis.model.generated.BaseFilter
import ru.gardetra.sbis.warehouse.docs.generated.DocumentType

/**
 * Фильтр для работы с UI и хранилищем.
 */
class Filter {

    /*df Base filter
    の base*/
    var base: BaseFilter

    /*df Тип документа
    の by_type*/
    var byType: DocumentType?

    /*df Идентификатор сущности
    の by_entity_id*/
    var byEntityId: UUID?
    /**
     * Фильтр для работы с UI и хранилищем.
     */
    constructor(
            base: BaseFilter,
            byType: DocumentType?,
            byEntityId: UUID?) {
        this.base = base
        this.byType = byType
        this.byEntityId = byEntityId
    }

    /**
     * Starts from a fresh BaseFilter with no type and no entity restriction.
     */
    constructor() : this(BaseFilter(), null, null)

    override fun equals(other: Any?): Boolean {
        // Only another Filter can be equal. The base comparison relies on BaseFilter's own equals.
        return (other as? Filter)?.let{
            this.base == other.base &&
            this.byType == other.byType &&
            this.byEntityId == other.byEntityId
        } ?: false
    }

    /**
     * Hashes the same three fields equals compares, with null counting as 0. The fields are vars,
     * so mutating a Filter used as a hash key moves its hash.
     */
    override fun hashCode(): Int {
        var hash = 17
        hash = 31 * hash + base.hashCode()
        hash = 31 * hash + (byType?.hashCode() ?: 0)
        hash = 31 * hash + (byEntityId?.hashCode() ?: 0)
        return hash
    }

    override fun toString(): String {
        var s = "Filter{"
        s += "base=" + base
        s += ",byType=" + byType
        s += ",byEntityId=" + byEntityId
        return s + "}"
    }
}
