/*
 * Wires the redaction list's data chain for Dagger. The repository and the mapper are bound to
 * their generic interfaces and combined into one list command for the presenter. The nested
 * BindsDIModule holds the interface-to-implementation bindings. The outer class builds the command
 * and supplies the item view type, and subscription management comes from the included
 * SubscriptionManagerDIModule. Every binding here is in RedactionListDIScope, so one component
 * instance shares a single repository, mapper, command and presenter.
 */
package ru.gardetra.sbis.attachments.redactions_list.di

import dagger.Binds
import dagger.Provides

import io.reactivex.functions.Function

import javax.inject.Named

import ru.gardetra.sbis.attachments.base.di.SubscriptionManagerDIModule
import ru.gardetra.sbis.attachments.base.presentation.error.DefaultErrorStubFactory
import ru.gardetra.sbis.attachments.base.presentation.error.ErrorStubFactory
import ru.gardetra.sbis.attachments.generated.DataRefreshedRedactionCallback
import ru.gardetra.sbis.attachments.generated.ListResultOfFileInfoMapOfStringString
import ru.gardetra.sbis.attachments.generated.RedactionFilter
import ru.gardetra.sbis.attachments.redactions_list.data.RedactionListRepository
import ru.gardetra.sbis.attachments.redactions_list.data.RedactionListVMMapper
import ru.gardetra.sbis.attachments.redactions_list.presentation.RedactionListPresenter
import ru.gardetra.sbis.attachments.redactions_list.presentation.RedactionListPresenterImpl
import ru.gardetra.sbis.attachments.redactions_list.presentation.RedactionVM
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseListRepository
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand

@dagger.Module(
    includes = [
        RedactionListDIModule.BindsDIModule::class,
        SubscriptionManagerDIModule::class
    ]
)
internal class RedactionListDIModule {

    @Provides
    @RedactionListDIScope
    fun listCommand(
        listRepository: BaseListRepository<
                ListResultOfFileInfoMapOfStringString,
                RedactionFilter,
                DataRefreshedRedactionCallback
                >,
        mapper: Function<ListResultOfFileInfoMapOfStringString, PagedListResult<RedactionVM>>
    ): BaseListObservableCommand<
            PagedListResult<RedactionVM>,
            RedactionFilter,
            DataRefreshedRedactionCallback
            > = BaseListCommand(listRepository, mapper)


    /**
     * The value 1 must match the case that RedactionListAdapter handles in onCreateViewHolder. The
     * mapper puts this value on every row it produces.
     */
    @Provides
    @Named("redaction_item_view_type_key")
    @RedactionListDIScope
    fun itemViewType(): Int = 1

    @dagger.Module
    interface BindsDIModule {
        @Binds
        @RedactionListDIScope
        fun asListRepository(
            repository: RedactionListRepository
        ): BaseListRepository<ListResultOfFileInfoMapOfStringString, RedactionFilter, DataRefreshedRedactionCallback>

        @Binds
        @RedactionListDIScope
        fun asListVMMapper(
            mapper: RedactionListVMMapper
        ): Function<ListResultOfFileInfoMapOfStringString, PagedListResult<RedactionVM>>

        @Binds
        @RedactionListDIScope
        fun asErrorStubFactory(factory: DefaultErrorStubFactory): ErrorStubFactory

        /**
         * The component's presenter property resolves through this binding to
         * RedactionListPresenterImpl.
         */
        @Binds
        @RedactionListDIScope
        fun asPresenter(presenter: RedactionListPresenterImpl): RedactionListPresenter
    }
}
