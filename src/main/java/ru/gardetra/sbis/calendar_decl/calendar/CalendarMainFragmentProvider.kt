/*
 * Declares a Feature that supplies the main calendar Fragment, built from given opening
 * parameters.
 */
package ru.gardetra.sbis.calendar_decl.calendar

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.calendar_decl.calendar.data.CalendarMode
import ru.gardetra.sbis.calendar_decl.calendar.data.CalendarOpeningParams
import ru.gardetra.sbis.plugin_struct.feature.Feature

interface CalendarMainFragmentProvider : Feature {

    /**
     * Calling with no arguments opens it in CALENDAR mode.
     */
    fun getCalendarMainFragment(
        params: CalendarOpeningParams = CalendarOpeningParams(calendarMode = CalendarMode.CALENDAR)
    ): Fragment
}
