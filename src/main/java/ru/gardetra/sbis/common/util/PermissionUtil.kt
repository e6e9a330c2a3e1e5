package ru.gardetra.sbis.common.util

import android.content.pm.PackageManager

/**
 * Результаты запроса разрешений.
 */
object PermissionUtil {

    /** Выданы ли все запрошенные разрешения (пустой результат - запрос прерван, не выданы). */
    @JvmStatic
    fun verifyPermissions(grantResults: IntArray): Boolean =
        grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
}
