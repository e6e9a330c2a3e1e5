package ru.gardetra.sbis.tasks.create.regulations

import ru.gardetra.sbis.tasks.shared.impl.vm.Fail

/**
 * Actions emitted by [RegulationsViewModel].
 *
 */
internal sealed interface RegulationsViewModelAction {

    /**
     * Error raised when the selected regulation could not be loaded.
     *
     * @property message Description of the error.
     */
    class Error(val message: String) : Fail(), RegulationsViewModelAction
}
