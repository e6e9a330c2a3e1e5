/*
 * Exposes the registered-devices list fragment provider as this plugin's API, backed by one lazily
 * created feature implementation that every request shares. The dependency declaration's callback
 * stores the common singleton component provider in a lateinit field, so that field is usable only
 * after the plugin framework runs the callback.
 */
package ru.gardetra.sbis.login.auth_security_list

import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.login.auth_security_list.contract.AuthSecurityListFeatureImpl
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.verification_decl.auth.auth_device.AuthDevicesListFragmentProvider

/**
 * Плагин фичи "Список зарегистрированных устройств".
 */
object AuthSecurityListPlugin : BasePlugin<AuthSecurityListPlugin.CustomizationOptions>() {

    /**
     * Reading this before the require callback assigns it throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var commonSingletonComponent: FeatureProvider<CommonSingletonComponent>

    /**
     * Kotlin's default lazy is synchronized, so concurrent first requests still create a single
     * instance.
     */
    private val featureLazy = lazy { AuthSecurityListFeatureImpl() }

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(AuthDevicesListFragmentProvider::class.java) {
            // Building inside the lambda defers creating the feature until the lambda runs.
            provideAuthDevicesListFragment()
        }
    )

    override val dependency: Dependency = Dependency.Builder()
        .require(CommonSingletonComponent::class.java) { commonSingletonComponent = it }
        .build()

    override val customizationOptions = CustomizationOptions()

    private fun provideAuthDevicesListFragment(): AuthDevicesListFragmentProvider {
        // The feature implementation is returned as the provider interface, so it must implement
        // it.
        return getFeatureImpl()
    }

    private fun getFeatureImpl(): AuthSecurityListFeatureImpl {
        return featureLazy.value
    }

    /**
     * Класс настроек фичи список защиты.
     */
    class CustomizationOptions {
        /** Размер запрашиваемой страницы с устройствами (по умолчанию 90). */
        var listPageSize = 90
        /** Размер основной части (по умолчанию 30). */
        var viewPostSize = 30
    }

}
