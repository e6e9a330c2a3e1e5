/*
 * Mutable holder for two Long counts. A no-argument constructor starts both at zero, and toString
 * gives a readable form.
 */
package ru.gardetra.sbis.tasks.generated

/**
 * Интерфейс счетчика задач.
 */
class TasksCounter {
    /**
     * Общее количество задач.
     */
    var allTasks: Long

    /**
     * Дополнительный счетчик задач.
     */
    var additionalCounter: Long

    constructor(allTasks: Long, additionalCounter: Long)
    {
        this.allTasks = allTasks
        this.additionalCounter = additionalCounter
    }

    constructor() : this(0L, 0L)

    override fun toString(): String
    {
        // Example: TasksCounter(5, 2) yields TasksCounter{allTasks=5,additionalCounter=2}.
        var ret = "TasksCounter{"
        ret += "allTasks=" + this.allTasks
        ret += ",additionalCounter=" + this.additionalCounter
        ret += "}"
        return ret
    }
}
