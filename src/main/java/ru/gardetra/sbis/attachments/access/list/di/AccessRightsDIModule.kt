/*
 * Wires the access-rights list screen: binds the presenter, use case, repository and view-model
 * mapper implementations to their interfaces, and provides a list command that joins the
 * repository with the mapper. Login and recipient-selection objects come from the attachments
 * feature, and the row view type is supplied under the name the mapper injects. Every binding
 * carries the screen scope, so one instance lives per component.
 */
package ru.gardetra.sbis.attachments.access.list.di

import dagger.Binds
import dagger.Module
import dagger.Provides

import io.reactivex.functions.Function

import javax.inject.Named

import ru.gardetra.sbis.attachments.AttachmentsDependencies
import ru.gardetra.sbis.attachments.AttachmentsFeatureFacade
import ru.gardetra.sbis.attachments.access.control.data.provide.ProvideAccessRightsUseCase
import ru.gardetra.sbis.attachments.access.control.data.provide.ProvideAccessRightsUseCaseImpl
import ru.gardetra.sbis.attachments.access.list.data.AccessRightsListRepository
import ru.gardetra.sbis.attachments.access.list.data.AccessRightsListVMMapper
import ru.gardetra.sbis.attachments.access.list.presentation.AccessRightsPresenter
import ru.gardetra.sbis.attachments.access.list.presentation.AccessRightsPresenterImpl
import ru.gardetra.sbis.attachments.access.list.presentation.AccessRightsUiResult
import ru.gardetra.sbis.attachments.base.di.SubscriptionManagerDIModule
import ru.gardetra.sbis.attachments.generated.AccessRightsFilter
import ru.gardetra.sbis.attachments.generated.AccessRightsResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.ListRepository
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.ListCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.ListObservableCommand
import ru.gardetra.sbis.recipient_selection.profile.ui.resultmanager.RecipientSelectionResultManager
import ru.gardetra.sbis.verification_decl.login.LoginInterface

@Module(
    includes = [
        AccessRightsDIModule.BindsDIModule::class,
        SubscriptionManagerDIModule::class
    ]
)
internal class AccessRightsDIModule {

    @Module
    interface BindsDIModule {

        @Binds
        @AccessRightsDIScope
        fun asPresenter(presenter: AccessRightsPresenterImpl): AccessRightsPresenter

        @Binds
        @AccessRightsDIScope
        fun asProvideAccessRightsUseCase(useCase: ProvideAccessRightsUseCaseImpl): ProvideAccessRightsUseCase

        @Binds
        @AccessRightsDIScope
        fun asListRepository(listRepository: AccessRightsListRepository):
            ListRepository<AccessRightsResult, AccessRightsFilter>

        @Binds
        @AccessRightsDIScope
        fun asListVMMapper(mapper: AccessRightsListVMMapper):
            Function<AccessRightsResult, AccessRightsUiResult>
    }

    /**
     * Reuses the login interface from the attachments dependencies; the mapper uses it to find the
     * current person.
     */
    @Provides
    @AccessRightsDIScope
    fun loginInterface(attachmentsDependencies: AttachmentsDependencies): LoginInterface =
        attachmentsDependencies.loginInterface

    /**
     * Exposed only through the observable command interface, built from the bound repository and
     * mapper.
     */
    @Provides
    @AccessRightsDIScope
    fun listCommand(
        listRepository: ListRepository<AccessRightsResult, AccessRightsFilter>,
        mapper: Function<AccessRightsResult, AccessRightsUiResult>
    ): ListObservableCommand<AccessRightsUiResult, AccessRightsFilter> =
        ListCommand(listRepository, mapper)

    /**
     * Null when the facade has no provider set, so consumers must handle its absence.
     */
    @Provides
    @AccessRightsDIScope
    fun recipientSelectionResultManager(): RecipientSelectionResultManager? =
        AttachmentsFeatureFacade.recipientSelectionResultManagerProvider?.recipientSelectionResultManager

    @Provides
    @Named("access_right_item_view_type_key")
    @AccessRightsDIScope
    fun itemViewType(): Int = 1
}
