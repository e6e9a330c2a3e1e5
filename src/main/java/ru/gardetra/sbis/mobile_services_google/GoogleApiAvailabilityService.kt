/*
 * Checks whether Google Play services can be used on the device and shows the library's dialog for
 * resolving a problem. checkServicesAvailability gets an int status from GoogleApiAvailability and
 * turns a thrown exception into INTERNAL_ERROR. It then maps the status through
 * toConnectionResult. isServicesAvailable treats disabled, missing and internal-error results as
 * unusable, so NETWORK_ERROR and SERVICE_VERSION_UPDATE_REQUIRED still count as available.
 */
package ru.gardetra.sbis.mobile_services_google

import android.app.Activity
import android.content.Context

import androidx.annotation.UiThread

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

import ru.gardetra.sbis.mobile_services_decl.ApiAvailabilityService
import ru.gardetra.sbis.mobile_services_decl.ServiceConnectionResult

import timber.log.Timber

/**
 * Реализация [ApiAvailabilityService] для Google Play Services.
 */
internal object GoogleApiAvailabilityService : ApiAvailabilityService {

    /**
     * Результаты подключения к сервисам, которые не позволяют использовать сервисы после подключения вообще.
     */
    val unavailableResults: Set<ServiceConnectionResult>
        get() = setOf(
            ServiceConnectionResult.SERVICE_DISABLED,
            ServiceConnectionResult.SERVICE_MISSING,
            ServiceConnectionResult.INTERNAL_ERROR
        )

    override fun checkServicesAvailability(context: Context): ServiceConnectionResult =
        try {
            GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context)
        } catch (e: Exception) {
            Timber.e(e)
            // Falling back to the library's own INTERNAL_ERROR int lets the failure path pass
            // through the same mapping below.
            ConnectionResult.INTERNAL_ERROR
        }.toConnectionResult()

    /**
     * The getter builds a new set on every call. For example, SERVICE_VERSION_UPDATE_REQUIRED is
     * not in it, so this returns true.
     */
    override fun isServicesAvailable(context: Context): Boolean =
        checkServicesAvailability(context) !in unavailableResults

    @UiThread
    override fun showServicesUnavailableDialog(activity: Activity) {
        try {
            GoogleApiAvailability.getInstance().apply {
                // The status is queried again using the activity as context. 541230 is passed as
                // the dialog's request code.
                showErrorDialogFragment(
                    activity,
                    isGooglePlayServicesAvailable(activity),
                    541230
                )
            }
        } catch (e: Exception) {
            // Failures are only logged: no dialog appears and nothing is rethrown to the caller.
            Timber.e(e)
        }
    }

    /**
     * Statuses not listed, such as SERVICE_INVALID, become INTERNAL_ERROR and are therefore
     * reported as unavailable.
     */
    fun Int.toConnectionResult(): ServiceConnectionResult =
        when (this) {
            ConnectionResult.SERVICE_MISSING    -> ServiceConnectionResult.SERVICE_MISSING
            ConnectionResult.SERVICE_DISABLED   -> ServiceConnectionResult.SERVICE_DISABLED
            ConnectionResult.NETWORK_ERROR      -> ServiceConnectionResult.NETWORK_ERROR
            ConnectionResult.SUCCESS            -> ServiceConnectionResult.SUCCESS
            ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED
                                                -> ServiceConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED
            else                                -> ServiceConnectionResult.INTERNAL_ERROR
        }
}
