package ru.gardetra.sbis.wrhdoc.presentation.document_filter.view

import ru.gardetra.sbis.clients_feature.ClientsMultiSelectionContract

/**
 * "Приспособленец" для взаимодействия с {@link ClientsMultiSelectionContract.ActionHandler}.
 *
 * @property wrapped "базируемый" фрагмент.
 *
 * @constructor конструктор "приспособленца" с передачей фрагмента, который наслдует интерфейс [ClientsMultiSelectionContract.ActionHandler].
 */
internal class ClientsFlyweight(wrapped: ClientsMultiSelectionContract.ActionHandler)
    : AbstractDocumentFilterInterfaceFlyweight<ClientsMultiSelectionContract.ActionHandler>(wrapped) {

    /**
     * Once the fragment is collected or disposed, wrapped is null and apply and reset events are
     * dropped silently.
     */
    override fun onApply() {

        wrapped?.onApply()
    }

    override fun onReset() {

        wrapped?.onReset()
    }
}
