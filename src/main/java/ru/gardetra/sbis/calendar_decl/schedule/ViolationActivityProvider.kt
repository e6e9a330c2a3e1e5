/*
 * Feature that builds the Intent opening a schedule violation's screen from a Context and the
 * violation's id.
 */
package ru.gardetra.sbis.calendar_decl.schedule

import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.plugin_struct.feature.Feature

/** Карточка нарушения графика работы. */
interface ViolationActivityProvider : Feature {

    fun getViolationActivityIntent(context: Context, violationId: String): Intent
}
