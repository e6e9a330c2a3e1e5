/*
 * Registers the settings screen as a plugin that offers no features of its own and takes seven
 * optional ones. When the plugin system resolves dependencies, each optional callback stores the
 * FeatureProvider it receives in the matching field. Until a provider arrives, its field stays
 * null, and the item code treats a null field as a missing feature and leaves that item out.
 * Because the fields live on a singleton object, they hold their values for as long as the process
 * runs.
 */
package ru.gardetra.sbis.settings_screen

import javax.inject.Provider
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.edo_decl.e_signatures.ESignsFeature
import ru.gardetra.sbis.edo_decl.e_signatures.ESignsUnreadCounterProvider
import ru.gardetra.sbis.info_decl.notification.PushHistoryFragmentProvider
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.settings_screen_decl.AppToolsSettingsFragmentProvider
import ru.gardetra.sbis.toolbox_decl.logging.LoggingFragmentProvider
import ru.gardetra.sbis.verification_decl.LoginSettingsInterface
import ru.gardetra.sbis.version_checker_decl.VersioningDebugActivator

/**
 * Плагин экрана настроек: собирает необязательные фичи, пункты которых строит [content.common_item.ItemFactory].
 * Фича, которой нет, оставляет свой пункт за бортом.
 */
object SettingsScreenPlugin : BasePlugin<Unit>() {

    /**
     * Null until the dependency callback sets it; every reader must handle null.
     */
    internal var loggingFragmentProvider: FeatureProvider<LoggingFragmentProvider>? = null
    internal var pushHistoryFragmentProvider: FeatureProvider<PushHistoryFragmentProvider>? = null
    internal var versioningDebugActivator: FeatureProvider<VersioningDebugActivator>? = null
    internal var appToolsSettingsFragmentProvider: FeatureProvider<AppToolsSettingsFragmentProvider>? = null
    internal var eSignsFeatureProvider: FeatureProvider<ESignsFeature>? = null
    internal var eSignsUnreadCounterProvider: FeatureProvider<ESignsUnreadCounterProvider>? = null
    internal var loginSettingsInterface: FeatureProvider<LoginSettingsInterface>? = null

    /** Помощник прокрутки главного экрана; его отдаёт приложение. */
    var scrollHelperProvider: Provider<ScrollHelper?>? = null

    /**
     * An empty set, so no other plugin can obtain a feature from this one.
     */
    override val api: Set<FeatureWrapper<out Feature>> = emptySet()

    /**
     * Each optional entry maps a feature interface to the field it fills; no entry is required, so
     * the plugin loads with any subset of these features present.
     */
    override val dependency: Dependency = Dependency.Builder()
        .optional(LoggingFragmentProvider::class.java) { loggingFragmentProvider = it }
        .optional(PushHistoryFragmentProvider::class.java) { pushHistoryFragmentProvider = it }
        .optional(VersioningDebugActivator::class.java) { versioningDebugActivator = it }
        .optional(AppToolsSettingsFragmentProvider::class.java) { appToolsSettingsFragmentProvider = it }
        .optional(ESignsFeature::class.java) { eSignsFeatureProvider = it }
        .optional(ESignsUnreadCounterProvider::class.java) { eSignsUnreadCounterProvider = it }
        .optional(LoginSettingsInterface::class.java) { loginSettingsInterface = it }
        .build()

    /**
     * Unit, because this plugin has nothing to customise.
     */
    override val customizationOptions: Unit = Unit
}
