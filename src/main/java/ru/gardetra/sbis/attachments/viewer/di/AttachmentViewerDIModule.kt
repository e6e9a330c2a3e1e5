/*
 * Supplies the bindings the viewer component needs beyond its builder. It derives the allowed
 * action set from the viewer args and creates the preview sources factory over a Context. It also
 * maps interfaces to their implementations through the nested BindsDIModule, and it pulls in
 * SubscriptionManagerDIModule. The builder binds no Context, so that Context must come from the
 * component dependency or an included module.
 */
package ru.gardetra.sbis.attachments.viewer.di

import android.content.Context

import dagger.Binds
import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.attachments.AttachmentsDependencies
import ru.gardetra.sbis.attachments.base.data.interactor.ReadAttachmentModelUseCase
import ru.gardetra.sbis.attachments.base.data.interactor.ReadAttachmentModelUseCaseImpl
import ru.gardetra.sbis.attachments.base.data.mapper.AttachmentModelMapperImpl
import ru.gardetra.sbis.attachments.base.di.SubscriptionManagerDIModule
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentModelMapper
import ru.gardetra.sbis.attachments.decl.viewer.AttachmentViewerArgs
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.attachments.ui.mapper.AttachmentPreviewSourcesFactory
import ru.gardetra.sbis.attachments.viewer.presentation.AttachmentViewerPresenter
import ru.gardetra.sbis.attachments.viewer.presentation.AttachmentViewerPresenterImpl
import ru.gardetra.sbis.toolbox_decl.media.VideoPlayer

/**
 * Модуль зависимостей для [AttachmentViewerDIComponent].
 */
@Module(
    includes = [
        AttachmentViewerDIModule.BindsDIModule::class,
        SubscriptionManagerDIModule::class
    ]
)
/**
 * Allowed actions are read straight from the args instance passed to the builder, so every
 * injected Set<AttachmentActionType> in one component is that same set. The preview sources
 * factory is scoped, so one instance is shared within a component.
 */
internal class AttachmentViewerDIModule {

    /**
     * Разрешенные над вложениями действия.
     */
    @AttachmentViewerDIScope
    @Provides
    fun allowedActions(args: AttachmentViewerArgs<*>): Set<AttachmentActionType> = args.allowedActions

    /**
     * Фабрика источников превью вложений.
     */
    @AttachmentViewerDIScope
    @Provides
    fun previewSourcesFactory(applicationContext: Context): AttachmentPreviewSourcesFactory =
        AttachmentPreviewSourcesFactory(applicationContext)

    /**
     * Pure interface-to-implementation mappings with no bodies. asVideoPlayer exposes the
     * AttachmentsDependencies object from the graph as the VideoPlayer, so that object must
     * implement VideoPlayer. All four bindings are scoped, so injecting the interface twice in one
     * component yields one instance.
     */
    @Module
    interface BindsDIModule {

        /**
         * Воспроизводитель медиа контента.
         */
        @AttachmentViewerDIScope
        @Binds
        fun asVideoPlayer(attachmentsDIComponent: AttachmentsDependencies): VideoPlayer

        /**
         * Внедряемый объект [AttachmentViewerPresenterImpl].
         */
        @AttachmentViewerDIScope
        @Binds
        fun asAttachmentViewerPresenter(attachmentViewerPresenterImpl: AttachmentViewerPresenterImpl): AttachmentViewerPresenter

        /**
         * Внедряемый объект [ReadAttachmentModelUseCaseImpl].
         */
        @AttachmentViewerDIScope
        @Binds
        fun asReadAttachmentModelUseCase(readAttachmentModelUseCaseImpl: ReadAttachmentModelUseCaseImpl): ReadAttachmentModelUseCase

        /**
         * Внедряемый объект [AttachmentModelMapperImpl].
         */
        @AttachmentViewerDIScope
        @Binds
        fun asAttachmentModelMapper(attachmentModelMapperImpl: AttachmentModelMapperImpl): AttachmentModelMapper
    }
}
