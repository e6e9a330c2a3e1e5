package ru.gardetra.sbis.version_checker.domain

import android.app.Activity
import android.content.Intent
import javax.inject.Inject
import ru.gardetra.sbis.version_checker.analytics.Analytics
import ru.gardetra.sbis.version_checker.data.QrCodeLinkConverter
import ru.gardetra.sbis.version_checker.domain.source.UpdateCommandFactory

/**
 * Экран, открытый ссылкой установки приложения: открывает источник, из которого это приложение ставится.
 */
class InstallerManager @Inject constructor(
    private val converter: QrCodeLinkConverter,
    private val factory: UpdateCommandFactory,
    private val analytics: Analytics
) {

    /** true - интент был ссылкой установки и источник открыт. */
    fun handleInstallationCase(activity: Activity, intent: Intent): Boolean {
        val packageName = converter.getPackageName(intent.data) ?: return false
        analytics.send("install $packageName")
        return factory.create(packageName).run(activity)
    }
}
