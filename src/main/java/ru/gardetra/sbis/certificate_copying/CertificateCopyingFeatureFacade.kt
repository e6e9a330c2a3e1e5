/*
 * Serves as the one object behind both the certificate copying feature and its intent factory.
 * configure stores the supplied dependencies, and intent requests go straight to the companion of
 * CertificateCopyingActivity.
 */
package ru.gardetra.sbis.certificate_copying

import android.app.Application
import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.certificate_copying.presentation.CertificateCopyingActivity
import ru.gardetra.sbis.certificate_copying_decl.CertificateCopyingFeature
import ru.gardetra.sbis.certificate_copying_decl.CertificateCopyingIntentFactory
import ru.gardetra.sbis.certificate_copying_decl.data.CopyingInfo

/**
 * Реализация фасада для Сертификата.
 *    */
internal object CertificateCopyingFeatureFacade : CertificateCopyingFeature, CertificateCopyingIntentFactory {

    /**
     * Stays null until configure is called, and each later call replaces the stored value.
     */
    private var dependencies: CertificateCopyingDependencies? = null
    private val activityCompanion = CertificateCopyingActivity.Companion

    /**
     * Конфигурация Сертификата.
     */
    fun configure(
        application: Application,
        dependencies: CertificateCopyingDependencies
    ): Unit = run {
        this.dependencies = dependencies
    }

    /**
     * Builds nothing itself: the context and copying info pass unchanged to the activity
     * companion.
     */
    override fun createCertificateCopyingActivityIntent(context: Context, copyingInfo: CopyingInfo): Intent = run {
        activityCompanion.createCertificateCopyingActivityIntent(context, copyingInfo)
    }
}
