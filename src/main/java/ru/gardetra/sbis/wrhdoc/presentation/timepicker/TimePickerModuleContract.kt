/*
 * Declares how callers obtain the time-picker fragment, and the ChangeTime event that carries the
 * picked hour and minute back.
 */
package ru.gardetra.sbis.wrhdoc.presentation.timepicker

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.catalog_decl.catalog.NavigationEvent

/**
 * Контракт модуля выбора времени
 */
internal interface TimePickerModuleContract {

    fun createFragment(hourOfDay: Int, minute: Int, is24HourView: Boolean): Fragment

    // *** Nav Events ***
    class ChangeTime(val hourOfDay: Int, val minute: Int) : NavigationEvent
}
