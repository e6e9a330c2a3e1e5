/*
 * Wires the e-signatures module into the plugin system. It declares which features it needs in the
 * dependency builder, which stores each provider into a field. It exposes its own features through
 * api, with the counter implementation picked by customizationOptions. initialize hands the needed
 * features to ESignsFeatureFacade, and doAfterInitialize registers a link handler that opens the
 * web submission screen. Both option flags are read inside lazy blocks, so they must be set before
 * dependency or any counter feature is first read; later changes have no effect.
 */
package ru.gardetra.sbis.e_signatures

import ru.gardetra.sbis.certificate.request.decl.CertificateRequestFeature
import ru.gardetra.sbis.certificate_copying_decl.CertificateCopyingFeature
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.zaltevio_config.ZalteVioConfig
import ru.gardetra.sbis.e_signatures.counter.holder.DefaultESignsCounterProviderHolder
import ru.gardetra.sbis.e_signatures.counter.holder.ESignsCounterProviderHolder
import ru.gardetra.sbis.e_signatures.counter.holder.NotificationESignsCounterProviderHolder
import ru.gardetra.sbis.e_signatures.details.presentation.CertificateDetailsActivity
import ru.gardetra.sbis.e_signatures.web_submission.presentation.CertificateWebSubmissionActivity
import ru.gardetra.sbis.e_signatures_decl.details.CertificateDetailsIntentFactory
import ru.gardetra.sbis.e_signatures_decl.web_submission.CertificateWebSubmissionIntentFactory
import ru.gardetra.sbis.edo_decl.e_signatures.ESignsFeature
import ru.gardetra.sbis.edo_decl.e_signatures.ESignsUnreadAndTotalCounterProvider
import ru.gardetra.sbis.edo_decl.e_signatures.ESignsUnreadCounterProvider
import ru.gardetra.sbis.info_decl.notification.NotificationCounterProviderFactory
import ru.gardetra.sbis.info_decl.notification.view.NotificationListViewProvider
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.signature.authority.decl.ContractorAuthoritiesIntentFactory
import ru.gardetra.sbis.signature.authority.decl.SignatureAuthorityListComponentFactory
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkOpenerRegistrar
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerCreator
import ru.gardetra.sbis.toolbox_decl.linkopener.data.DocType
import ru.gardetra.sbis.toolbox_decl.linkopener.handler.LinkOpenHandler

/**
 * Представление плагина e-signs для dependency injection.
 */
object ESignsPlugin : BasePlugin<ESignsPlugin.CustomizationOptions>() {
    /**
     * Holds the mutable flags that decide which optional features are requested and which counter
     * holder is built.
     */
    override val customizationOptions = CustomizationOptions()

    private lateinit var certificateRequestFeature: FeatureProvider<CertificateRequestFeature>
    private lateinit var signatureAuthorityListComponentFactoryProvider: FeatureProvider<SignatureAuthorityListComponentFactory>
    private lateinit var contractorAuthoritiesIntentFactoryProvider: FeatureProvider<ContractorAuthoritiesIntentFactory>
    private lateinit var zalteVioConfigProvider: FeatureProvider<ZalteVioConfig>
    /**
     * Nullable and not lateinit, although it is always required below, so other module code can
     * read it as null before assignment.
     */
    internal var certificateCopyingFeature: FeatureProvider<CertificateCopyingFeature>? = null

    /**
     * Assigned only when showNotificationsOnESignsList is on and the optional feature is present,
     * so it stays null otherwise.
     */
    internal var notificationListViewProvider: FeatureProvider<NotificationListViewProvider>? = null
    internal lateinit var commonSingletonComponent: FeatureProvider<CommonSingletonComponent>
    private lateinit var linkOpenHandlerCreatorProvider: FeatureProvider<LinkOpenHandlerCreator.Provider>
    private lateinit var linkOpenerRegistrarProvider: FeatureProvider<LinkOpenerRegistrar.Provider>

    /**
     * Assigned only when useNotificationApiCounter added its require to the builder; otherwise it
     * stays null.
     */
    private var notificationCounterProviderFactoryProvider: FeatureProvider<NotificationCounterProviderFactory>? = null
    /**
     * Built once on first use. The flag chooses the notification-based holder or the default one,
     * and the choice is then fixed for both counter features.
     */
    private val counterProviderHolderLazy = lazy {
        if (customizationOptions.useNotificationApiCounter) {
            // The !! relies on the same flag having added the require in dependencyLazy. The inner
            // lazy also defers get() on the factory until the holder reads it.
            val notificationCounterProviderFactoryLazy = lazy { notificationCounterProviderFactoryProvider!!.get() }
            NotificationESignsCounterProviderHolder(notificationCounterProviderFactoryLazy)
        } else {
            DefaultESignsCounterProviderHolder()
        }
    }

    private fun getCounterProviderHolder(): ESignsCounterProviderHolder = counterProviderHolderLazy.value

    /**
     * Returns the same singleton facade that initialize configures, so callers see it only in its
     * configured state after initialize has run.
     */
    private fun getESignsFeature(): ESignsFeature = ESignsFeatureFacade

