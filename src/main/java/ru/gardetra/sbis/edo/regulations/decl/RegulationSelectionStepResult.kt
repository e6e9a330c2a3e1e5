package ru.gardetra.sbis.edo.regulations.decl

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.regulation.generated.Regulation

/**
 * Результат выполнения шага выбора регламента.
 *
 * @param selectedRegulation    выбранный регламент.
 */
@Parcelize
class RegulationSelectionStepResult(
    val selectedRegulation: Regulation
) : Parcelable
