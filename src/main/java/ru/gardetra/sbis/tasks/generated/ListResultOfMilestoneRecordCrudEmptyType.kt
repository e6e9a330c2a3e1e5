package ru.gardetra.sbis.tasks.generated

import java.util.ArrayList

/**
 * Обёртка для постраничной навигации
 *
 * - **result** - набор выбранных записей
 * - **haveMore** - Признак: "Есть ещё записи"
 * - **metadata** - Данные метода
 */

class ListResultOfMilestoneRecordCrudEmptyType (
    /**
     * набор выбранных записей
     */
	var result: ArrayList<MilestoneRecord>,
    /**
     * Признак: "Есть ещё записи"
     */
	var haveMore: Boolean,
    /**
     * Данные метода
     */
	var metadata: CrudEmptyType?
){

    /**
     * Defaults describe an empty page: no records, haveMore false and metadata null. Readers of
     * metadata must handle its absence.
     */
    constructor() : this(arrayListOf(), false, null)

    /**
     * There is no equals or hashCode override, so two wrappers are equal only when they are the
     * same object.
     */
    override fun toString(): String {
        var str = "ListResultOfMilestoneRecordCrudEmptyType{"
        str += "result=" + result
        str += ",haveMore=" + haveMore
        str += ",metadata=" + metadata
        str += "}"
        return str
    }

}
