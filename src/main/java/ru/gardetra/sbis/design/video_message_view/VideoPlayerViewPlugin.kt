/*
 * Declares a plugin that offers no features or customization and only collects the login and API
 * service providers. Each is stored in a late-initialized property that code in the same module
 * can read.
 */
package ru.gardetra.sbis.design.video_message_view

import ru.gardetra.sbis.network_native.apiservice.contract.ApiService
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.verification_decl.login.LoginInterface

object VideoPlayerViewPlugin : BasePlugin<Unit>() {

    /**
     * Each require callback assigns the matching provider property below, so those properties are
     * written only from here.
     */
    override val dependency = Dependency.Builder()
        .require(LoginInterface.Provider::class.java) { loginProvider = it }
        .require(ApiService.Provider::class.java) { apiServiceProvider = it }
        .build()

    override val api: Set<FeatureWrapper<out Feature>> = setOf()

    override val customizationOptions: Unit = Unit

    /**
     * Reading either provider before its callback has run throws, because the property is
     * lateinit.
     */
    internal lateinit var loginProvider: FeatureProvider<LoginInterface.Provider>
        private set

    internal lateinit var apiServiceProvider: FeatureProvider<ApiService.Provider>
        private set

}
