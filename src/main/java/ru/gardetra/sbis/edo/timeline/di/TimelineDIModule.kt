/*
 * Supplies the timeline component's bindings. Most come straight from the EdoTimelineDependencies,
 * TimelineDI, MessageControllerProvider and Context instances passed to the factory. The rest are
 * built here once per component, because every method is marked TimelineDIScope. BindsDIModule
 * maps implementations to interfaces, and providers here depend on those mappings, for example
 * MessagesViewPool on MessageResourcesHolder.
 */
package ru.gardetra.sbis.edo.timeline.di

import android.content.Context
import android.text.Spannable
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlin.Lazy
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentModelMapperFactory
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentRegisterModelMapper
import ru.gardetra.sbis.attachments.ui.mapper.AttachmentPreviewSourcesFactory
import ru.gardetra.sbis.attachments.ui.view.register.AttachmentsViewMode
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.controller_utils.sync.AreaSyncStatusPublisher
import ru.gardetra.sbis.controller_utils.sync.ControllerAreaSyncStatusPublisher
import ru.gardetra.sbis.design.cloud_view.content.utils.MessageResourcesHolder
import ru.gardetra.sbis.design.cloud_view.content.utils.MessagesViewPool
import ru.gardetra.sbis.edo.timeline.EdoTimelineDependencies
import ru.gardetra.sbis.edo.timeline.decl.TimelineDI
import ru.gardetra.sbis.edo.timeline.domain.MessagesRepository
import ru.gardetra.sbis.edo.timeline.domain.TimelineInteractor
import ru.gardetra.sbis.edo.timeline.domain.TimelineInteractorImpl
import ru.gardetra.sbis.edo.timeline.presentation.vm_mapper.TimelineMessageResourcesHolder
import ru.gardetra.sbis.edo.timeline.router.TimelineRouter
import ru.gardetra.sbis.edo.timeline.router.TimelineRouterImpl
import ru.gardetra.sbis.message_panel.decl.MessageControllerProvider
import ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow
import ru.gardetra.sbis.platform.sync.generated.AreaSyncInformer
import ru.gardetra.sbis.richtext.converter.TextConverter
import ru.gardetra.sbis.richtext.converter.cfg.Configuration
import ru.gardetra.sbis.richtext.converter.cfg.RenderOptions
import ru.gardetra.sbis.richtext.converter.json.JsonRichTextConverter
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory

/**
 * Модуль DI-компонента, позволяющий внедрять [TimelineSupportFragment], связывающий интерфейсы и их реализации.
 */
@Module(
    includes = [
        TimelineDIModule.BindsDIModule::class,
    ]
)
internal class TimelineDIModule {

    /**
     * Reuses the login interface held by the dependencies instead of creating a new one.
     */
    @Provides
    @TimelineDIScope
    fun loginInterface(dependencies: EdoTimelineDependencies): LoginInterface = dependencies.loginInterface

    /**
     * Passes the function reference rather than its result, so AreaSyncInformer.instance is called
     * only when the provider invokes it.
     */
    @Provides
    @TimelineDIScope
    fun provideAreaSyncInformer(): DependencyProvider<AreaSyncInformer> =
        DependencyProvider.create(AreaSyncInformer::instance)

    /**
     * The component exposes this publisher, which reads sync status through the scoped informer
     * provider above.
     */
    @Provides
    @TimelineDIScope
    fun provideAreaSyncStatusPublisher(
        areaSyncInformer: DependencyProvider<AreaSyncInformer>
    ): AreaSyncStatusPublisher = ControllerAreaSyncStatusPublisher(areaSyncInformer)

    /**
     * Предоставляет [MessagesViewPool] для отображения сообщений.
     */
    @Provides
    @TimelineDIScope
    fun messageViewPool(
        appContext: Context,
        messageResourcesHolder: MessageResourcesHolder
    ): MessagesViewPool {
        // The holder here is the TimelineMessageResourcesHolder bound in BindsDIModule.
        return MessagesViewPool(appContext, messageResourcesHolder)
    }

