package ru.gardetra.sbis.wrhdoc.presentation.document_filter.view

/**
 * "Приспособленец" для взаимодействия с {@link DocumentFilterListHost.ActionHandler}.
 *
 * @property wrapped "базируемый" фрагмент.
 *
 * @constructor конструктор "приспособленца" с передачей фрагмента, реализующего интерфейс [DocumentFilterListHost.ActionHandler].
 */
internal class DocumentFilterListFlyweight(wrapped: DocumentFilterListHost.ActionHandler)
    : AbstractDocumentFilterInterfaceFlyweight<DocumentFilterListHost.ActionHandler>(wrapped) {

    /**
     * Events reach the wrapped handler only while it is alive; after collection or dispose() both
     * calls do nothing.
     */
    override fun onApply() {

        wrapped?.onApply()
    }

    override fun onReset() {

        wrapped?.onReset()
    }
}
