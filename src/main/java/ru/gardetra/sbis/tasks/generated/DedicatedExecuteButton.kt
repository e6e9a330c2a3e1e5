package ru.gardetra.sbis.tasks.generated

/**
 * Данные для выделенной кнопки "Выполнить"
 */
class DedicatedExecuteButton {
    /**
     * Тип операции для кнопки
     */
    var operationType : ExecuteButtonOperationType
    /**
     * Заголовок для кнопки
     */
    var title : String
    /**
     * Список действий
     */
    var actions : ArrayList<ActionButtonInfo>

    /**
     * The no-argument constructor delegates here with DEFAULT, an empty title and a new empty
     * action list.
     */
    constructor(
        operationType : ExecuteButtonOperationType,
        title : String,
        actions : ArrayList<ActionButtonInfo>
    ) {
        this.operationType = operationType
        this.title = title
        this.actions = actions
    }

    /**
     * Данные для выделенной кнопки "Выполнить"
     */
    constructor()
        : this(ExecuteButtonOperationType.DEFAULT, "", ArrayList<ActionButtonInfo>()) {

    }

    /**
     * Actions are printed through ArrayList.toString, which lists each element's own toString.
     */
    override fun toString(): String {
        return "DedicatedExecuteButton" +
            "{operationType=" + operationType +
            ",title=" + title +
            ",actions=" + actions +
        "}"
    }
}
