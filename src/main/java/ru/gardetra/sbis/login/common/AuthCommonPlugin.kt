/*
 * Publishes the login module's common plugin: it offers one feature, a provider of the shared
 * login extras manager, and declares three required dependencies and one optional one. The
 * dependency builder passes each resolved FeatureProvider to a callback that stores it in a field
 * of this object, so those fields are filled only after the plugin system has run the callbacks.
 * The exposed provider is created lazily on first request and always returns the same
 * LoginExtrasManagerImpl instance held here.
 */
package ru.gardetra.sbis.login.common

import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.logging.domain.LogDeliveryService
import ru.gardetra.sbis.login.common.di.BaseLoginSingletonComponent
import ru.gardetra.sbis.login.common.utils.autotests.LoginExtrasManager
import ru.gardetra.sbis.login.common.utils.autotests.LoginExtrasManagerImpl
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkOpenerPendingLinkFeature

object AuthCommonPlugin: BasePlugin<Unit>() {

    //region Internal api
    internal lateinit var commonSingletonComponent: FeatureProvider<CommonSingletonComponent>

    /**
     * Like the other lateinit providers, reading this before its require callback has run throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var baseLoginSingletonComponent: FeatureProvider<BaseLoginSingletonComponent>

    internal lateinit var logDeliveryService: FeatureProvider<LogDeliveryService>
    //endregion

    //region Dependencies
    var pendingDeepLinkFeature: FeatureProvider<LinkOpenerPendingLinkFeature.Provider>? = null
    //endregion

    private val loginExtrasManager = LoginExtrasManagerImpl()

    // region API
    private val loginExtrasManagerProvider: Lazy<LoginExtrasManager.Provider> = lazy {
        LoginExtrasManager.Provider { loginExtrasManager }
    }

    override val api: Set<FeatureWrapper<out Feature>> =
        setOf(
            FeatureWrapper(LoginExtrasManager.Provider::class.java) { loginExtrasManagerProvider.value }
        )
    //endregion

    override val dependency: Dependency = Dependency.Builder()
        .require(CommonSingletonComponent::class.java) {
            commonSingletonComponent = it
        }
        .require(BaseLoginSingletonComponent::class.java) {
            baseLoginSingletonComponent = it
        }
        .require(LogDeliveryService::class.java) {
            logDeliveryService = it
        }
        .optional(LinkOpenerPendingLinkFeature.Provider::class.java) {
            // Only this optional dependency's field is nullable; it keeps its null initial value
            // until this callback runs, so readers must handle null.
            pendingDeepLinkFeature = it
        }
        .build()

    override val customizationOptions: Unit = Unit
}
