/*
 * Builds the flat list of list items that renders one timeline event: each passage's items in
 * passage order, optionally preceded by a header. The header and passages arrive prebuilt. items()
 * decides how each in-progress passage is expanded and whether the header is shown, using the
 * current user and single-executor mode. RawData is the parcelable snapshot of the event itself.
 */
package ru.gardetra.sbis.edo.timeline.presentation.data

import android.os.Parcelable
import androidx.recyclerview.widget.RecyclerView
import java.util.Date
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.docface.generated.DocFace
import ru.gardetra.sbis.docflow.generated.DocState
import ru.gardetra.sbis.edo.timeline.presentation.data.vm.EventCollapseItemData
import ru.gardetra.sbis.edo.timeline.presentation.data.vm.EventHeaderItemVM
import ru.gardetra.sbis.edo.timeline.presentation.view.TimelineItem
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.mobile.docflow.generated.DocPhasesIcon
import ru.gardetra.sbis.regulation.generated.PhaseType

/**
 * Timeline event item.
 *
 * @property id event ID.
 * @property rawData event raw data.
 * @property passages passage items.
 * @property headerItem header item.
 * @param collapseItem collapse/expand item.
 * @property currentUserId current user uuid.
 * @property singleExecutorMode single executor mode indicator.
 */
internal class TimelineEvent(
    val id: String,
    val rawData: RawData,
    val passages: List<TimelinePassage>,
    private val headerItem: TimelineItem<out EventHeaderItemVM, *>,
    collapseItem: TimelineItem<EventCollapseItemData, *>?,
    private val currentUserId: String,
    private val singleExecutorMode: Boolean
) {

    /**
     * Builds a new list on every call: passage items are appended first, then the header may be
     * inserted at the front.
     */
    fun items(): List<Item<out Any, out RecyclerView.ViewHolder>> {
        val vms = arrayListOf<Item<out Any, out RecyclerView.ViewHolder>>()
        // Becomes true only when an in-progress passage is expanded because the current user is
        // its sole executor; this can suppress the header below.
        var userNeedsAction = false
        passages.forEach {
            when {
                it.rawData.isInProgress -> {
                    // The special case needs single-executor mode, exactly one executor and a
                    // non-approval passage; every other passage gets its default items.
                    if (singleExecutorMode && it.rawData.executors.size == 1 && !it.rawData.isApproval) {
                        // Matches the uuid's string form against currentUserId, so both must use
                        // the same textual format.
                        if (it.rawData.executors.first().uuid.toString() == currentUserId) {
                            vms.addAll(it.items(true))
                            userNeedsAction = true
                        } else vms.addAll(it.items())
                    } else vms.addAll(it.items())

                    it.rawData.executors.any { executor -> executor.uuid.toString() == currentUserId }
                }
                else -> vms.addAll(it.items())
            }
        }

        // && binds tighter than ||. The header shows whenever there are two or more passages. With
        // one passage, it shows only if the user has no pending action and the first phase is not
        // START; a null phase counts as not START. Example: one passage whose sole executor is the
        // current user gives no header.
        if (passages.size > 1 || !userNeedsAction && rawData.firstPhaseType != PhaseType.START) {
            // Inserted at index 0 so the header precedes every passage item.
            vms.add(0, headerItem)
        }

        return vms
    }

    @Parcelize
    internal data class RawData(
        val id: String,
        val title: String,
        val state: DocState?,
        val firstPhaseType: PhaseType?,
        val icon: DocPhasesIcon,
        val isInProgress: Boolean,
        val hasNonEmptyActions: Boolean,
        val startDatetime: Date?,
        val endDatetime: Date?,
        val approvalAuthor: DocFace?,
        val approvalComment: String?,
        val approvalAttachments: List<FileInfo>?
    ) : Parcelable

}
