package ru.gardetra.sbis.wizard.decl.result

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Реализация [StepsResult], хранящая данные в виде списка.
 */
@Parcelize
class StepsResultImpl(override val stepResults: List<Parcelable> = mutableListOf()): StepsResult
