/*
 * Provides the scoped dependencies of the attachment details component: values read from the
 * launch arguments, a signature list command and interface-to-implementation bindings.
 * AttachmentDetailsArgs comes from the component builder. The command joins the repository bound
 * in the nested module with the mapper made by signatureListVMMapper. Each provider and binding
 * carries the same scope, so one instance of each is made per component and shared by every
 * injection point.
 */
package ru.gardetra.sbis.attachments.details.di

import android.content.Context
import dagger.Binds
import dagger.Module
import dagger.Provides
import io.reactivex.functions.Function
import ru.gardetra.sbis.attachments.base.data.interactor.ReadAttachmentModelUseCase
import ru.gardetra.sbis.attachments.base.data.interactor.ReadAttachmentModelUseCaseImpl
import ru.gardetra.sbis.attachments.base.data.mapper.AttachmentModelMapperImpl
import ru.gardetra.sbis.attachments.base.di.SubscriptionManagerDIModule
import ru.gardetra.sbis.attachments.decl.action.applied.AttachmentDetailsAppliedAction
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentModelMapper
import ru.gardetra.sbis.attachments.details.presentation.AttachmentDetailsArgs
import ru.gardetra.sbis.attachments.details.presentation.AttachmentDetailsErrorHandler
import ru.gardetra.sbis.attachments.details.presentation.AttachmentDetailsPresenter
import ru.gardetra.sbis.attachments.details.presentation.AttachmentDetailsPresenterImpl
import ru.gardetra.sbis.attachments.generated.DataRefreshedSignInfoCallback
import ru.gardetra.sbis.attachments.generated.ListResultOfSignDataMapOfStringString
import ru.gardetra.sbis.attachments.generated.SignFilter
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.attachments.signature_list.data.SignatureListRepository
import ru.gardetra.sbis.attachments.signature_list.data.SignatureListVMMapper
import ru.gardetra.sbis.attachments.signature_list.presentaton.viewmodel.SignatureVM
import ru.gardetra.sbis.common.exceptions.ErrorHandler
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseListRepository
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand

/**
 * DI-модуль для страницы с подробной карточкой вложения.
 */
@Module(
    includes = [
        SubscriptionManagerDIModule::class,
        AttachmentDetailsDIModule.BindsDIModule::class,
    ]
)
/**
 * Including SubscriptionManagerDIModule and the nested binds module brings their bindings into the
 * component as well.
 */
internal class AttachmentDetailsDIModule {

    /**
     * Exposes the allowed actions from the arguments, so consumers can inject the set without
     * depending on the whole args object.
     */
    @Provides
    @AttachmentDetailsDIScope
    fun allowedActions(args: AttachmentDetailsArgs): Set<AttachmentActionType> {
        return args.allowedActions
    }

    /**
     * Being scoped, this provider runs once per component, so every injection gets the same list
     * reference.
     */
    @Provides
    @AttachmentDetailsDIScope
    fun appliedActions(args: AttachmentDetailsArgs): List<AttachmentDetailsAppliedAction> {
        return args.appliedActions
    }

    @Provides
    @AttachmentDetailsDIScope
    fun signatureListCommand(
        listRepository: @JvmSuppressWildcards BaseListRepository<ListResultOfSignDataMapOfStringString, SignFilter, DataRefreshedSignInfoCallback>,
        mapper: Function<ListResultOfSignDataMapOfStringString, PagedListResult<SignatureVM>>,
    ): BaseListObservableCommand<PagedListResult<SignatureVM>, SignFilter, DataRefreshedSignInfoCallback> =
        BaseListCommand(listRepository, mapper)

    /**
     * Context is not provided in this module, so it has to be available elsewhere in the component
     * graph, or the component fails to compile.
     */
    @Provides
    @AttachmentDetailsDIScope
    fun signatureListVMMapper(context: Context): Function<ListResultOfSignDataMapOfStringString, PagedListResult<SignatureVM>> {
        return SignatureListVMMapper(context, 1)
    }

    /** Привязать зависимости, предоставить которые можно, только аннотировав провайдером или конструктор. */
    @Module
    interface BindsDIModule {

        @Binds
        @AttachmentDetailsDIScope
        fun asAttachmentDetailsPresenter(presenter: AttachmentDetailsPresenterImpl): AttachmentDetailsPresenter

        @Binds
        @AttachmentDetailsDIScope
        fun asAttachmentModelMapper(mapper: AttachmentModelMapperImpl): AttachmentModelMapper

        /**
         * Bound as ErrorHandler<StubViewContent>, matching the error content type of the
         * BaseCardView that AttachmentDetailsView extends.
         */
        @Binds
        @AttachmentDetailsDIScope
        fun asErrorHandler(errorHandler: AttachmentDetailsErrorHandler): ErrorHandler<StubViewContent>

        @Binds
        @AttachmentDetailsDIScope
        fun asReadAttachmentModelUseCase(useCase: ReadAttachmentModelUseCaseImpl): ReadAttachmentModelUseCase

        @Binds
        @AttachmentDetailsDIScope
        fun asSignatureListRepository(repository: SignatureListRepository): BaseListRepository<ListResultOfSignDataMapOfStringString, SignFilter, DataRefreshedSignInfoCallback>

    }

}
