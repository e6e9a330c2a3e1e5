/*
 * Stores the provider in WrhDocumentPlugin.loginInterfaceProvider. The component's loginInterface
 * getter resolves the interface from it on every access.
 */
package ru.gardetra.sbis.wrhdoc

import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/** Провайдер зависимости для установки [LoginInterface]. */
internal object LoginInterfaceProviderSetter : (FeatureProvider<LoginInterface>) -> Unit {

    override fun invoke(provider: FeatureProvider<LoginInterface>) {
        WrhDocumentPlugin.loginInterfaceProvider = provider
    }
}
