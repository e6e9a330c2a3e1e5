/*
 * Converts the sync area status into the task registry sync status. RUNNING, NOT_RUNNING and
 * NETWORK_WAITING each keep their name, and ERROR is refused because it has no counterpart here.
 */
package ru.gardetra.sbis.tasks.repository.impl.mapper

import ru.gardetra.sbis.document.decl.data.TaskRegistrySyncStatus
import ru.gardetra.sbis.document.repository.impl.mapper.BaseMapper
import ru.gardetra.sbis.platform.sync.generated.AreaStatus

internal class AreaStatusMapper : BaseMapper<AreaStatus, TaskRegistrySyncStatus>() {
    override fun map(it: AreaStatus): TaskRegistrySyncStatus {
        return when(it) {
            AreaStatus.RUNNING -> TaskRegistrySyncStatus.RUNNING
            AreaStatus.NOT_RUNNING -> TaskRegistrySyncStatus.NOT_RUNNING
            AreaStatus.NETWORK_WAITING -> TaskRegistrySyncStatus.NETWORK_WAITING
            // Callers must not pass ERROR, because it throws an IllegalArgumentException with no
            // message.
            AreaStatus.ERROR -> throw IllegalArgumentException()
        }
    }
}
