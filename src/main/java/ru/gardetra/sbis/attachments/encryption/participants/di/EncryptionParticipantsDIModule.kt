/*
 * Wires the screen's data path. EncryptionParticipantsRepository is bound as the ListRepository
 * and EncryptionParticipantsVMMapper as the mapper, and the two are combined into a ListCommand
 * exposed as ListObservableCommand. EncryptionParticipantsPresenterImpl is bound as the presenter.
 * Every binding here carries EncryptionParticipantsDIScope, so one component instance holds a
 * single copy of each. SubscriptionManagerDIModule is included alongside.
 */
package ru.gardetra.sbis.attachments.encryption.participants.di

import android.content.Context
import dagger.Binds
import dagger.Module
import dagger.Provides
import io.reactivex.functions.Function
import ru.gardetra.sbis.attachments.base.di.SubscriptionManagerDIModule
import ru.gardetra.sbis.attachments.encryption.participants.data.EncryptionParticipantsRepository
import ru.gardetra.sbis.attachments.encryption.participants.data.EncryptionParticipantsVMMapper
import ru.gardetra.sbis.attachments.encryption.participants.presentation.EncryptionParticipantVM
import ru.gardetra.sbis.attachments.encryption.participants.presentation.EncryptionParticipantsPresenter
import ru.gardetra.sbis.attachments.encryption.participants.presentation.EncryptionParticipantsPresenterImpl
import ru.gardetra.sbis.attachments.generated.RecipientFace
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.ListRepository
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.ListCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.ListObservableCommand

/**
 * DI-модуль для фичи просмотра списка участников шифрования.
 *
 */
@Module(includes = [EncryptionParticipantsDIModule.BindsDIModule::class, SubscriptionManagerDIModule::class])
internal class EncryptionParticipantsDIModule {

    @EncryptionParticipantsDIScope
    @Provides
    fun listVMMapper(context: Context): Function<ArrayList<RecipientFace>, PagedListResult<EncryptionParticipantVM>> {
        // The mapper gets LIST_ITEM_VIEW_TYPE, the only view type for which
        // EncryptionParticipantsAdapter creates its own holder; any other value falls back to the
        // base adapter.
        return EncryptionParticipantsVMMapper(context, EncryptionParticipantVM.LIST_ITEM_VIEW_TYPE)
    }

    @EncryptionParticipantsDIScope
    @Provides
    fun listCommand(
        listRepository: ListRepository<ArrayList<RecipientFace>, AttachmentId>,
        mapper: Function<ArrayList<RecipientFace>, PagedListResult<EncryptionParticipantVM>>
    ): ListObservableCommand<PagedListResult<EncryptionParticipantVM>, AttachmentId> {
        // Repository output and mapper input must both be ArrayList<RecipientFace> for these two
        // to fit into one command whose result is the mapped PagedListResult.
        return ListCommand(listRepository, mapper)
    }

    @Module
    internal interface BindsDIModule {

        @EncryptionParticipantsDIScope
        @Binds
        fun asListRepository(readAttachmentsDetailsRepository: EncryptionParticipantsRepository): ListRepository<ArrayList<RecipientFace>, AttachmentId>

        @EncryptionParticipantsDIScope
        @Binds
        fun asPresenter(presenter: EncryptionParticipantsPresenterImpl): EncryptionParticipantsPresenter
    }
}
