package ru.gardetra.sbis.tasks.generated

/**
* Тип действий с папками.
*/
enum class FolderActions{

    /**
     * A folder's swipe menu holds a subset of these values.
     */
    MOVE,

    RENAME,

    CREATE,

    REMOVE,

    REASSIGN,

    CANCEL_REASSIGN


}
