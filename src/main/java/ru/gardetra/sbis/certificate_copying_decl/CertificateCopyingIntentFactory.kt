package ru.gardetra.sbis.certificate_copying_decl

import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.certificate_copying_decl.data.CopyingInfo
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Builds the Intent that opens the certificate copying screen. CopyingInfo is Parcelable, so it
 * can travel inside that Intent.
 */
interface CertificateCopyingIntentFactory : Feature {

    /**
     * Создание Intent для запуска экрана переноса сертификатов
     * с параметрами, указанными в CopyingInfo.
     *
     * @param context
     * @param info   информация для экспорта / импорта.
     * @return интент.
     */
    fun createCertificateCopyingActivityIntent(context: Context, info: CopyingInfo): Intent
}
