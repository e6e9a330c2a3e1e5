/*
 * Feature that builds an Intent for the city picker, given a Context and a current city that may
 * be null.
 */
package ru.gardetra.sbis.person_decl.employee.city_selector.factory

import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.plugin_struct.feature.Feature

/** Экран выбора города. */
interface CitySelectorIntentFactory : Feature {

    fun createCitySelectorIntent(context: Context, currentCity: String?): Intent
}
