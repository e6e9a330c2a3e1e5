/*
 * Keeps one filters and folder pair for the ON_ME registry and one for FROM_ME, and tracks which
 * pair is current. The current* properties read and write only the current pair, so switching the
 * registry type and back restores whatever was set for it earlier.
 */
package ru.gardetra.sbis.tasks.impl

import ru.gardetra.sbis.document.decl.RegistryType
import ru.gardetra.sbis.tasks.decl.filters.FilterGroup
import ru.gardetra.sbis.tasks.decl.folders.Folder

/** Состояние реестра. */
class TasksRegistryState {

    private val onMeState = RegistryState(
        registryType = RegistryType.ON_ME,
        filters = emptyList(),
        folder = null,
    )

    private val fromMeState = RegistryState(
        registryType = RegistryType.FROM_ME,
        filters = emptyList(),
        folder = null,
    )

    private class RegistryState(
        private val registryType: RegistryType,
        private var filters: List<FilterGroup>,
        private var folder: Folder?,
    ) {
        fun getFilters(): List<FilterGroup> =
            filters

        fun getFolder(): Folder? =
            folder

        fun getRegistryType(): RegistryType =
            registryType

        fun setFilters(filters: List<FilterGroup>) {
            this.filters = filters
        }

        fun setFolder(folder: Folder?) {
            this.folder = folder
        }
    }

    private var currentState: RegistryState = onMeState

    /**
     * Any type other than FROM_ME resolves to the ON_ME state.
     */
    private fun stateFor(type: RegistryType): RegistryState =
        if (type == fromMeState.getRegistryType()) fromMeState else onMeState

    var currentFilters: List<FilterGroup>
        get() = currentState.getFilters()
        set(value) { currentState.setFilters(value) }

    var currentFolder: Folder?
        get() = currentState.getFolder()
        set(value) { currentState.setFolder(value) }

    var currentRegistryType: RegistryType
        get() = currentState.getRegistryType()
        set(value) { currentState = stateFor(value) }

    /**
     * Reads a registry's values without making it current.
     */
    fun getFilters(registryType: RegistryType): List<FilterGroup> = stateFor(registryType).getFilters()
    fun getFolder(registryType: RegistryType): Folder? = stateFor(registryType).getFolder()
}
