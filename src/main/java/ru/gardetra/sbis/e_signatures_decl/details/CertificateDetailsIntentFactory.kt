package ru.gardetra.sbis.e_signatures_decl.details

import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фабрика интентов для открытия страницы сведений о сертификате.
 */
interface CertificateDetailsIntentFactory : Feature {

    /**
     * Создаёт интент для открытия страницы сведений о сертификате.
     *
     * @param context  Контекст использования.
     * @param certificateId Идентификатор сертификата.
     * @param thumbprint Отпечаток сертификата.
     *
     * @return Интент открытия страницы сведений о сертификате.
     */
    fun newIntent(context: Context, certificateId: Long, thumbprint: String): Intent

}
