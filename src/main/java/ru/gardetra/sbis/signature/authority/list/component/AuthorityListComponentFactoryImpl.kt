/*
 * Builds authority list components scoped to a ViewModelStoreOwner. Each method gives
 * ViewModelProvider an anonymous factory that constructs the component for the requested list
 * type. Both methods look the component up under the AuthorityListComponent class key. When the
 * owner already stores a component under that key, the provider returns it unchanged and the new
 * arguments are never used.
 */
package ru.gardetra.sbis.signature.authority.list.component

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import ru.gardetra.sbis.signature.authority.decl.ContractorAuthoritiesComponent
import ru.gardetra.sbis.signature.authority.decl.SignatureAuthorityListComponent
import ru.gardetra.sbis.signature.authority.decl.SignatureAuthorityListComponentFactory

internal class AuthorityListComponentFactoryImpl : SignatureAuthorityListComponentFactory {

    override fun createToMeAuthoritiesComponent(storeOwner: ViewModelStoreOwner): SignatureAuthorityListComponent =
        ViewModelProvider(
            storeOwner,
            object : ViewModelProvider.Factory {
                // Ignores modelClass and always builds a ToMe component. The unchecked cast to T
                // relies on get asking for AuthorityListComponent.
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    @Suppress("RemoveExplicitTypeArguments")
                    return AuthorityListComponent(storeOwner, listType = SignatureAuthorityListType.ToMe()) as T
                }
            }
        ).get(AuthorityListComponent::class.java)

    override fun createContractorAuthoritiesComponent(
        storeOwner: ViewModelStoreOwner,
        contractorFaceId: Long,
        singleCertificateView: Boolean
    ): ContractorAuthoritiesComponent =
        ViewModelProvider(
            storeOwner,
            object : ViewModelProvider.Factory {
                // Builds the contractor subclass with the face id and view flag. The result of get
                // is then cast down so it can be returned as ContractorAuthoritiesComponent.
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    @Suppress("RemoveExplicitTypeArguments")
                    return ContractorAuthorityListComponent(
                        storeOwner,
                        SignatureAuthorityListType.Contractor(contractorFaceId, singleCertificateView)
                    ) as T
                }
            }
        ).get(AuthorityListComponent::class.java) as ContractorAuthorityListComponent
}
