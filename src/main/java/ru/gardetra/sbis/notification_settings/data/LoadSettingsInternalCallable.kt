/*
 * Callable behind the manager's loadSettings: runs the hook, publishes the current enable state,
 * throws NO_RIGHTS for demo users, then pairs basic settings with type settings built from the
 * rows.
 */
package ru.gardetra.sbis.notification_settings.data

import java.util.concurrent.Callable
import ru.gardetra.sbis.common.exceptions.LoadDataException

internal open class LoadSettingsInternalCallable(
    private val beforeLoad: () -> Unit,
    private val manager: NotificationSettingsManagerImpl
) : Callable<NotificationSettingsDataModel> {

    override fun call(): NotificationSettingsDataModel {
        beforeLoad()
        // Emitted before the demo check, so a demo user's observers still get NOT_SUPPORTED.
        manager.enableStateSubject.onNext(manager.currentEnableState())

        if (manager.isDemoUser()) throw LoadDataException(LoadDataException.Type.NO_RIGHTS)
        val isEnablesPush = manager.settingsController.get().getBasicSettings()
        return manager.settingsController.get().getSettingsRows().let { rows ->
            NotificationSettingsDataModel(isEnablesPush, manager.buildTypeSettings(rows))
        }
    }
}
