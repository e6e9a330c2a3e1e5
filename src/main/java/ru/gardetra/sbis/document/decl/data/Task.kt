/*
 * Bundles one task's state into an immutable Parcelable value: registry data, document, faces,
 * plain and JSON descriptions, milestones, subtask and merged-task counts, and flags for print
 * view, editing and permissions.
 */
package ru.gardetra.sbis.document.decl.data

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.document.decl.data.faces.Face
import ru.gardetra.sbis.document.decl.data.milestones.Milestone
import ru.gardetra.sbis.document.decl.data.passages.Event

@Parcelize
data class Task(
        val taskRegistryData: TaskRegistryData?,
        val document: RpDocument,
        val headerFaces: List<Face>,
        val regulationTitle: String,
        val taskDescription: String,
        val taskDescriptionJson: String,
        val taskDescriptionJsonWithoutGlinks: String?,
        val commentOnPassage: TaskCommentData,
        val msInfo: TaskSpecificInfo,
        val milestones: List<Milestone>,
        val subTasksCount: Long, /* количество подзадач */
        val baseTasksCount: Long, /* количество задач, которые влили в текущую задачу*/
        val executeButtonInfo: ExecuteButtonInfo?,
        val isMobileViewPrintForm: Boolean,
        val isEditingMode: Boolean, /* Находится ли задача в режиме редактирования (в черновиках Мобильного представления) */
        val hasPermissionToCreateSubtask: Boolean,
        val hasAttachmentsOnDraft: Boolean
) : Parcelable {

    /**
     * Derived on each read from the document, so it is kept out of the parcel; returns the last
     * active entry's event, or null if the list is empty or that event is null.
     */
    @IgnoredOnParcel
    val activeEvent: Event?
        get() = document.activeEvents.lastOrNull()?.event

}
