/*
 * Translates the controller's anchor search status into the module's status constant of the same
 * name.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.mappers

import ru.gardetra.sbis.inoutdocuments.inoutdocuments.documentList.models.InOutAnchorSearchStatus
import ru.gardetra.sbis.mobile.documents.generated.AnchorSearchStatus

internal class AnchorSearchStatusMapper : InOutMapper<AnchorSearchStatus, InOutAnchorSearchStatus>() {

    override fun map(it: AnchorSearchStatus): InOutAnchorSearchStatus {
        // The `when` has no `else` branch and is used as a value, so it must cover every
        // controller status. A new controller constant stops compilation until a branch is added
        // here.
        return when (it) {
            AnchorSearchStatus.TOP -> InOutAnchorSearchStatus.TOP
            AnchorSearchStatus.ANCHOR_EXIST -> InOutAnchorSearchStatus.ANCHOR_EXIST
            AnchorSearchStatus.ANCHOR_NOT_EXIST -> InOutAnchorSearchStatus.ANCHOR_NOT_EXIST
        }
    }
}
