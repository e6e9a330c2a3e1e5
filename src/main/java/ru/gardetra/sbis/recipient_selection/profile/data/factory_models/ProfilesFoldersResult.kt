/*
 * Copies one controller page of profiles and folders. size and uuidList are computed from the
 * current lists on each access, so they follow any reassignment of profiles or folders.
 */
package ru.gardetra.sbis.recipient_selection.profile.data.factory_models

import java.util.UUID
import ru.gardetra.sbis.communicator.generated.GetStatus
import ru.gardetra.sbis.communicator.generated.RecipientFolder
import ru.gardetra.sbis.profiles.generated.EmployeeProfile
import ru.gardetra.sbis.communicator.generated.ProfilesFoldersResult as ControllerProfilesFoldersResult

/**
 * Страница получателей: профили и папки из ответа контроллера.
 */
class ProfilesFoldersResult(result: ControllerProfilesFoldersResult) {

    /**
     * Mutable, unlike status and hasMore. For example, with 3 profiles and 2 folders, size is 5.
     */
    var profiles: List<EmployeeProfile> = result.profiles

    var folders: List<RecipientFolder> = result.folders

    val status: GetStatus = result.status

    /**
     * Tells whether the controller has more items after this page.
     */
    val hasMore: Boolean = result.hasMore

    /** Число профилей и папок. */
    val size: Int get() = profiles.size + folders.size

    /** Идентификаторы персон загруженных профилей. */
    val uuidList: List<UUID> get() = profiles.map { it.person.uuid }
}
