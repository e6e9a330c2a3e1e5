/*
 * Declares a Feature that supplies the Intent launching the main calendar screen for given opening
 * parameters.
 */
package ru.gardetra.sbis.calendar_decl.calendar

import android.content.Intent
import ru.gardetra.sbis.calendar_decl.calendar.data.CalendarMode
import ru.gardetra.sbis.calendar_decl.calendar.data.CalendarOpeningParams
import ru.gardetra.sbis.plugin_struct.feature.Feature

interface CalendarMainActivityProvider : Feature {

    /**
     * Callers passing nothing get CALENDAR mode.
     */
    fun getCalendarMainActivityIntent(
        params: CalendarOpeningParams = CalendarOpeningParams(calendarMode = CalendarMode.CALENDAR)
    ): Intent
}
