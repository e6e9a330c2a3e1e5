/*
 * Dagger module for the card list viewer scope that provides Context-based mappers, the
 * allowed-actions set, the list command and the login interface. Its nested Binds module maps
 * implementations onto the interfaces these providers and the presenter consume. List data flows
 * from AttachmentListRepository through AttachmentListVMMapper into a PagedListResult of
 * AttachmentVM, joined by BaseListCommand. Every binding carries the scope annotation, so one
 * instance of each is shared within a component.
 */
package ru.gardetra.sbis.attachments.attachment_list.card.di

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
import ru.gardetra.sbis.attachments.attachment_list.card.presentation.AttachmentCardListViewerPresenter
import ru.gardetra.sbis.attachments.attachment_list.card.presentation.AttachmentCardListViewerPresenterImpl
import ru.gardetra.sbis.attachments.base.data.mapper.AttachmentModelMapperImpl
import ru.gardetra.sbis.attachments.base.di.SubscriptionManagerDIModule
import ru.gardetra.sbis.attachments.base.presentation.error.DefaultErrorStubFactory
import ru.gardetra.sbis.attachments.base.presentation.error.ErrorStubFactory
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentModelMapper
import ru.gardetra.sbis.attachments.generated.AttachmentFilter
import ru.gardetra.sbis.attachments.generated.DataRefreshedAttachmentCallback
import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.attachments.ui.mapper.AttachmentCardVMMapper
import ru.gardetra.sbis.attachments.ui.mapper.AttachmentLoadStateDescFactory
import ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentVM
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseListRepository
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * @SelfDocumented
 */
@Module(includes = [
    AttachmentCardListViewerDIModule.BindsDIModule::class,
    SubscriptionManagerDIModule::class
])
internal class AttachmentCardListViewerDIModule {

    /**
     * Starts with every AttachmentActionType value. This scoped instance is also bound as
     * Set<AttachmentActionType> below, so both types resolve to the same object within a
     * component, and changes to this EnumSet are visible through the Set.
     */
    @Provides
    @AttachmentCardListViewerDIScope
    fun mutableAllowedActions(): EnumSet<AttachmentActionType> = EnumSet.allOf(AttachmentActionType::class.java)

    @Provides
    @AttachmentCardListViewerDIScope
    fun attachmentCardVMMapper(context: Context): AttachmentCardVMMapper = AttachmentCardVMMapper(context)

    @Provides
    @AttachmentCardListViewerDIScope
    fun attachmentUploadStateDescFactory(context: Context): AttachmentLoadStateDescFactory = AttachmentLoadStateDescFactory(context)

    /**
     * Joins the repository and the list mapper into one command. Both arguments come from entries
     * in BindsDIModule, so changing either binding changes what the command loads or how it maps
     * results.
     */
    @Provides
    @AttachmentCardListViewerDIScope
    fun controllerListCommand(
        listRepository: BaseListRepository<AttachmentListResult, AttachmentFilter, DataRefreshedAttachmentCallback>,
        mapper: Function<AttachmentListResult, PagedListResult<AttachmentVM>>
    ): BaseListObservableCommand<PagedListResult<AttachmentVM>, AttachmentFilter, DataRefreshedAttachmentCallback> =
        BaseListCommand(listRepository, mapper)

    /**
     * Reuses the login interface held by AttachmentsDependencies instead of constructing one.
     */
    @Provides
    @AttachmentCardListViewerDIScope
    fun loginInterface(attachmentsDependencies: AttachmentsDependencies): LoginInterface =
        attachmentsDependencies.loginInterface

    @Module
    interface BindsDIModule {

        /**
         * Makes AttachmentCardVMMapper the Function that maps a single AttachmentModel to an
         * AttachmentVM in this scope.
         */
        @Binds
        @AttachmentCardListViewerDIScope
        fun asAttachmentVMMapper(attachmentWrapper: AttachmentCardVMMapper): Function<AttachmentModel, AttachmentVM>

        @Binds
        @AttachmentCardListViewerDIScope
        fun asAttachmentCardListViewerPresenter(presenter: AttachmentCardListViewerPresenterImpl): AttachmentCardListViewerPresenter

        /**
         * Any consumer asking for the generic list repository with these type arguments receives
         * AttachmentListRepository.
         */
        @Binds
        @AttachmentCardListViewerDIScope
        fun asAttachmentListRepository(
            repo: AttachmentListRepository
        ):BaseListRepository<AttachmentListResult, AttachmentFilter, DataRefreshedAttachmentCallback>

        @Binds
        @AttachmentCardListViewerDIScope
        fun asAttachmentModelMapper(attachmentMapper: AttachmentModelMapperImpl): AttachmentModelMapper

        /**
         * The list mapper is parameterized with AttachmentVM, matching the element type of the
         * command provided above.
         */
        @Binds
        @AttachmentCardListViewerDIScope
        fun asAttachmentListVMMapper(
            attachmentListWrapper: AttachmentListVMMapper<AttachmentVM>
        ): Function<AttachmentListResult, PagedListResult<AttachmentVM>>

        @Binds
        @AttachmentCardListViewerDIScope
        fun asErrorStubFactory(errorStubFactory: DefaultErrorStubFactory): ErrorStubFactory

        /**
         * Exposes the same EnumSet under the broader Set type for consumers that only read allowed
         * actions.
         */
        @Binds
        @AttachmentCardListViewerDIScope
        fun asAllowedActions(mutableActions: EnumSet<AttachmentActionType>): Set<AttachmentActionType>

    }

}
