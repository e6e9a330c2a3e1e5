/*
 * Holds a mutable list of face UUIDs; equality, hashing and text all follow that list in order.
 */
package ru.gardetra.sbis.tasks.generated

import java.util.UUID

/**
 * Фильтр счётчиков задач: лица, для которых считаются счётчики.
 */
class TasksCountersFilter(
    var faces: ArrayList<UUID>
) {

    constructor() : this(ArrayList())

    override fun equals(other: Any?): Boolean {
        if (other !is TasksCountersFilter) return false
        return faces == other.faces
    }

    /**
     * Result is 31 * 17 + faces.hashCode(), so filters with equal face lists hash equally.
     */
    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + faces.hashCode()
        return result
    }

    override fun toString(): String {
        return "TasksCountersFilter{faces=$faces}"
    }
}
