/*
 * Holds the observable state of one document row in the in/out list. Values are set through
 * observable fields, so bound views pick up changes. In this document,
 * InOutDocumentsListRefreshRxControllerWrapper builds the rows through its mapper and then sets
 * isDraft. The swipe layout reaches its state through swipeMenuDelegate, which must be set first.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.documentList

import androidx.databinding.ObservableField

import java.util.Date

import ru.gardetra.sbis.inoutdocuments.inoutdocuments.documentList.models.InOutMoneyAmount
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.filter.models.DocumentModelId
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils.InOutDocumentsPhaseData
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils.InOutDocumentsSwipeMenuDelegate
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils.InOutPassSignState
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils.NonNullObservableField
import ru.gardetra.sbis.mobile.documents.generated.ActiveEvent
import ru.gardetra.sbis.mobile.documents.generated.Attachment
import ru.gardetra.sbis.mobile.documents.generated.Header
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVm
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVmHolder

class InOutItemViewModel(
    val id: DocumentModelId?,
) : SwipeableVmHolder {

    val datetime = NonNullObservableField<Date>()
    val regulationTitle = NonNullObservableField<String>()
    val header = NonNullObservableField<Header>()
    val title = NonNullObservableField<String>()
    val attachments = NonNullObservableField<ArrayList<Attachment>>()
    /**
     * Amount, acceptance status, phase data and signing status use plain ObservableField, unlike
     * the NonNullObservableField rows around them.
     */
    val totalAmount = ObservableField<InOutMoneyAmount>()
    val acceptanceStatus = ObservableField<InOutPassSignState>()
    val isRead = NonNullObservableField<Boolean>()
    val isImportant = NonNullObservableField<Boolean>()
    val isDeleted = NonNullObservableField<Boolean>()
    val isActive = NonNullObservableField<Boolean>()
    /**
     * Defaults to an empty lambda, so a click before a real action is assigned does nothing.
     */
    var actionOnDocumentClick: ObservableField<() -> Unit> = ObservableField<() -> Unit>({})
    /**
     * Starts empty; a row with no swipe actions simply has an empty list.
     */
    var swipeMenuAction: List<InOutDocumentListModelSwipeAction> = emptyList()
    var swipeMenuDelegate: InOutDocumentsSwipeMenuDelegate? = null
    val phaseData = ObservableField<InOutDocumentsPhaseData>()
    val signingStatus = ObservableField<InOutPassSignState>()
    /**
     * False unless set otherwise; the refresh wrapper sets it to true only for documents that open
     * in EDIT mode.
     */
    var isDraft: Boolean = false

    var activeEvent: ActiveEvent? = null

    /**
     * Uses !!, so reading this while swipeMenuDelegate is null, or while its view model yields
     * null, throws NullPointerException.
     */
    override val swipeableVm: SwipeableVm
        get() = swipeMenuDelegate?.swipeableViewModel?.get()!!
}
