/*
 * Wires the push notification module into the plugin system. It collects a required common
 * component and two optional providers, builds the Dagger component in initialize, then subscribes
 * the app in doAfterInitialize. The published PushCenter is read from that component, so
 * initialize must run before any consumer asks for it.
 */
package ru.gardetra.sbis.pushnotification

import android.content.Intent
import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.pushnotification.center.PushCenter
import ru.gardetra.sbis.pushnotification.di.DaggerPushNotificationComponent
import ru.gardetra.sbis.pushnotification.di.PushNotificationComponent
import ru.gardetra.sbis.pushnotification.di.PushNotificationModule

/**
 * Плагин push-уведомлений: даёт [PushCenter] и подписывает приложение на push-сообщения.
 */
object PushNotificationPlugin : BasePlugin<Unit>() {

    /**
     * Assigned by the required-dependency callback below and read once in initialize.
     */
    private lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>
    private var mainActivityProvider: FeatureProvider<MainActivityProvider>? = null
    /**
     * Null when no module supplies an app name; the package name is used in that case.
     */
    private var appNameProvider: FeatureProvider<PushAppNameProvider>? = null

    /** Компонент модуля; строится при инициализации плагина. */
    internal lateinit var component: PushNotificationComponent
        private set

    /**
     * The lambda reads component only when the feature is requested, not when this set is built.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(PushCenter::class.java) { component.pushCenter }
    )

    override val dependency: Dependency = Dependency.Builder()
        .require(CommonSingletonComponent::class.java) { commonSingletonComponentProvider = it }
        .optional(MainActivityProvider::class.java) { mainActivityProvider = it }
        .optional(PushAppNameProvider::class.java) { appNameProvider = it }
        .build()

    override val customizationOptions: Unit = Unit

    override fun initialize() {
        // When the app supplies no main activity provider, one that returns the launcher intent is
        // used instead. If there is no launcher intent, it falls back to an ACTION_MAIN intent
        // limited to this package.
        component = DaggerPushNotificationComponent.builder()
            .pushModule(PushNotificationModule())
            .commonSingletonComponent(commonSingletonComponentProvider.get())
            .mainActivityProvider(mainActivityProvider?.get() ?: MainActivityProvider { launchIntent() })
            .build()
    }

    override fun doAfterInitialize() {
        // For example, with no PushAppNameProvider present, the app subscribes under
        // application.packageName.
        component.pushServiceSubscriptionManager.subscribe(appNameProvider?.get()?.getAppName() ?: application.packageName)
    }

    /** Главный экран - активность запуска приложения, пока приложение не дало свой. */
    private fun launchIntent(): Intent =
        application.packageManager.getLaunchIntentForPackage(application.packageName) ?: Intent(Intent.ACTION_MAIN)
            .setPackage(application.packageName)
}
