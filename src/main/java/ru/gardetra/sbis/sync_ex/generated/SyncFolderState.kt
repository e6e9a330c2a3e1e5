package ru.gardetra.sbis.sync_ex.generated

/**
 * Состояние синхронизации папки (события ET_FOLDER_START и ET_FOLDER_STOP).
 */
class SyncFolderState {

    override fun toString(): String = "SyncFolderState{}"
}