    /**
     * Both counter getters read the one shared holder, so the two providers always come from the
     * same implementation.
     */
    private fun getUnreadAndTotalCounter(): ESignsUnreadAndTotalCounterProvider =
        getCounterProviderHolder().unreadAndTotalCounterProvider

    private fun getUnreadCounter(): ESignsUnreadCounterProvider = getCounterProviderHolder().unreadCounterProvider

    /**
     * The activity companion objects serve as the intent factories themselves, and no separate
     * instance is created.
     */
    private fun getCertificateDetailsIntentFactory(): CertificateDetailsIntentFactory =
        CertificateDetailsActivity.Companion

    private fun getCertificateWebSubmissionIntentFactory(): CertificateWebSubmissionIntentFactory =
        CertificateWebSubmissionActivity.Companion

    /**
     * Each wrapper takes a lambda, so the getters, and with them the counter holder's lazy
     * creation, run only when the lambda is invoked.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(ESignsFeature::class.java) { getESignsFeature() },
        FeatureWrapper(ESignsUnreadAndTotalCounterProvider::class.java) { getUnreadAndTotalCounter() },
        FeatureWrapper(ESignsUnreadCounterProvider::class.java) { getUnreadCounter() },
        FeatureWrapper(CertificateDetailsIntentFactory::class.java) { getCertificateDetailsIntentFactory() },
        FeatureWrapper(CertificateWebSubmissionIntentFactory::class.java) { getCertificateWebSubmissionIntentFactory() },
    )

    /**
     * Builds the dependency once. The require callbacks assign the lateinit fields that initialize
     * and doAfterInitialize read later.
     */
    private val dependencyLazy = lazy {
        Dependency.Builder()
            .require(CommonSingletonComponent::class.java) { commonSingletonComponent = it }
            .require(CertificateRequestFeature::class.java) { certificateRequestFeature = it }
            .require(ContractorAuthoritiesIntentFactory::class.java) { contractorAuthoritiesIntentFactoryProvider = it }
            .require(SignatureAuthorityListComponentFactory::class.java) { signatureAuthorityListComponentFactoryProvider = it }
            .require(ZalteVioConfig::class.java) { zalteVioConfigProvider = it }
            .require(CertificateCopyingFeature::class.java) { certificateCopyingFeature = it }
            .require(LinkOpenHandlerCreator.Provider::class.java) { linkOpenHandlerCreatorProvider = it }
            .require(LinkOpenerRegistrar.Provider::class.java) { linkOpenerRegistrarProvider = it }
            .apply {
                // Only registers the optional request when the flag is on, so turning it off means
                // notificationListViewProvider is never assigned.
                if (customizationOptions.showNotificationsOnESignsList) {
                    optional(NotificationListViewProvider::class.java) { notificationListViewProvider = it }
                }
            }
            .apply {
                // The factory is required, not optional, only when the API counter is used,
                // matching the !! in counterProviderHolderLazy.
                if (customizationOptions.useNotificationApiCounter) {
                    require(NotificationCounterProviderFactory::class.java) { notificationCounterProviderFactoryProvider = it }
                }
            }
            .build()
    }
    override val dependency: Dependency
        get() = dependencyLazy.value

    /**
     * Runs the base step first, then builds and registers the link handler. It reads two lateinit
     * providers, so it fails if their require callbacks have not run.
     */
    override fun doAfterInitialize() {
        super.doAfterInitialize()
        // The handler matches links of the unqualified-signature application type at priority 0
        // and starts CertificateWebSubmissionActivity with the preview's href.
        val handler = linkOpenHandlerCreatorProvider.get().linkOpenerHandlerCreator
            .create {
                on {
                    type = DocType.APPLICATION_FOR_UNQUALIFIED_SIGNATURE
                    priority(0)
                    accomplishStart { preview, context ->
                        CertificateWebSubmissionActivity.newIntent(
                            context,
                            preview.href
                        )
                    }
                }
            }
        // Registers an anonymous provider whose linkOpenHandler is the same handler instance built
        // above.
        linkOpenerRegistrarProvider.get().linkOpenerRegistrar.registerProvider(object : LinkOpenHandler.Provider {
            override val linkOpenHandler: LinkOpenHandler = handler
        })
    }

    override fun initialize() {
        // Kotlin evaluates each delegate's get() once, when this object is created. The three
        // providers must be assigned before this point, or their lateinit access throws.
        val dependencies = object :
            ESignsDependencies,
            CertificateRequestFeature by certificateRequestFeature.get(),
            SignatureAuthorityListComponentFactory by signatureAuthorityListComponentFactoryProvider.get(),
            ContractorAuthoritiesIntentFactory by contractorAuthoritiesIntentFactoryProvider.get() {
        }

        // Passes the application and the combined dependencies to the facade that getESignsFeature
        // exposes.
        ESignsFeatureFacade.configure(application, dependencies)
    }

    /**
     * Опции кастомизации E-Signs плагина.
     *
     * @property showNotificationsOnESignsList Флаг отображения оповещений поверх списка подписей.
     * @property useNotificationApiCounter Флаг использования счётчиков из API оповещений.
     */
    class CustomizationOptions(
        var showNotificationsOnESignsList: Boolean = false,
        var useNotificationApiCounter: Boolean = false
    )
}
