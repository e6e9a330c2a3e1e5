/*
 * Describes the input for preparing a task, either a new task built from chosen regulation,
 * author, executors, optional folder, attachments and description, or an edit wrapping the
 * external edit arguments. All variants are Parcelable so they can travel inside a fragment
 * Bundle.
 */
package ru.gardetra.sbis.tasks.create.prepare

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.disk.decl.params.DiskDocumentParams
import ru.gardetra.sbis.document.decl.TasksCreateFeature
import java.util.UUID

sealed class PrepareTaskFragmentArgs : Parcelable {

    @Parcelize
    data class Create(
        val selectedRegulationUuid: UUID,
        val authorFaceUuid: UUID,
        val executors: Executors,
        val folderUuid: UUID?,
        val attachmentsFromUris: List<String>,
        val attachmentsFromDisk: List<DiskDocumentParams>,
        val description: String?
    ) : PrepareTaskFragmentArgs()

    @Parcelize
    data class Edit(
        val outer: TasksCreateFeature.EditArgs
    ) : PrepareTaskFragmentArgs()

    /**
     * Executors are either a list of UUIDs or exactly one contractor UUID.
     */
    sealed class Executors : Parcelable {

        @Parcelize
        data class NonContractor(val uuids: List<UUID>) : Executors()

        @Parcelize
        data class Contractor(val uuid: UUID) : Executors()
    }

}
