package ru.gardetra.sbis.tasks.generated

import java.util.UUID

/**
 * Данные, необходимые для вызова экрана реестра папок задач
 */
class TaskFoldersCallbackData internal constructor(
    var tab: BranchType,
    var ownerFace: UUID,
    var withSync: Boolean
) {
    /**
     * Конструктор
     * @param tab - Таб реестра задач, из которого вызван экран.
     * @param ownerFace - DocFace.
     */
    internal constructor(tab: BranchType, ownerFace: UUID) : this(tab, ownerFace, false)

    /**
     * The two-argument constructor leaves withSync false, so the output then ends with
     * ",withSync=false}".
     */
    override fun toString(): String {
        var output = "TaskFoldersCallbackData{"
        output += "tab=" + this.tab
        output += ",ownerFace=" + this.ownerFace
        output += ",withSync=" + this.withSync
        return "$output}"
    }
}
