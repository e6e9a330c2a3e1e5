package ru.gardetra.sbis.wizard.impl.state

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.wizard.decl.result.StepsResultImpl

/**
 * Состояние визарда: пройденные шаги (последний - текущий) и результаты завершённых шагов.
 */
@Parcelize
data class WizardPresenterState(
    val steps: List<StepMetadata>,
    val results: StepsResultImpl
) : Parcelable
