package ru.gardetra.sbis.tasks.generated

import java.util.ArrayList

/**
 * Обёртка для постраничной навигации
 *
 * - **result** - набор выбранных записей
 * - **haveMore** - Признак: "Есть ещё записи"
 * - **metadata** - Данные метода
 */

class ListResultOfTaskModelListResultForTaskCardsInfo (
    /**
     * набор выбранных записей
     */
	var result: ArrayList<TaskModel>,
    /**
     * Признак: "Есть ещё записи"
     */
	var haveMore: Boolean,
    /**
     * Данные метода
     */
	var metadata: ListResultForTaskCardsInfo?
){

    /**
     * Defaults describe an empty page: no task models, haveMore false, and no
     * ListResultForTaskCardsInfo, so metadata must be null-checked.
     */
    constructor() : this(arrayListOf(), false, null)

    /**
     * Metadata prints through its own toString, or as "null". Wrappers compare by identity.
     */
    override fun toString(): String {
        var str = "ListResultOfTaskModelListResultForTaskCardsInfo{"
        str += "result=" + result
        str += ",haveMore=" + haveMore
        str += ",metadata=" + metadata
        str += "}"
        return str
    }

}
