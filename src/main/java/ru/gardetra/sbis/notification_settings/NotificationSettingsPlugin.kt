/*
 * Exposes the notification settings features to the plugin system and builds their shared
 * singleton component from two injected providers and the customization options. The dependency
 * callbacks fill the lateinit providers, and the component reads them when it is first accessed.
 * That first access must therefore come after injection; doAfterInitialize makes it happen. Every
 * entry in api resolves to one lazily created NotificationSettingsFeatureImpl, which in turn reads
 * singletonComponent back from this object.
 */
package ru.gardetra.sbis.notification_settings

import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.info_decl.notification.NotificationEnabledStateProvider
import ru.gardetra.sbis.info_decl.notification.NotificationSettingsActivityProvider
import ru.gardetra.sbis.info_decl.notification.NotificationSettingsAvailabilityInspector
import ru.gardetra.sbis.info_decl.notification.NotificationSettingsFragmentProvider
import ru.gardetra.sbis.notification_settings.contract.NotificationSettingsDependency
import ru.gardetra.sbis.notification_settings.contract.NotificationSettingsFeature
import ru.gardetra.sbis.notification_settings.contract.NotificationSettingsFeatureImpl
import ru.gardetra.sbis.notification_settings.contract.NotificationSettingsItemCreator
import ru.gardetra.sbis.notification_settings.di.NotificationSettingsSingletonComponent
import ru.gardetra.sbis.notification_settings.di.NotificationSettingsSingletonComponentInitializer
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Плагин модуля настроек уведомлений.
 */
object NotificationSettingsPlugin : BasePlugin<NotificationSettingsPlugin.CustomizationOptions>() {

    /** Настройки плагина. */
    class CustomizationOptions {
        /**
         * Показывать ли подтипы подписок плоским списком.
         */
        var showSubtypesAsFlatList: Boolean = false
    }

    /**
     * Built once, on first read. That read needs both lateinit providers and customizationOptions,
     * so reading it before injection throws UninitializedPropertyAccessException.
     */
    internal val singletonComponent: NotificationSettingsSingletonComponent by lazy {
        val dependency = object : NotificationSettingsDependency {
            // The login interface is fetched through the provider on each get rather than captured
            // when the component is built.
            override val loginInterface: LoginInterface get() = loginInterfaceProvider.get().loginInterface
        }
        // The flat-list flag is passed as a plain Boolean, so changing customizationOptions after
        // the component exists has no effect on it.
        NotificationSettingsSingletonComponentInitializer(dependency, customizationOptions.showSubtypesAsFlatList)
            .init(commonSingletonComponentProvider.get())
    }

    /**
     * All six feature types map to the same implementation instance, so requesting any of them
     * returns one shared object.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(NotificationSettingsActivityProvider::class.java) { getFeatureImpl() },
        FeatureWrapper(NotificationSettingsFragmentProvider::class.java) { getFeatureImpl() },
        FeatureWrapper(NotificationSettingsItemCreator::class.java) { getFeatureImpl() },
        FeatureWrapper(NotificationEnabledStateProvider::class.java) { getFeatureImpl() },
        FeatureWrapper(NotificationSettingsAvailabilityInspector::class.java) { getFeatureImpl() },
        FeatureWrapper(NotificationSettingsFeature::class.java) { getFeatureImpl() }
    )

    /**
     * Each require callback stores the provider it receives into the matching lateinit field
     * below, which is what makes singletonComponent buildable.
     */
    override val dependency: Dependency = Dependency.Builder()
        .require(CommonSingletonComponent::class.java) { commonSingletonComponentProvider = it }
        .require(LoginInterface.Provider::class.java) { loginInterfaceProvider = it }
        .build()

    private lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>

    private lateinit var loginInterfaceProvider: FeatureProvider<LoginInterface.Provider>

    override val customizationOptions = CustomizationOptions()

    /**
     * Any failure from missing providers shows up during plugin initialization rather than at the
     * first feature request.
     */
    override fun doAfterInitialize() {
        // форсируем создание компонента для синглтона
        singletonComponent
    }

    /**
     * The default Kotlin lazy is synchronized, so concurrent callers all get the same single
     * instance.
     */
    internal fun getFeatureImpl(): NotificationSettingsFeatureImpl = featureImplLazy.value

    private val featureImplLazy = lazy { NotificationSettingsFeatureImpl() }
}
