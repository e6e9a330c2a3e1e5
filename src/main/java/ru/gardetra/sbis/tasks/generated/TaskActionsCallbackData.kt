package ru.gardetra.sbis.tasks.generated

/**
 *  Класс данных для обратного вызова о событиях TaskActions.
 */
class TaskActionsCallbackData(
    /**
     *  Тип события.
     */
    var type: TaskActionsType,
    /**
     *  Личность владельца, к которой относится событие.
     */
    var ownerFace: java.util.UUID,
) {
    /**
     * For CHANGED_REASSIGN yields TaskActionsCallbackData{type=CHANGED_REASSIGN,ownerFace=<uuid
     * text>}.
     */
    override fun toString() : String {
        var str = "TaskActionsCallbackData{"
        str += "type=" + type
        str += ",ownerFace=" + ownerFace
        return str + "}"
    }
}
