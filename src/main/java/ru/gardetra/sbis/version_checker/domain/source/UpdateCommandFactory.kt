/*
 * Turns the update sources found by UpdateSourceDetector into an UpdateCommand made of Android
 * intents, one per source, in the order the detector returns them. Both create overloads call
 * locateAll and map each source through createIntent. The callback form targets the cleaned app id
 * from the settings and also reports whether Google Play was among the sources, while the other
 * form targets a given package name. Store sources become ACTION_VIEW intents bound to the store's
 * package, and SBIS_ONLINE becomes either a browser intent or an in-app web viewer intent, each
 * tagged with an "update_source" extra.
 */
package ru.gardetra.sbis.version_checker.domain.source

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.provider.Browser

import javax.inject.Inject

import ru.gardetra.sbis.version_checker.contract.VersioningDependency
import ru.gardetra.sbis.version_checker.data.UpdateCommand
import ru.gardetra.sbis.version_checker.data.UpdateSourceProxy
import ru.gardetra.sbis.version_checker.data.VersioningSettingsHolder
import ru.gardetra.sbis.version_checker_decl.data.UpdateSource
import ru.gardetra.sbis.version_checker_decl.data.UpdateSource.APP_GALLERY
import ru.gardetra.sbis.version_checker_decl.data.UpdateSource.GALAXY_STORE
import ru.gardetra.sbis.version_checker_decl.data.UpdateSource.GET_APPS
import ru.gardetra.sbis.version_checker_decl.data.UpdateSource.GOOGLE_PLAY_STORE
import ru.gardetra.sbis.version_checker_decl.data.UpdateSource.NASH_STORE
import ru.gardetra.sbis.version_checker_decl.data.UpdateSource.RU_STORE
import ru.gardetra.sbis.version_checker_decl.data.UpdateSource.SBIS_MARKET
import ru.gardetra.sbis.version_checker_decl.data.UpdateSource.SBIS_ONLINE
import ru.gardetra.sbis.version_checker_decl.data.UpdateSource.SUNMI_STORE

/**
 * Фабрика команд на обновление.
 */
class UpdateCommandFactory @Inject constructor(
    private val context: Application,
    private val settingsHolder: VersioningSettingsHolder,
    private val detector: UpdateSourceDetector,
    private val dependency: VersioningDependency
) {

    /**
     * Создать команду обновления и передать её в [onComplete] вместе с признаком того,
     * что среди найденных источников обновлений есть Google Play.
     */
    fun create(onComplete: (UpdateCommand, Boolean) -> Unit) {
        // Once set, the flag stays true for the rest of the map, and it is read only after the
        // whole list is mapped, so where Google Play sits in the list does not matter: sources
        // [RU_STORE, GOOGLE_PLAY_STORE, SBIS_ONLINE] give true.
        var isForceMarket = false
        val intents = detector.locateAll().map {
            if (it == GOOGLE_PLAY_STORE || isForceMarket) {
                isForceMarket = true
            }
            createIntent(it, settingsHolder.getCleanAppId())
        }
        // The callback runs synchronously, before create returns.
        onComplete(UpdateCommand(intents), isForceMarket)
    }

    /**
     * Uses the same source list as the callback form, but points every intent at
     * installPackageName instead of this app's id and does not report whether Google Play was
     * found.
     */
    fun create(installPackageName: String): UpdateCommand {
        return UpdateCommand(detector.locateAll().map { createIntent(it, installPackageName) })
    }

    private fun createIntent(source: UpdateSource, applicationId: String): Intent {
        fun createSbisOnlineIntent(): Intent {
            // The URL is built once and is shared by both branches below.
            val updateUrl = UpdateSourceProxy(SBIS_ONLINE).buildUrl(applicationId)
            val intent =
                if (dependency.getWebViewerFeatureProvider() == null) {
                    val uri = Uri.parse(updateUrl).normalizeScheme()

                    //Пытаемся открыть браузер по умолчанию на девайсе,
                    //иначе просто вызываем стандартный ACTION_VIEW
                    Intent.makeMainSelectorActivity(
                        Intent.ACTION_MAIN,
                        Intent.CATEGORY_APP_BROWSER
                    ).apply {
                        data = uri
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                        .takeIf { it.resolveActivity(context.packageManager) != null } ?: Intent(Intent.ACTION_VIEW).apply {
                        this.data = uri
                        putExtra(Browser.EXTRA_APPLICATION_ID, context.packageName)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                } else {
                    dependency.getWebViewerFeatureProvider()!!.getWebViewerFeature().getDocumentViewerActivityIntentNoToolbar(context, updateUrl)
                }

            // Both branches are tagged the same way, so callers can tell a web update apart from a
            // store one.
            return intent.addSourceExtra(SBIS_ONLINE)
        }

        fun createStoreIntent(source: UpdateSource): Intent {
            return Intent(Intent.ACTION_VIEW)
                .apply {
                    val sourceProxy = UpdateSourceProxy(source)
                    // The URI comes from the store's own format for the given application id, and
                    // setPackage limits resolution to that store app, so no other app can handle
                    // the intent.
                    data = sourceProxy.buildUri(applicationId)
                    setPackage(sourceProxy.id)
                }
                .addSourceExtra(source)
        }

        // The when has no else branch, so it must cover every UpdateSource value, and a new value
        // needs its own branch here.
        return when (source) {
            SBIS_MARKET -> createStoreIntent(SBIS_MARKET)
            SBIS_ONLINE -> createSbisOnlineIntent()
            GOOGLE_PLAY_STORE -> createStoreIntent(GOOGLE_PLAY_STORE)
            GALAXY_STORE -> createStoreIntent(GALAXY_STORE)
            APP_GALLERY -> createStoreIntent(APP_GALLERY)
            GET_APPS -> createStoreIntent(GET_APPS)
            RU_STORE -> createStoreIntent(RU_STORE)
            NASH_STORE -> createStoreIntent(NASH_STORE)
            SUNMI_STORE -> createStoreIntent(SUNMI_STORE)
        }.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    /**
     * Добавить в интент параметр, отражающий источник обновлений.
     */
    private fun Intent.addSourceExtra(source: UpdateSource): Intent {
        // The value is source.toString(), so code that reads this extra must compare strings, not
        // enum values.
        putExtra("update_source", source.toString())
        return this
    }
}
