/*
 * Holds the registry tab and owner face needed to open the task-groups registry through a
 * callback; toString lists both.
 */
package ru.gardetra.sbis.tasks.generated

import java.util.UUID

/**
 * Данные вызова реестра групп задач с помощью callback-обработчика
 */
class TaskGroupsCallbackData internal constructor(
    var tab: BranchType,
    var ownerFace: UUID
) {
    override fun toString(): String {
        var output = "TaskGroupsCallbackData{"
        output += "tab=" + this.tab
        output += ",ownerFace=" + this.ownerFace
        return "$output}"
    }
}
