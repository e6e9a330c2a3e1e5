/*
 * Implements the module contract by passing the caller's InitParams straight to
 * OperationHostFragment.createInstance, making that host fragment the screen's entry point.
 */
package ru.gardetra.sbis.wrhdoc.presentation.operation

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.wrhdoc.presentation.operation.OperationInputModuleContract.InitParams
import ru.gardetra.sbis.wrhdoc.presentation.operation.view.OperationHostFragment

internal class OperationInputModule : OperationInputModuleContract {

    override fun createOperationHostFragment(initParams: InitParams): Fragment =
        OperationHostFragment.createInstance(initParams)
}
