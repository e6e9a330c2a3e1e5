package ru.gardetra.sbis.toolbox_decl.syncmanager

/** Что синхронизирует адаптер синхронизации. */
enum class SyncType {
    NOTIFICATION
}
