package ru.gardetra.sbis.wizard.decl.result

import android.os.Parcelable

/**
 * Агреционный интерфейс для хранения данных после выполнения шагов.
 */
interface StepsResult: Parcelable {
    /**
     * Результаты шагов.
     */
    val stepResults: List<Parcelable>
}
