/*
 * Exposes a document registry and opener to the plugin system and can register a link handler that
 * opens document links. The dependency builder callbacks fill the provider fields; `diComponent`
 * is then built lazily from them on first use. The `api` features and the link handler both read
 * `diComponent`, so they need the required providers to be set first. `doAfterInitialize`
 * registers the handler only when `linkOpenerHandlerEnabled` is set.
 */
package ru.gardetra.sbis.edo.doc.opener.impl

import kotlin.Deprecated
import kotlin.ReplaceWith
import ru.gardetra.sbis.attachments.loading.decl.AttachmentsLoadingManager
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.edo.doc.opener.decl.DocOpener
import ru.gardetra.sbis.edo.doc.opener.decl.DocOpenerRegistry
import ru.gardetra.sbis.edo.doc.opener.decl.OpenDocByModelRequest
import ru.gardetra.sbis.edo.doc.opener.decl.OpenDocByUrlRequest
import ru.gardetra.sbis.edo.doc.opener.decl.card.factory.PrintFormDocCardFactory
import ru.gardetra.sbis.edo.doc.opener.decl.doc_model.DefaultDocModel
import ru.gardetra.sbis.edo.doc.opener.impl.di.DaggerDocOpenerDIComponent
import ru.gardetra.sbis.edo.doc.opener.impl.di.DocOpenerDIComponent
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.Plugin
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkOpenerRegistrar
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerCreator
import ru.gardetra.sbis.toolbox_decl.linkopener.data.DocType
import ru.gardetra.sbis.toolbox_decl.linkopener.handler.LinkOpenHandler

/**
 * Плагин для открытия документов СБиС.
 *
 */
object EdoDocOpenerPlugin : Plugin<EdoDocOpenerPlugin.CustomizationOptions> {

    /**
     * Set only by the `require` callbacks in `dependency`; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var attachmentsLoadingManagerProvider: FeatureProvider<AttachmentsLoadingManager>
    private lateinit var linkOpenRegistrarProvider: FeatureProvider<LinkOpenerRegistrar.Provider>
    private lateinit var linkOpenHandlerCreatorProvider: FeatureProvider<LinkOpenHandlerCreator.Provider>
    /**
     * Stays null when no `PrintFormDocCardFactory` is available, and the DI factory then receives
     * null.
     */
    private var printFormDocCardFactoryProvider: FeatureProvider<PrintFormDocCardFactory>? = null

    /**
     * The lambdas defer reading `diComponent`, so building this set does not build the DI
     * component.
     */
    override val api: Set<FeatureWrapper<out Feature>> =
        setOf(
            FeatureWrapper(DocOpenerRegistry::class.java) { diComponent.docOpenerRegistry },
            FeatureWrapper(DocOpener::class.java) { diComponent.docOpener }
        )

    override val dependency: Dependency = Dependency.Builder()
        .require(AttachmentsLoadingManager::class.java) { attachmentsLoadingManagerProvider = it }
        .require(LinkOpenHandlerCreator.Provider::class.java) { linkOpenHandlerCreatorProvider = it }
        .require(LinkOpenerRegistrar.Provider::class.java) { linkOpenRegistrarProvider = it }
        .optional(PrintFormDocCardFactory::class.java) { printFormDocCardFactoryProvider = it }
        .build()

    override val customizationOptions = CustomizationOptions()

    /**
     * Built once, on first access, from whatever the providers return at that moment; later
     * provider changes do not affect it.
     */
    internal val diComponent: DocOpenerDIComponent by lazy {
        DaggerDocOpenerDIComponent.factory().create(
            attachmentsLoadingManagerProvider.get(),
            printFormDocCardFactoryProvider?.get()
        )
    }

    override fun doAfterInitialize() {
        super.doAfterInitialize()

        // Defaults to false, so the handler is registered only if the flag is changed before this
        // method runs.
        if (customizationOptions.linkOpenerHandlerEnabled) {
            val handler = linkOpenHandlerCreatorProvider
                .get()
                .linkOpenerHandlerCreator
                .create {
                    on {
                        type = DocType.DOCUMENT
                        // Приоритет задаётся билдеру обработчика, а не события
                        priority(4)
                        // A request by model is used only when the subtype is non-blank and
                        // `docUuid` parses to a UUID. For example, a blank subtype or an
                        // unparsable uuid gives an `OpenDocByUrlRequest` with the link and title.
                        accomplish { preview, context ->
                            val uuid = UUIDUtils.fromString(preview.docUuid)
                            diComponent.docOpener.open(
                                context,
                                if (!preview.rawDocSubtype.isBlank() && uuid != null) {
                                    OpenDocByModelRequest(
                                        DefaultDocModel(
                                            uuid,
                                            preview.rawDocSubtype,
                                            preview.href,
                                            preview.title
                                        )
                                    )
                                } else {
                                    OpenDocByUrlRequest(preview.href, preview.title)
                                }
                            )
                        }
                    }
                }
            // The registered provider returns the same handler instance on every read.
            linkOpenRegistrarProvider.get()
                .linkOpenerRegistrar
                .registerProvider(object : LinkOpenHandler.Provider {
                    override val linkOpenHandler: LinkOpenHandler
                        get() = handler
                })
        }
    }

    class CustomizationOptions {
        @Deprecated(
            message = "Оставлен для обратной совместимости, должен быть private",
            replaceWith = ReplaceWith("SabyLinkCfgPlugin")
        )
        /**
         * Read only once, in `doAfterInitialize`; setting it after that call has no effect.
         */
        var linkOpenerHandlerEnabled = false
    }
}