    /**
     * Предоставляет маппер вложений для отображения в режиме реестра.
     *
     * @see AttachmentRegisterModelMapper
     */
    @Provides
    @TimelineDIScope
    fun attachmentRegisterModelMapper(
        attachmentModelMapperFactory: AttachmentModelMapperFactory
    ): AttachmentRegisterModelMapper {
        // The mode is fixed to REGISTRY, so every attachment in the timeline is mapped for the
        // registry view.
        return attachmentModelMapperFactory
            .createAttachmentRegisterModelMapper(AttachmentsViewMode.REGISTRY)
    }

    @Provides
    @TimelineDIScope
    fun provideAttachmentPreviewSourcesFactory(context: Context): AttachmentPreviewSourcesFactory {
        // Preview sizes are the factory's defaults computed from the given context.
        return AttachmentPreviewSourcesFactory(
            context,
            AttachmentPreviewSourcesFactory.createDefaultSizes(context)
        )
    }

    /**
     * Модуль DI-компонента с методами, возвращающими интерфейсный тип для инстансов из [TimelineDIModule].
     */
    @Module
    interface BindsDIModule {

        /**
         * A MessageResourcesHolder request gets the TimelineMessageResourcesHolder, which is
         * shared within the scope.
         */
        @Binds
        @TimelineDIScope
        fun asMessageResourcesHolder(resourcesHolder: TimelineMessageResourcesHolder): MessageResourcesHolder

        /**
         * EdoTimelineDependencies must implement ViewerSliderIntentFactory for this binding to
         * compile, and the dependencies object itself serves this role.
         */
        @Binds
        @TimelineDIScope
        fun asViewerSliderIntentFactory(dependencies: EdoTimelineDependencies): ViewerSliderIntentFactory

        /**
         * The dependencies object also serves as the attachment mapper factory used by
         * attachmentRegisterModelMapper.
         */
        @Binds
        @TimelineDIScope
        fun asAttachmentModelMapperFactory(dependencies: EdoTimelineDependencies): AttachmentModelMapperFactory

        /**
         * Consumers that ask for TimelineInteractor get the single TimelineInteractorImpl of this
         * component.
         */
        @Binds
        @TimelineDIScope
        fun asTimelineInteractor(interactor: TimelineInteractorImpl): TimelineInteractor

        /**
         * Routing goes through TimelineRouterImpl, one instance per component.
         */
        @Binds
        @TimelineDIScope
        fun asRouter(router: TimelineRouterImpl): TimelineRouter
    }

    /**
     * The return type is kotlin.Lazy, as imported above, so injection points must ask for
     * kotlin.Lazy<MobileDocflow> and not Dagger's Lazy.
     */
    @Provides
    @TimelineDIScope
    fun mobileDocflow(di: TimelineDI): Lazy<MobileDocflow> = di.mobileDocflow()

    /**
     * messageController is read once, when the repository is first built. Because of the scope,
     * the repository keeps that controller for the life of the component.
     */
    @Provides
    @TimelineDIScope
    fun provideMessagesRepository(messageControllerProvider: MessageControllerProvider): MessagesRepository =
        MessagesRepository(messageControllerProvider.messageController)

    /**
     * The binding type is inferred as ResourceProvider, built on the application context.
     */
    @Provides
    @TimelineDIScope
    fun resourceProvider(appContext: Context) = ResourceProvider(appContext)

    @Provides
    @TimelineDIScope
    fun textConverter(appContext: Context): TextConverter {
        // The converter draws links as decorated and renders wrapped images.
        val converter = JsonRichTextConverter(
            appContext, Configuration.Builder(RenderOptions().drawLinkAsDecorated(true).drawWrappedImages(true)).build()
        )
        // The converter is wrapped in an anonymous TextConverter, so consumers reach
        // JsonRichTextConverter only through convert.
        return object : TextConverter {
            // The converter's result, including null, is returned unchanged.
            override fun convert(markup: String): CharSequence? = converter.convert(markup)
        }
    }
}
