package ru.gardetra.sbis.certificate.request.decl

import android.content.Context
import android.content.Intent
import java.util.UUID
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Feature для запуска активити подачи заявки на сертификат.
 */
interface CertificateRequestFeature : Feature {

    /**
     * Запустить подачу заявки на сертификат.
     *
     * @param context [Context]
     * @param imprint отпечаток сертификата
     * @return [Intent] активити для подачи заявки на сертификат
     */
    fun start(context: Context, imprint: String): Intent?

    /**
     * Отменить дальнейшую подачу заявки на сертификат.
     *
     * @param requestUuid идентификатор заявки
     */
    fun reject(requestUuid: UUID)

    /**
     * Пустая реализация [CertificateRequestFeature].
     */
    object Stub : CertificateRequestFeature {

        // This stub has no activity to open, so callers must handle a null intent and launch
        // nothing.
        override fun start(context: Context, imprint: String): Intent? = null
        // Rejecting does nothing here.
        override fun reject(requestUuid: UUID) {}
    }
}
