/*
 * Holds the result of a task list request: a flag for whether the anchor was not found, a map from
 * UUID keys to lists of UUIDs, and the stub type. All three are mutable properties, and toString
 * prints them in declaration order.
 */
package ru.gardetra.sbis.tasks.generated

import java.util.ArrayList
import java.util.HashMap
import java.util.UUID

/**
 * Обёртка для возвращаемых значений в списке задач
 */
class ListResultForTaskCardsInfo(
        var isAnchorNotFound: Boolean,
        var anchorTaskAddedTasksMap: HashMap<UUID, ArrayList<UUID>>,
        /**
         * Тип заглушки
         */
        var stubType: StubType) {
    /**
     * The no-argument constructor sets the flag to false, an empty map and StubType.NO_TASKS.
     */
    constructor() : this(false, HashMap<UUID, ArrayList<UUID>>(), StubType.NO_TASKS)

    /**
     * With the defaults the output begins
     * ListResultForTaskCardsInfo{isAnchorNotFound=false,anchorTaskAddedTasksMap={},stubType=
     * because an empty HashMap prints as {}.
     */
    override fun toString(): String {
        val sb = StringBuilder()

        sb.append("ListResultForTaskCardsInfo{")
        sb.append("isAnchorNotFound=").append(isAnchorNotFound)
        sb.append(",anchorTaskAddedTasksMap=").append(anchorTaskAddedTasksMap)
        sb.append(",stubType=").append(stubType)
        sb.append("}")

        return sb.toString()
    }
}
