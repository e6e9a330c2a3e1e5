/*
 * Holds the stub type that explains why no tasks are shown; the no-argument constructor sets
 * NO_TASKS, and toString prints the value.
 */
package ru.gardetra.sbis.tasks.generated

/**
 * Информация по какой причине отсутствуют задачи
 */
class TaskExceptionInfo internal constructor(
    var stubType: StubType
) {
    /**
     * Конструктор
     */
    internal constructor() : this(StubType.NO_TASKS)

    override fun toString(): String {
        var output = "TaskExceptionInfo{"
        output += "stubType=" + this.stubType
        return "$output}"
    }
}
