/*
 * Registers the linked-documents plugin: it requires an OpenLinkController.Provider, stores it
 * through the builder callback, and publishes a component factory and an opener as features.
 */
package ru.gardetra.sbis.edo.linked_docs

import ru.gardetra.sbis.edo.linked_docs.component.LinkedDocsComponentFactoryImpl
import ru.gardetra.sbis.edo.linked_docs.decl.LinkedDocsComponentFactory
import ru.gardetra.sbis.edo.linked_docs.decl.opener.LinkedDocsOpener
import ru.gardetra.sbis.edo.linked_docs.opener.LinkedDocsOpenerImpl
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController

/**
 * Плагин для реализации функционала связанных документов.
 */
object EdoLinkedDocsPlugin : BasePlugin<Unit>() {

    internal lateinit var openLinkControllerProvider: FeatureProvider<OpenLinkController.Provider>
    /**
     * Built on first access, which must come after the require callback has filled
     * openLinkControllerProvider; earlier access fails on the unset lateinit, and every later read
     * returns the same opener.
     */
    internal val linkedDocsOpener by lazy { LinkedDocsOpenerImpl(application, openLinkControllerProvider.get().openLinkController) }

    override val dependency: Dependency = Dependency.Builder()
        .require(OpenLinkController.Provider::class.java) { openLinkControllerProvider = it }
        .build()

    override fun initialize() {}

    override val customizationOptions: Unit = Unit

    /**
     * The factory lambda constructs a new LinkedDocsComponentFactoryImpl each time it is invoked,
     * whereas the opener lambda returns the single lazy instance.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(LinkedDocsComponentFactory::class.java) { LinkedDocsComponentFactoryImpl() },
        FeatureWrapper(LinkedDocsOpener::class.java) { linkedDocsOpener }
    )
}
