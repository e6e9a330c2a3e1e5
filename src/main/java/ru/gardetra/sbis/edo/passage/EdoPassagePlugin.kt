/*
 * Declares a plugin singleton that publishes two features and names four features it needs,
 * keeping the ones it is handed in fields. The dependency is built by passing the builder through
 * requirePersonViewComponent before build, and each require callback fills one lateinit field. The
 * mass-passage filter provider is created lazily and shared.
 */
package ru.gardetra.sbis.edo.passage

import ru.gardetra.sbis.attachments.decl.action.AddAttachmentsUseCase
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentListViewerFactory
import ru.gardetra.sbis.certificate_selection_decl.CertificateSelectionComponentFactory
import ru.gardetra.sbis.design.profile.person.feature.requirePersonViewComponent
import ru.gardetra.sbis.edo.faces.selection.decl.EdoFacesSelectionComponentFactory
import ru.gardetra.sbis.edo.passage.decl.PassageComponentFactory
import ru.gardetra.sbis.edo.passage.decl.mass_passage.MassPassagesDocListFilterProvider
import ru.gardetra.sbis.edo.passage.mass_passage.MassPassagesDocListFilterProviderImpl
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин модуля прохождения документа
 *
 */
object EdoPassagePlugin : BasePlugin<Unit>() {

    /**
     * The second entry wraps a reference to the getter below, so every request resolves through
     * the lazy delegate and gets the same instance.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(PassageComponentFactory::class.java, ::PassageComponentFactoryImpl),
        FeatureWrapper(MassPassagesDocListFilterProvider::class.java,
            FeatureProvider(::massPassagesDocListFilterProvider))
    )

    /**
     * The four requirements are added first, the builder passes through
     * requirePersonViewComponent, and build is called on what it returns.
     */
    override val dependency: Dependency = requirePersonViewComponent(
        Dependency.Builder()
            .require(AddAttachmentsUseCase::class.java) { addAttachmentsUseCase = it }
            .require(EdoFacesSelectionComponentFactory::class.java) { edoFacesSelectionComponentFactory = it }
            .require(CertificateSelectionComponentFactory::class.java) { certificateSelectionComponentFactory = it }
            .require(AttachmentListViewerFactory::class.java) { attachmentListViewerFactory = it }
    ).build()

    /**
     * Set only by the matching require callback; reading any of these fields before that callback
     * runs throws UninitializedPropertyAccessException.
     */
    internal lateinit var addAttachmentsUseCase: FeatureProvider<AddAttachmentsUseCase>
    internal lateinit var edoFacesSelectionComponentFactory: FeatureProvider<EdoFacesSelectionComponentFactory>
    internal lateinit var certificateSelectionComponentFactory: FeatureProvider<CertificateSelectionComponentFactory>
    internal lateinit var attachmentListViewerFactory: FeatureProvider<AttachmentListViewerFactory>

    /**
     * Unit matches the BasePlugin<Unit> type argument, since no customization options exist.
     */
    override val customizationOptions: Unit = Unit


    /**
     * Ленивая инициализация провайдера фильтра списка документов для массового прохождения
     */
    private val massPassagesDocListFilterLazy = lazy { MassPassagesDocListFilterProviderImpl() }

    /**
     * Typed as the concrete implementation for internal callers; the object is built on first read
     * and reused afterwards.
     */
    internal val massPassagesDocListFilterProvider: MassPassagesDocListFilterProviderImpl
        get() = massPassagesDocListFilterLazy.value
}
