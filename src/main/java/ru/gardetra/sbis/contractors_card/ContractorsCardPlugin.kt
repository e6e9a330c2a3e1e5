/*
 * Plugin object that exposes ContractorsCardFeature and builds the module's singleton component.
 * The plugin framework first hands over providers through the callbacks in dependency, which fill
 * the provider fields; initialize then reads them to build singletonComponent, and the feature
 * itself is created lazily on first request. Three dependencies are required; the call activity
 * provider is optional and may stay null.
 */
package ru.gardetra.sbis.contractors_card

import ru.gardetra.sbis.business_tools_decl.contractors.ContractorsCardFeature
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.communication_decl.videocall.ui.CallActivityProvider
import ru.gardetra.sbis.contractors_card.contract.ContractorsCardDependency
import ru.gardetra.sbis.contractors_card.contract.ContractorsCardFeatureImpl
import ru.gardetra.sbis.contractors_card.di.ContractorsCardSingletonComponent
import ru.gardetra.sbis.contractors_card.di.ContractorsCardSingletonComponentInitializer
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerCreator
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Плагин карточки контрагента: даёт [ContractorsCardFeature] (карточка и покупка лицензии).
 */
object ContractorsCardPlugin : BasePlugin<Unit>() {

    /**
     * Set by the require callbacks in dependency; reading one before its callback has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>
    private lateinit var loginInterfaceProvider: FeatureProvider<LoginInterface.Provider>
    private lateinit var linkOpenHandlerCreatorProvider: FeatureProvider<LinkOpenHandlerCreator.Provider>
    /**
     * Nullable because the dependency is optional; it stays null when no provider is supplied.
     */
    private var callActivityProvider: FeatureProvider<CallActivityProvider>? = null

    /**
     * Assigned in initialize; internal, so other classes in the module can reach the component.
     */
    internal lateinit var singletonComponent: ContractorsCardSingletonComponent

    /**
     * Built on first access to the feature, so application and the link-opener provider must be
     * available by then.
     */
    private val contractorsCardFeature by lazy {
        ContractorsCardFeatureImpl(application, linkOpenHandlerCreatorProvider.get())
    }

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(ContractorsCardFeature::class.java) { contractorsCardFeature }
    )

    override val dependency: Dependency = Dependency.Builder()
        .require(CommonSingletonComponent::class.java) { commonSingletonComponentProvider = it }
        .require(LoginInterface.Provider::class.java) { loginInterfaceProvider = it }
        .require(LinkOpenHandlerCreator.Provider::class.java) { linkOpenHandlerCreatorProvider = it }
        .optional(CallActivityProvider::class.java) { callActivityProvider = it }
        .build()

    override val customizationOptions = Unit

    override fun initialize() {
        // Login methods are delegated to the provider value taken once here, while
        // callActivityProvider is re-read from the plugin field on each access and is null when
        // the optional dependency is absent. The plugin name is required, because a bare
        // callActivityProvider inside this object would refer to this property itself and recurse.
        val dependency = object : ContractorsCardDependency,
            LoginInterface.Provider by loginInterfaceProvider.get() {
            override val callActivityProvider: CallActivityProvider?
                get() = ContractorsCardPlugin.callActivityProvider?.get()
        }
        singletonComponent = ContractorsCardSingletonComponentInitializer(dependency)
            .init(commonSingletonComponentProvider.get())
    }
}
