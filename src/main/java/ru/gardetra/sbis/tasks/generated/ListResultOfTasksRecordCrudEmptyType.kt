package ru.gardetra.sbis.tasks.generated

import java.util.ArrayList

/**
 * Обёртка для постраничной навигации
 *
 * - **result** - набор выбранных записей
 * - **haveMore** - Признак: "Есть ещё записи"
 * - **metadata** - Данные метода
 */

class ListResultOfTasksRecordCrudEmptyType (
    /**
     * набор выбранных записей
     */
	var result: ArrayList<TasksRecord>,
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
     * Defaults describe an empty page: no records, haveMore false and metadata null, so callers
     * must handle missing metadata.
     */
    constructor() : this(arrayListOf(), false, null)

    /**
     * There is no equals or hashCode override, so two wrappers compare by identity only.
     */
    override fun toString(): String {
        var str = "ListResultOfTasksRecordCrudEmptyType{"
        str += "result=" + result
        str += ",haveMore=" + haveMore
        str += ",metadata=" + metadata
        str += "}"
        return str
    }

}
