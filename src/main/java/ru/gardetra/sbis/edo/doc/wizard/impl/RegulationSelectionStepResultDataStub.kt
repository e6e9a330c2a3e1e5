package ru.gardetra.sbis.edo.doc.wizard.impl

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Результат мастер-заглушки [RegulationSelectionStepStub].
 *
 * @property regulation выбранный регламент.
 */
@Parcelize
internal class RegulationSelectionStepResultDataStub(
    val regulation: RegulationStub
) : Parcelable
