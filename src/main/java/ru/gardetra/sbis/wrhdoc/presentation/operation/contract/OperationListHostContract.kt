/*
 * Callbacks from the list to its host for folder title changes, apply and reset actions, and
 * returned marked data; only onChangeFolderTitle has a default, empty body.
 */
package ru.gardetra.sbis.wrhdoc.presentation.operation.contract

import ru.gardetra.sbis.wrhdoc.presentation.operation.model.MarkedParams

interface OperationListHostContract{

    fun onChangeFolderTitle(screenTitle: String?) {}

    interface ActionHandler {

        fun onApply()

        fun onReset()
    }

    fun onReturnData(marked: MarkedParams)
}
