package ru.gardetra.sbis.wrhdoc.presentation.document_filter.view

import ru.gardetra.sbis.wrhdoc.presentation.employees.contract.EmployeesHostContract

/**
 * "Приспособленец" для взаимодействия с {@link EmployeesHostContract.ActionHandler}.
 *
 * @property wrapped "базируемый" фрагмент.
 *
 * @constructor конструктор "приспособленца" с передачей фрагмента, который наслдует интерфейс [EmployeesHostContract.ActionHandler].
 *
 * @param wrapped "базируемый" фрагмент.
 */
internal class EmployeesFlyweight(wrapped: EmployeesHostContract.ActionHandler)
    : AbstractDocumentFilterInterfaceFlyweight<EmployeesHostContract.ActionHandler>(wrapped) {

    /**
     * While the wrapped handler is alive both events are forwarded; after collection or dispose()
     * they are dropped without error.
     */
    override fun onApply() {

        wrapped?.onApply()
    }

    override fun onReset() {

        wrapped?.onReset()
    }
}
