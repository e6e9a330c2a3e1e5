/*
 * Maps each controller activity status to the module constant of the same name.
 */
package ru.gardetra.sbis.profile.util

import ru.gardetra.sbis.person_decl.profile.model.ActivityStatus
import ru.gardetra.sbis.activity_status.generated.ActivityStatus as ControllerActivityStatus

/**
 * Статус активности контроллера в статус активности модуля.
 */
internal fun ControllerActivityStatus.mapControllerActivityStatusToNative(): ActivityStatus = when (this) {
    // The when is an exhaustive expression, so a new controller status fails to compile until a
    // branch is added here.
    ControllerActivityStatus.ONLINE_WORK -> ActivityStatus.ONLINE_WORK
    ControllerActivityStatus.OFFLINE_WORK -> ActivityStatus.OFFLINE_WORK
    ControllerActivityStatus.ONLINE_HOME -> ActivityStatus.ONLINE_HOME
    ControllerActivityStatus.OFFLINE_HOME -> ActivityStatus.OFFLINE_HOME
    ControllerActivityStatus.UNKNOWN -> ActivityStatus.UNKNOWN
}
