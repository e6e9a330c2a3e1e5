package ru.gardetra.sbis.version_checker.data

import android.net.Uri
import javax.inject.Inject

/**
 * Ссылка установки приложения (из QR-кода): «.../details?id=<пакет>» - в пакет, который надо установить.
 */
class QrCodeLinkConverter @Inject constructor() {

    fun getPackageName(link: Uri?): String? =
        link?.takeIf { it.isHierarchical && it.lastPathSegment == "details" }?.getQueryParameter("id")
}
