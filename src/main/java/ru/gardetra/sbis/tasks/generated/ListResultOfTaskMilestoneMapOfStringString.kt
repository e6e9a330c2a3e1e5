package ru.gardetra.sbis.tasks.generated

import java.util.ArrayList
import java.util.HashMap

/**
 * Обёртка для постраничной навигации
 *
 * - **result** - набор выбранных записей
 * - **haveMore** - Признак: "Есть ещё записи"
 * - **metadata** - Данные метода
 */

class ListResultOfTaskMilestoneMapOfStringString (
    /**
     * набор выбранных записей
     */
	var result: ArrayList<TaskMilestone>,
    /**
     * Признак: "Есть ещё записи"
     */
	var haveMore: Boolean,
    /**
     * Данные метода
     */
	var metadata: HashMap<String, String>?
){

    /**
     * Defaults describe an empty page: no milestones, haveMore false, and null metadata rather
     * than an empty map.
     */
    constructor() : this(arrayListOf(), false, null)

    /**
     * A null metadata prints as "metadata=null". There is no equals override, so only the same
     * instance is equal.
     */
    override fun toString(): String {
        var str = "ListResultOfTaskMilestoneMapOfStringString{"
        str += "result=" + result
        str += ",haveMore=" + haveMore
        str += ",metadata=" + metadata
        str += "}"
        return str
    }

}
