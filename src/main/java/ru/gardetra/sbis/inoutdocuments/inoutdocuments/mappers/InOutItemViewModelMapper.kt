/*
 * Builds a list item view model from a controller document model paired with its allowed swipe
 * actions. The id is converted first for the constructor. The remaining fields are then pushed
 * into the model's holders, using the helper mappers for nested values.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.mappers

import ru.gardetra.sbis.inoutdocuments.inoutdocuments.documentList.InOutDocumentListModelSwipeAction
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.documentList.InOutItemViewModel
import ru.gardetra.sbis.mobile.documents.generated.DocumentListModel

/**
 * Маппер модели документа.
 */
internal class InOutItemViewModelMapper : InOutMapper<Pair<DocumentListModel, List<InOutDocumentListModelSwipeAction>>, InOutItemViewModel>() {

    /**
     * These helper mappers are created once per instance and reused for every item that is mapped.
     */
    private val modelIdMapper = DocumentModelIdMapper()
    private val phaseMapper = InOutDocumentPhaseMapper()
    private val passSignStateMapper = PassSignStateMapper()
    private val moneyAmountMapper = MoneyAmountMapper()

    /**
     * Преобразовать из типа котнроллера в тип модуля
     */
    override fun map(it: Pair<DocumentListModel, List<InOutDocumentListModelSwipeAction>>): InOutItemViewModel {
        // The swipe actions arrive already converted to module types; only the document model is
        // converted here.
        val (model, actions) = it
        return InOutItemViewModel(modelIdMapper(model.id)).apply {
            datetime.set(model.datetime)
            regulationTitle.set(model.regulationTitle)
            header.set(model.header)
            title.set(model.title)
            attachments.set(model.attachments)
            // No total amount gives a null value in the holder instead of a mapped amount.
            totalAmount.set(model.totalAmount?.let(moneyAmountMapper::invoke))
            acceptanceStatus.set(passSignStateMapper(model.acceptanceStatus))
            signingStatus.set(passSignStateMapper(model.signingStatus))
            isImportant.set(model.isImportant)
            isDeleted.set(model.isDeleted)
            // `activeEvent` is assigned directly and not through `set` like the observable fields.
            activeEvent = model.activeEvent
            isActive.set(model.isActive)
            swipeMenuAction = actions
            isRead.set(model.isRead)
            // The phase data is null when there is no active event or the event has no phase.
            // Otherwise the phase is converted to text and colour.
            phaseData.set(model.activeEvent?.phase?.let(phaseMapper::invoke))
        }
    }
}
