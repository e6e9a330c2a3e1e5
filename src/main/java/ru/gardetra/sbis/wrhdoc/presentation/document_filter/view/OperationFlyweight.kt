package ru.gardetra.sbis.wrhdoc.presentation.document_filter.view

import ru.gardetra.sbis.wrhdoc.presentation.operation.contract.OperationListHostContract

/**
 * "Приспособленец" для взаимодействия с {@link OperationListHostContract.ActionHandler}.
 *
 * @property wrapped "базируемый" фрагмент.
 *
 * @constructor конструктор "приспособленца" с передачей фрагмента, который наслдует интерфейс [OperationListHostContract.ActionHandler].
 */
internal class OperationFlyweight(wrapped: OperationListHostContract.ActionHandler)
    : AbstractDocumentFilterInterfaceFlyweight<OperationListHostContract.ActionHandler>(wrapped) {

    /**
     * A null wrapped, after dispose() or garbage collection, turns apply and reset into no-ops.
     */
    override fun onApply() {

        wrapped?.onApply()
    }

    override fun onReset() {

        wrapped?.onReset()
    }
}
