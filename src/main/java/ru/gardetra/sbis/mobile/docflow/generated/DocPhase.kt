/*
 * Describes one phase of a document's route: the phase definition and its optional event record,
 * executors, files, passage name and colour, messages, approval outcome and display icon. Only
 * toString is overridden, so two DocPhase instances are equal only when they are the same object.
 * approvalResult, linearPass and returning are nullable, so null stays distinct from false.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.docface.generated.DocFace
import ru.gardetra.sbis.docflow.generated.EventRecord
import ru.gardetra.sbis.regulation.generated.Phase
import ru.gardetra.sbis.regulation.generated.PhaseColor

class DocPhase (
    var phaseInfo: Phase,
    var event: EventRecord?,
    var phaseGroupId: Long?,
    var executors: ArrayList<DocFace>,
    var files: ArrayList<FileInfo>,
    var passageName: String,
    var passageColor: PhaseColor,
    var isReassignment: Boolean,
    var messages: ArrayList<DocMessage>,
    var approvalAuthor: DocFace?,
    var approvalComment: String?,
    var approvalResult: Boolean?,
    var approvalFiles: ArrayList<FileInfo>,
    var icon: DocPhasesIcon,
    var linearPass: Boolean?,
    var returning: Boolean?
) {

    /**
     * The defaults are a fresh Phase, null for every nullable field, empty lists and strings,
     * colour BLUE, icon NO_ICON and isReassignment false.
     */
    constructor() : this(Phase(), null, null, arrayListOf<DocFace>(), arrayListOf<FileInfo>(), "", PhaseColor.BLUE, false, arrayListOf<DocMessage>(), null, null, null, arrayListOf<FileInfo>(), DocPhasesIcon.NO_ICON, null, null)

    /**
     * Nullable fields print as null, and the lists print through their own toString.
     */
    override fun toString(): String {
        var s = "DocPhase{"
        s += "phaseInfo=$phaseInfo"
        s += ",event=$event"
        s += ",phaseGroupId=$phaseGroupId"
        s += ",executors=$executors"
        s += ",files=$files"
        s += ",passageName=$passageName"
        s += ",passageColor=$passageColor"
        s += ",isReassignment=$isReassignment"
        s += ",messages=$messages"
        s += ",approvalAuthor=$approvalAuthor"
        s += ",approvalComment=$approvalComment"
        s += ",approvalResult=$approvalResult"
        s += ",approvalFiles=$approvalFiles"
        s += ",icon=$icon"
        s += ",linearPass=$linearPass"
        s += ",returning=$returning"
        return "$s}"
    }
}
