package ru.gardetra.sbis.tasks.generated

import java.util.ArrayList
import java.util.UUID

/**
 * Данные вызова экрана карточек задач с помощью callback-обработчика
 */
class TaskCardsCallbackData internal constructor(
    var type: TaskCardsCallbackType,
    var tab: BranchType,
    var ownerFace: UUID,
    var hashOfFilter: Long,
    var linkedDocument: UUID?,
    var registryTasksForProcessing: ArrayList<UUID>,
    var documentsForProcessing: ArrayList<UUID>,
    var navigation: AnchorNavigation?
) {
    /**
     * Конструктор
     * @param type - Тип вызываемого экрана.
     * @param tab - Таб реестра задач, из которого вызван экран.
     * @param ownerFace - DocFace.
     */
    internal constructor(type: TaskCardsCallbackType, tab: BranchType, ownerFace: UUID) : this(type, tab, ownerFace, 0, null, arrayListOf(), arrayListOf(), null)

    /**
     * With the short constructor this prints hashOfFilter=0, linkedDocument=null and
     * navigation=null, with both lists printed as []. Fields are joined by commas without spaces,
     * and lists use ArrayList's own "[a, b]" form.
     */
    override fun toString(): String {
        var output = "TaskCardsCallbackData{"
        output += "type=" + this.type
        output += ",tab=" + this.tab
        output += ",ownerFace=" + this.ownerFace
        output += ",hashOfFilter=" + this.hashOfFilter
        output += ",linkedDocument=" + this.linkedDocument
        output += ",registryTasksForProcessing=" + this.registryTasksForProcessing
        output += ",documentsForProcessing=" + this.documentsForProcessing
        output += ",navigation=" + this.navigation
        return "$output}"
    }
}
