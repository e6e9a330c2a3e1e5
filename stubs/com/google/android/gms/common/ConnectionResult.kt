// Заглушка: стоит вместо com.google.android.gms.common.ConnectionResult из Google Play Services
// (библиотека не публикуется в Maven Central). Только коды, которые читает приложение.
package com.google.android.gms.common

object ConnectionResult {
    const val SUCCESS = 0
    const val SERVICE_MISSING = 1
    const val SERVICE_VERSION_UPDATE_REQUIRED = 2
    const val SERVICE_DISABLED = 3
    const val NETWORK_ERROR = 7
    const val INTERNAL_ERROR = 8
}
