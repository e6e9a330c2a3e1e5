/*
 * Exposes the client CRM facade as this plugin's only feature. The facade implementation is
 * created on the first request and reused after that. The plugin declares an empty dependency set
 * and takes no customization options.
 */
package ru.gardetra.sbis.clients_datasource

import ru.gardetra.sbis.clients_datasource.facade.CrmFacade
import ru.gardetra.sbis.clients_datasource.facade.CrmFacadeImpl
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин для работы с клиентами.
 */
object ClientsDataSourcePlugin : BasePlugin<Unit>() {

    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls still create exactly one
     * CrmFacadeImpl.
     */
    private val crmFacadeLazy = lazy { CrmFacadeImpl() }

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(CrmFacade::class.java) { getCrmFacade() }
    )

    override val dependency: Dependency = Dependency.Builder().build()

    override val customizationOptions = Unit

    /**
     * Returns the same lazily created instance as getCrmFacadeImpl, so interface and concrete
     * callers share its state.
     */
    fun getCrmFacade(): CrmFacade = getCrmFacadeImpl()

    fun getCrmFacadeImpl(): CrmFacadeImpl = crmFacadeLazy.value

}
