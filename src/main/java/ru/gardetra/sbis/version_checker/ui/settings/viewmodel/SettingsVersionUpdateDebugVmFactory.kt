/*
 * Builds the version-update debug settings view model for a ViewModelProvider, passing it the
 * injected debugging tool.
 */
package ru.gardetra.sbis.version_checker.ui.settings.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.gardetra.sbis.version_checker.domain.debug.VersioningDebugTool

/** Фабрика создания [SettingsVersionUpdateDebugViewModelImpl]. */
internal class SettingsVersionUpdateDebugVmFactory @Inject constructor(
    private val versioningDebugTool: VersioningDebugTool
) : ViewModelProvider.Factory {

    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
        // Compares classes for exact equality, so a subclass, superclass or any other view model
        // type is rejected.
        if (modelClass != SettingsVersionUpdateDebugViewModelImpl::class.java) {
            throw IllegalArgumentException("Unsupported ViewModel type $modelClass")
        }
        // The unchecked cast holds because the check above pins VM to exactly this class.
        @Suppress("UNCHECKED_CAST")
        return SettingsVersionUpdateDebugViewModelImpl(versioningDebugTool) as VM
    }
}
