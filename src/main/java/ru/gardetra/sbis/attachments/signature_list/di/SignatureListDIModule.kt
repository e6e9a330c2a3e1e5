/*
 * Dagger module that wires the signature list data path: a repository typed over the generated
 * sign result, filter and callback types feeds BaseListCommand, which converts each raw result
 * into a PagedListResult of SignatureVM through SignatureListVMMapper. The nested interface binds
 * concrete classes to the repository, presenter and error stub factory interfaces, and
 * SubscriptionManagerDIModule is included so its bindings join the same graph. Every binding here
 * is annotated with SignatureListDIScope, so one component instance shares a single command,
 * mapper, repository and presenter.
 */
package ru.gardetra.sbis.attachments.signature_list.di

import android.content.Context
import dagger.Binds
import dagger.Module
import dagger.Provides
import io.reactivex.functions.Function
import ru.gardetra.sbis.attachments.base.di.SubscriptionManagerDIModule
import ru.gardetra.sbis.attachments.base.presentation.error.DefaultErrorStubFactory
import ru.gardetra.sbis.attachments.base.presentation.error.ErrorStubFactory
import ru.gardetra.sbis.attachments.generated.DataRefreshedSignInfoCallback
import ru.gardetra.sbis.attachments.generated.ListResultOfSignDataMapOfStringString
import ru.gardetra.sbis.attachments.generated.SignFilter
import ru.gardetra.sbis.attachments.signature_list.data.SignatureListRepository
import ru.gardetra.sbis.attachments.signature_list.data.SignatureListVMMapper
import ru.gardetra.sbis.attachments.signature_list.presentaton.SignatureListPresenter
import ru.gardetra.sbis.attachments.signature_list.presentaton.SignatureListPresenterImpl
import ru.gardetra.sbis.attachments.signature_list.presentaton.viewmodel.SignatureVM
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseListRepository
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand

/**
 * DI module for signature list module.
 *
 * Provides all dependencies for signature presenter implementation
 */
@Module(
    includes = [
        SubscriptionManagerDIModule::class,
        SignatureListDIModule.BindsDIModule::class
    ]
)
class SignatureListDIModule {

    @SignatureListDIScope
    @Provides
    fun listCommand(
        listRepository: BaseListRepository<ListResultOfSignDataMapOfStringString, SignFilter, DataRefreshedSignInfoCallback>,
        mapper: @JvmSuppressWildcards Function<ListResultOfSignDataMapOfStringString, PagedListResult<SignatureVM>>
    ): BaseListObservableCommand<PagedListResult<SignatureVM>, SignFilter, DataRefreshedSignInfoCallback> =
        BaseListCommand(listRepository, mapper)

    @SignatureListDIScope
    @Provides
    fun signatureListVMMapper(context: Context): @JvmSuppressWildcards Function<ListResultOfSignDataMapOfStringString, PagedListResult<SignatureVM>> =
        SignatureListVMMapper(context)

    @Module
    internal interface BindsDIModule {
        @Binds
        @SignatureListDIScope
        fun asSignatureListRepository(repository: SignatureListRepository): BaseListRepository<ListResultOfSignDataMapOfStringString, SignFilter, DataRefreshedSignInfoCallback>

        @Binds
        @SignatureListDIScope
        fun asSignatureListPresenter(presenter: SignatureListPresenterImpl): SignatureListPresenter

        @Binds
        @SignatureListDIScope
        fun asErrorStubFactory(factory: DefaultErrorStubFactory): ErrorStubFactory
    }
}
