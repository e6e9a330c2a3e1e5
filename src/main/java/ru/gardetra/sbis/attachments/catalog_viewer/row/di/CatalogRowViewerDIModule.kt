/*
 * Dagger module for the row catalog viewer scope. It supplies Context-based mappers and a list
 * command that runs AttachmentListRepository results through AttachmentListVMMapper into
 * PagedListResult<AttachmentRowVM>. It also supplies the login interface, taken from
 * AttachmentsDependencies, and the full set of allowed actions, while the nested interface binds
 * implementations to abstract types. Every provision here is scoped to CatalogRowViewerDIScope, so
 * each component instance holds one shared object per type.
 */
package ru.gardetra.sbis.attachments.catalog_viewer.row.di

import android.content.Context

import dagger.Binds
import dagger.Module
import dagger.Provides

import io.reactivex.functions.Function

import java.util.EnumSet

import ru.gardetra.sbis.attachments.AttachmentsDependencies
import ru.gardetra.sbis.attachments.attachment_list.base.data.AttachmentListResult
import ru.gardetra.sbis.attachments.attachment_list.base.data.mapper.AttachmentListVMMapper
import ru.gardetra.sbis.attachments.attachment_list.base.data.repository.AttachmentListRepository
import ru.gardetra.sbis.attachments.base.data.mapper.AttachmentModelMapperImpl
import ru.gardetra.sbis.attachments.base.di.SubscriptionManagerDIModule
import ru.gardetra.sbis.attachments.base.presentation.error.DefaultErrorStubFactory
import ru.gardetra.sbis.attachments.base.presentation.error.ErrorStubFactory
import ru.gardetra.sbis.attachments.catalog_viewer.row.presentation.CatalogRowViewerPresenter
import ru.gardetra.sbis.attachments.catalog_viewer.row.presentation.CatalogRowViewerPresenterImpl
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentModelMapper
import ru.gardetra.sbis.attachments.generated.AttachmentFilter
import ru.gardetra.sbis.attachments.generated.DataRefreshedAttachmentCallback
import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.attachments.ui.mapper.AttachmentLoadStateDescFactory
import ru.gardetra.sbis.attachments.ui.mapper.AttachmentRowVMMapper
import ru.gardetra.sbis.attachments.ui.viewmodel.row.AttachmentRowVM
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseListRepository
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * DI модуль контроллера вибора из каталога (облако, ресурсы одного диалога/папки, история элементов).
 *
 */
@Module(
    includes = [
        CatalogRowViewerDIModule.BindsDIModule::class,
        SubscriptionManagerDIModule::class
    ]
)
internal class CatalogRowViewerDIModule {

    /**
     * Context must be resolvable in the graph; the mapper built here is also the one bound below
     * as the model-to-VM Function.
     */
    @Provides
    @CatalogRowViewerDIScope
    fun attachmentRowVMMapper(context: Context): AttachmentRowVMMapper =
        AttachmentRowVMMapper(context)

    @Provides
    @CatalogRowViewerDIScope
    fun attachmentUploadStateDescFactory(context: Context): AttachmentLoadStateDescFactory =
        AttachmentLoadStateDescFactory(context)

    /**
     * Dagger fills listRepository from the AttachmentListRepository binding and mapper from the
     * AttachmentListVMMapper binding; the concrete BaseListCommand is exposed only through its
     * observable command type.
     */
    @Provides
    @CatalogRowViewerDIScope
    fun controllerListCommand(
        listRepository: BaseListRepository<AttachmentListResult, AttachmentFilter, DataRefreshedAttachmentCallback>,
        mapper: Function<AttachmentListResult, PagedListResult<AttachmentRowVM>>
    ): BaseListObservableCommand<PagedListResult<AttachmentRowVM>, AttachmentFilter, DataRefreshedAttachmentCallback> =
        BaseListCommand(
            repository = listRepository,
            mapper = mapper
        )

    /**
     * The login interface is not built here but read from AttachmentsDependencies, which the graph
     * must be able to supply.
     */
    @Provides
    @CatalogRowViewerDIScope
    fun loginInterface(
        attachmentsDependencies: AttachmentsDependencies
    ): LoginInterface = attachmentsDependencies.loginInterface

    /**
     * EnumSet.allOf returns a new set holding every AttachmentActionType constant, so no action is
     * left out; because it is scoped, this one instance is also what asAllowedActions hands out.
     */
    @Provides
    @CatalogRowViewerDIScope
    fun mutableAllowedActions(): EnumSet<AttachmentActionType> = EnumSet.allOf(AttachmentActionType::class.java)

    /** DI модуль для регистрации привязок реализаций. */
    @Module
    interface BindsDIModule {

        // Dagger needs a way to construct AttachmentModelMapperImpl, such as an injectable
        // constructor, for this binding to resolve.
        @Binds
        @CatalogRowViewerDIScope
        fun asAttachmentModelMapper(mapper: AttachmentModelMapperImpl): AttachmentModelMapper

        // Supplies the implementation behind the component's catalogRowViewerPresenter accessor.
        @Binds
        @CatalogRowViewerDIScope
        fun asCatalogRowViewerPresenter(presenter: CatalogRowViewerPresenterImpl): CatalogRowViewerPresenter

        @Binds
        @CatalogRowViewerDIScope
        fun asAttachmentListRepository(repository: AttachmentListRepository): BaseListRepository<AttachmentListResult, AttachmentFilter, DataRefreshedAttachmentCallback>

        // The row mapper from attachmentRowVMMapper serves wherever a Function from
        // AttachmentModel to AttachmentRowVM is requested.
        @Binds
        @CatalogRowViewerDIScope
        fun asAttachmentVMMapper(mapper: AttachmentRowVMMapper): Function<AttachmentModel, AttachmentRowVM>

        // Feeds the mapper parameter of controllerListCommand.
        @Binds
        @CatalogRowViewerDIScope
        fun asAttachmentListVMMapper(mapper: AttachmentListVMMapper<AttachmentRowVM>): Function<AttachmentListResult, PagedListResult<AttachmentRowVM>>

        // Injection points asking for a read-only Set get the same scoped EnumSet as those asking
        // for EnumSet.
        @Binds
        @CatalogRowViewerDIScope
        fun asAllowedActions(actions: EnumSet<AttachmentActionType>): Set<AttachmentActionType>

        @Binds
        @CatalogRowViewerDIScope
        fun asErrorStubFactory(factory: DefaultErrorStubFactory): ErrorStubFactory
    }
}
