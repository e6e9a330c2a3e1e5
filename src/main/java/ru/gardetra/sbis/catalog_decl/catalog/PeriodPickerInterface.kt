package ru.gardetra.sbis.catalog_decl.catalog

import androidx.fragment.app.DialogFragment
import io.reactivex.Observable
import java.util.Date
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Выбор периода или даты.
 */
interface PeriodPickerInterface {

    /**
     * Диалог выбора.
     *
     * @param name начало периода (или дата)
     * @param initialPeriod конец периода
     * @param isSingleDateSelectMode выбор одной даты
     * @param showResetOption показать кнопку сброса
     */
    fun getPeriodPrickerFragment(
        name: Date,
        initialPeriod: Date?,
        isSingleDateSelectMode: Boolean,
        showResetOption: Boolean = false
    ): DialogFragment

    /** Выбранные периоды: начало и конец. */
    fun getPeriodPrickerObservable(): Observable<Pair<Date?, Date?>>

    /** Фича, через которую плагины получают [PeriodPickerInterface]. */
    interface Provider : Feature {

        fun getPeriodPickerInterface(): PeriodPickerInterface
    }
}
