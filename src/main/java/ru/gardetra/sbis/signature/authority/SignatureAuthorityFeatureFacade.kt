/*
 * Routes the module's public factory interfaces to the list component factory and the activity
 * companion, and holds state shared across the module. configure must run before anything reads
 * application or dependencies. The interactor is built lazily on first access from the stored
 * application and the SignatureAuthorityApi instance.
 */
package ru.gardetra.sbis.signature.authority

import android.app.Application
import android.content.Context
import android.content.Intent

import androidx.lifecycle.ViewModelStoreOwner

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.cryptography.generated.SignatureAuthorityApi
import ru.gardetra.sbis.signature.authority.base.domain.AuthoritiesInteractor
import ru.gardetra.sbis.signature.authority.base.domain.AuthoritiesInteractorImpl
import ru.gardetra.sbis.signature.authority.decl.ContractorAuthoritiesComponent
import ru.gardetra.sbis.signature.authority.decl.ContractorAuthoritiesIntentFactory
import ru.gardetra.sbis.signature.authority.decl.SignatureAuthorityListComponent
import ru.gardetra.sbis.signature.authority.decl.SignatureAuthorityListComponentFactory
import ru.gardetra.sbis.signature.authority.list.component.AuthorityListComponentFactoryImpl
import ru.gardetra.sbis.signature.authority.list.presentation.ContractorAuthoritiesActivity

/**
 * Фасад для связи внешних API с конкретными их реализациями.
 */
internal object SignatureAuthorityFeatureFacade : SignatureAuthorityFeature,
    SignatureAuthorityListComponentFactory,
    ContractorAuthoritiesIntentFactory {

    /**
     * Both lateinit properties throw UninitializedPropertyAccessException if read before configure
     * has assigned them.
     */
    internal lateinit var application: Application
    internal lateinit var dependencies: SignatureAuthorityDependencies
    /**
     * Kotlin's lazy runs InteractorFactory once, on the first read, with synchronized
     * initialization, so that first read must come after configure.
     */
    internal val interactor: AuthoritiesInteractor by lazy(InteractorFactory)
    private val listComponentFactory = AuthorityListComponentFactoryImpl()
    private val activityCompanion = ContractorAuthoritiesActivity.Companion

    fun configure(application: Application, dependencies: SignatureAuthorityDependencies) {
        this.application = application
        this.dependencies = dependencies
    }

    /**
     * The three overrides only forward their arguments unchanged. Component creation lives in
     * AuthorityListComponentFactoryImpl, and intent building lives in the activity companion.
     */
    override fun createContractorAuthoritiesComponent(
        storeOwner: ViewModelStoreOwner,
        contractorId: Long,
        showHeader: Boolean
    ): ContractorAuthoritiesComponent =
        listComponentFactory.createContractorAuthoritiesComponent(storeOwner, contractorId, showHeader)

    override fun createContractorAuthoritiesIntent(
        context: Context,
        contractorId: Long,
        contractorTitle: String
    ): Intent = activityCompanion.createContractorAuthoritiesIntent(context, contractorId, contractorTitle)

    override fun createToMeAuthoritiesComponent(storeOwner: ViewModelStoreOwner): SignatureAuthorityListComponent =
        listComponentFactory.createToMeAuthoritiesComponent(storeOwner)

    /**
     * Implemented as a function object so it can be passed straight to lazy. It reads the outer
     * application, which configure must already have set.
     */
    private object InteractorFactory : () -> AuthoritiesInteractorImpl {
        override fun invoke(): AuthoritiesInteractorImpl {
            val resourceProvider = ResourceProvider(application)
            // DependencyProvider.create receives a lambda returning
            // SignatureAuthorityApi.instance() rather than the instance itself.
            val signatureAuthorityApi = DependencyProvider.create {
                SignatureAuthorityApi.instance()
            }
            return AuthoritiesInteractorImpl(resourceProvider, signatureAuthorityApi)
        }
    }
}
