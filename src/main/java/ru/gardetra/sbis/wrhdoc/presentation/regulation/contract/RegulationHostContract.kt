/*
 * Callbacks for the result of choosing a regulation; only the choice must be implemented,
 * cancelling defaults to a no-op.
 */
package ru.gardetra.sbis.wrhdoc.presentation.regulation.contract

import ru.gardetra.sbis.wrhdoc.data.model.presentation.regulation.Regulation

interface RegulationHostContract {
    fun onRegulationChoice(regulation: Regulation, isNeedRegulationPreview: Boolean)

    fun onCancelRegulationChoice() = Unit
}
