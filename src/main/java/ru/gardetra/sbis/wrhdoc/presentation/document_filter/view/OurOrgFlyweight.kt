/*
 * Forwards the filter's apply and reset events to a wrapped organisation-choice action handler.
 * Because wrapped is accessed with ?., both calls do nothing when it is null.
 */
package ru.gardetra.sbis.wrhdoc.presentation.document_filter.view

import ru.gardetra.sbis.our_organisations.feature.OurOrgUnnecessaryChoiceHostContract

/**
 * Безвесная обёртка над обработчиком действий выбора организаций.
 */
internal class OurOrgFlyweight(wrapped: OurOrgUnnecessaryChoiceHostContract.ActionHandler) :
    AbstractDocumentFilterInterfaceFlyweight<OurOrgUnnecessaryChoiceHostContract.ActionHandler>(wrapped) {

    override fun onApply() {
        wrapped?.onApply()
    }

    override fun onReset() {
        wrapped?.onReset()
    }
}
