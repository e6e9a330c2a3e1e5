package ru.gardetra.sbis.tasks.generated

/**
 * Действие над задачей в реестре.
 */
enum class ActionsOnTask {
    MAKE_UNREAD,
    MAKE_READED,
    OPEN_DIALOG_OF_PASSAGES,
    UNDO_LAST_TRANSITION,
    MOVE_TO_FOLDER
}
