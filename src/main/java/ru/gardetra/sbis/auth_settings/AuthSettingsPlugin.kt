/*
 * Declares the entry point of the auth and account settings plugin, which exports no features and
 * wires four dependencies through a Dependency builder. Each consumer lambda stores the provider
 * it receives in an internal field, so other code in the module can read it. Required NetworkUtils
 * and LoginInterface go into lateinit fields, and optional profile factories go into nullable
 * fields.
 */
package ru.gardetra.sbis.auth_settings

import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.person_decl.employee.my_profile.factory.MyProfileFragmentFactory
import ru.gardetra.sbis.person_decl.employee.my_profile.factory.MyProfileIntentFactory
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Точка входа плагина авторизации и настроек аккаунта.
 */
object AuthSettingsPlugin : BasePlugin<Unit>() {

    /**
     * Stays null unless the optional MyProfileFragmentFactory provider is delivered to its
     * consumer.
     */
    internal var myProfileFragmentFactory: FeatureProvider<MyProfileFragmentFactory>? = null

    internal var myProfileIntentFactory: FeatureProvider<MyProfileIntentFactory>? = null

    /**
     * Reading this before the required LoginInterface consumer runs throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var loginInterface: FeatureProvider<LoginInterface>

    internal lateinit var networkUtils: FeatureProvider<NetworkUtils>

    /**
     * Empty set, so the plugin offers no features of its own.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf()

    /**
     * Entries made with require fill the lateinit fields, and entries made with optional fill the
     * nullable ones.
     */
    override val dependency = Dependency
            .Builder()
            .require(
                    clazz = NetworkUtils::class.java,
                    consumer = { networkUtils = it }
            )
            .require(
                    clazz = LoginInterface::class.java,
                    consumer = { loginInterface = it }
            )
            .optional(
                    clazz = MyProfileFragmentFactory::class.java,
                    consumer = { myProfileFragmentFactory = it }
            )
            .optional(
                    clazz = MyProfileIntentFactory::class.java,
                    consumer = { myProfileIntentFactory = it }
            )
            .build()

    /**
     * Matches the Unit type argument given to BasePlugin, so there is nothing to customize.
     */
    override val customizationOptions: Unit = Unit
}
