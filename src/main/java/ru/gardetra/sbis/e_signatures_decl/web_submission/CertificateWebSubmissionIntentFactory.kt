package ru.gardetra.sbis.e_signatures_decl.web_submission

import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фабрика получения интента создания сертификата
 */
interface CertificateWebSubmissionIntentFactory : Feature {
    /**
     * Создать интент для открытия web-формы создания сертификата
     *
     * @param context контекст
     * @param url Адрес web-формы для отправки заявки на получение сертификата
     *
     * @return интент экрана создания сертификата
     */
    fun newIntent(context: Context, url: String): Intent
}
