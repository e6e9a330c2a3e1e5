package ru.gardetra.sbis.tasks.generated

import java.util.Date
import java.util.UUID

/**
 * A specific event in a task.
 */
class EventRecord (
    /**
     * Event ID.
     */
    var id: Long,
    /**
     * Date and time of the event.
     */
    var begin: Date?,
    /**
     * Task fixation time.
     */
    var fixation: Date?,
    /**
     * Date of closing the event - expedient.
     */
    var end: Date?,
    /**
     * Document ID.
     */
    var docId: Long,
    var phaseId: Long,
    /**
     * Event RegUuid.
     */
    var uuid: String,
    /**
     * Event comment.
     */
    var comment: String,
    /**
     * State.
     */
    var state: Long,
    /**
     * Event term.
     */
    var term: Date?,
    /**
     * Edit date - expedient.
     */
    var change: Date?,
    /**
     * Employee ID.
     */
    var faceId: Long,
    /**
     * Previous event ID - expediting.
     */
    var prevEventId: Long,
    var error: String,
    var passageId: Long,
    /**
     * Regulation ID.
     */
    var regulationId: Long,
    /**
     * Person ID.
     */
    var factFaceId: Long,
    /**
     * Cloud id - expediting.
     */
    var cloudId: Long,
    /**
     * Employee who signed a document ID.
     */
    var signedBy: SignType,
    /**
     * Did the task reassign.
     */
    var isReassign: Boolean?,
    var formattedDate: String,
    var reminder: Boolean,
    var attachments: ArrayList<UUID>
) {

    /**
     * Each field gets a neutral default: zero ids and state, empty strings, null dates and
     * isReassign, SignType.OWN, and a new empty attachments list per instance, so records never
     * share one list.
     */
    constructor(): this(0L, null, null, null, 0L, 0L, "", "", 0L, null, null, 0L, 0L, "", 0L, 0L, 0L, 0L, SignType.OWN, null, "", false, ArrayList<UUID>())

    override fun toString(): String {
        // Prints every field, including comment and error text. Null dates print as "null", and
        // attachments use ArrayList's own bracketed form, e.g. "[uuid1, uuid2]".
        return "EventRecord" +
                "{" +
                "id=" + id +
                ",begin=" + begin +
                ",fixation=" + fixation +
                ",end=" + end +
                ",docId=" + docId +
                ",phaseId=" + phaseId +
                ",uuid=" + uuid +
                ",comment=" + comment +
                ",state=" + state +
                ",term=" + term +
                ",change=" + change +
                ",faceId=" + faceId +
                ",prevEventId=" + prevEventId +
                ",error=" + error +
                ",passageId=" + passageId +
                ",regulationId=" + regulationId +
                ",factFaceId=" + factFaceId +
                ",cloudId=" + cloudId +
                ",signedBy=" + signedBy +
                ",isReassign=" + isReassign +
                ",formattedDate=" + formattedDate +
                ",reminder=" + reminder +
                ",attachments=" + attachments +
                "}"
    }
}
