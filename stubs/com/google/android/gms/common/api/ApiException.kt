package com.google.android.gms.common.api

/**
 * Заглушка: ошибка вызова Google Play services (их здесь нет).
 */
class ApiException(val statusCode: Int) : Exception("Google Play services error $statusCode")
