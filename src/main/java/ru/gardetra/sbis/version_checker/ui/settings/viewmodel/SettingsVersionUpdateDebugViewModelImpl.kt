package ru.gardetra.sbis.version_checker.ui.settings.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ru.gardetra.sbis.version_checker.domain.debug.VersioningDebugTool
import ru.gardetra.sbis.version_checker_decl.data.UpdateStatus

/**
 * Отладочный экран версии: выбор подставляемого статуса обновления; повторный выбор снимает его.
 */
internal class SettingsVersionUpdateDebugViewModelImpl(
    private val tool: VersioningDebugTool
) : ViewModel() {

    /**
     * Starts from the tool's value at construction, so the screen shows a status chosen earlier.
     */
    private val selected = MutableLiveData(tool.debugStatus)

    val debugStatus: LiveData<UpdateStatus?>
        get() = selected

    fun onStatusClick(status: UpdateStatus) {
        // With Mandatory set, tapping Mandatory stores null and tapping Recommended stores
        // Recommended. The screen then receives whatever the tool holds after the write.
        tool.debugStatus = status.takeIf { it != tool.debugStatus }
        selected.value = tool.debugStatus
    }
}
