package ru.gardetra.sbis.regulation.generated

import java.util.UUID

/**
 * Параметры фильтрации для методов получения списка этапов
 */
class PhaseFilter {
    /**
     * Список uuid, по которым следует выполнить отбор (либо все записи таблицы, если массив пуст)
     */
    var uuids: ArrayList<UUID>

    /**
     * Список uuid, по которым не следует выполнить отбор
     */
    var notUuids: ArrayList<UUID>

    /**
     * Список id, по которым следует выполнить отбор (либо все записи таблицы, если массив пуст)
     */
    var ids: ArrayList<Int>

    /**
     * Список uuid регламентов, для которых следует получить список этапов
     */
    var reglIds: ArrayList<UUID>

    /**
     * Тип собираемых этапов
     * * Обязательный
     */
    var phaseType: PhaseType?

    /**
     * Параметр, позволяющий исключить отобор виртуальных этапов. true - исключить, false - включить в отбор.
     */
    var notVirtual: Boolean?

    /**
     * Параметр, позволяющий отобрать этапы со статусами 'Удалена' \ 'Неудалена' \ 'Удалена и неудалена'.
     */
    var isRemoved: Boolean?

    constructor(uuids: ArrayList<UUID>, notUuids: ArrayList<UUID>, ids: ArrayList<Int>, reglIds: ArrayList<UUID>,
                           phaseType: PhaseType?, notVirtual: Boolean?, isRemoved: Boolean?) {
        // The lists are kept by reference, not copied, so later changes through the caller's list
        // also change this filter's equality and hash.
        this.uuids = uuids
        this.notUuids = notUuids
        this.ids = ids
        this.reglIds = reglIds
        this.phaseType = phaseType
        this.notVirtual = notVirtual
        this.isRemoved = isRemoved
    }

    /**
     * Empty uuids and ids lists select all records, per the field docs. phaseType, notVirtual and
     * isRemoved start as null.
     */
    constructor() {
        this.uuids = ArrayList()
        this.notUuids = ArrayList()
        this.ids = ArrayList()
        this.reglIds = ArrayList()
        this.phaseType = null
        this.notVirtual = null
        this.isRemoved = null
    }

    /**
     * List fields compare element by element in order, so the same uuids in a different order make
     * two filters unequal. Nullable fields count as equal when both are null.
     */
    override fun equals(another: Any?): Boolean {
        if (another is PhaseFilter) {
            return ((((((this.uuids == another.uuids) &&
                    (this.notUuids == another.notUuids)) &&
                    (this.ids == another.ids)) &&
                    (this.reglIds == another.reglIds)) &&
                    (this.phaseType == another.phaseType)) &&
                    (this.notVirtual == another.notVirtual)) &&
                    (this.isRemoved == another.isRemoved)
        }
        return false
    }

    /**
     * Covers the same fields as equals. A null field adds 0. Changing a list while the filter is a
     * hash set element or map key makes it unfindable there.
     */
    override fun hashCode(): Int {
        var result: Int = 17
        result = 31 * result + (this.uuids.hashCode())
        result = 31 * result + (this.notUuids.hashCode())
        result = 31 * result + (this.ids.hashCode())
        result = 31 * result + (this.reglIds.hashCode())
        result = 31 * result + (this.phaseType.hashCode())
        result = 31 * result + (this.notVirtual.hashCode())
        result = 31 * result + (this.isRemoved.hashCode())
        return result
    }

    override fun toString(): String {
        return "PhaseFilter{" +
                "uuids=" + this.uuids +
                ",notUuids=" + this.notUuids +
                ",ids=" + this.ids +
                ",reglIds=" + this.reglIds +
                ",phaseType=" + this.phaseType +
                ",notVirtual=" + this.notVirtual +
                ",isRemoved=" + this.isRemoved +
                "}"
    }
}
