/*
 * Registers the device-security feature with the plugin system: it exports one
 * AuthDevicesFragmentProvider, backed by a lazily created SecurityFeatureImpl, and declares the
 * features it needs from other plugins. The dependency builder's callbacks store each delivered
 * provider in the matching field. isDemo and isPhysic read loginInterfaceProvider, so they can
 * only run after that required provider has been assigned.
 */
package ru.gardetra.sbis.login.auth_devices.devices

import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.login.auth_devices.devices.contract.SecurityFeatureImpl
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.verification_decl.auth.auth_device.AuthDevicesFragmentProvider
import ru.gardetra.sbis.verification_decl.auth.auth_device.AuthDevicesListFragmentProvider
import ru.gardetra.sbis.verification_decl.login.LoginInterface

object AuthDevicePlugin : BasePlugin<Unit>() {

    /**
     * Created on the first request through the api wrapper; later requests get the same instance.
     */
    private val securityFeature: SecurityFeatureImpl by lazy { SecurityFeatureImpl() }

    /**
     * Stays null when no plugin supplies the optional list provider, so callers must handle null.
     */
    internal var authDevicesListProvider: FeatureProvider<AuthDevicesListFragmentProvider>? = null

    private lateinit var loginInterfaceProvider: FeatureProvider<LoginInterface.Provider>

    internal lateinit var commonSingletonComponent: FeatureProvider<CommonSingletonComponent>

    override val customizationOptions = Unit

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(AuthDevicesFragmentProvider::class.java) {
            securityFeature
        },
    )

    override val dependency: Dependency = Dependency.Builder()
        .require(CommonSingletonComponent::class.java) { commonSingletonComponent = it }
        .require(LoginInterface.Provider::class.java) { loginInterfaceProvider = it }
        .optional(AuthDevicesListFragmentProvider::class.java) {
            this.authDevicesListProvider = it
        }
        .build()

    /**
     * Reports false when there is no current account.
     */
    internal fun isDemo() = loginInterfaceProvider.get().loginInterface.run { currentAccount?.isDemo()
        ?: false }

    internal fun isPhysic() = loginInterfaceProvider.get().loginInterface.let {
        val currentAccount = it.currentAccount
        val currentPersonalAccount = it.currentPersonalAccount
        // The current account decides when it is present; the personal account's flag is used only
        // when it is null.
        currentAccount?.isOnlyPhysic() ?: currentPersonalAccount.isPhysicalOnly
    }
}
