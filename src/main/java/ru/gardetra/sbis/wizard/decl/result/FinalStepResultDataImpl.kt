package ru.gardetra.sbis.wizard.decl.result

import kotlinx.parcelize.Parcelize

/**
 * Реализация [FinalStepResultData].
 */
@Parcelize
internal class FinalStepResultDataImpl: FinalStepResultData
