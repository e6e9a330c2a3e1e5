package ru.gardetra.sbis.mobile_services_decl

import android.app.Activity
import android.content.Context

/** Доступность мобильных сервисов (push и др.) на устройстве. */
interface ApiAvailabilityService {

    fun checkServicesAvailability(context: Context): ServiceConnectionResult

    fun isServicesAvailable(context: Context): Boolean

    /** Показать пользователю, что сервисы недоступны. */
    fun showServicesUnavailableDialog(activity: Activity)
}
