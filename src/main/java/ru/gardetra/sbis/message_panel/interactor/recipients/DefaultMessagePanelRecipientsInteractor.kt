/*
 * Converts contact UUIDs into contact view models built from cached employee profiles, and checks
 * with the recipients controller whether a selection covers every dialog member. Both services are
 * reached through their providers' get() on each call rather than held directly.
 */
package ru.gardetra.sbis.message_panel.interactor.recipients

import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.modelmapper.DelegateListMapper
import ru.gardetra.sbis.communicator.generated.RecipientsController
import ru.gardetra.sbis.message_panel.model.mapper.ContactVMItemMapper
import ru.gardetra.sbis.persons.ContactVM
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper
import ru.gardetra.sbis.profile_service.models.employee_profile.EmployeeProfile
import java.util.ArrayList
import java.util.UUID

/**
 * Стандартная реализация интерфейса [MessagePanelRecipientsInteractor].
 *
 * @property employeeProfileServiceWrapper Сервис для работы с профилем пользователя.
 * @property recipientsServiceWrapper      Обертка над сервисом получения получателей.
 */
class DefaultMessagePanelRecipientsInteractor(
    private val employeeProfileServiceWrapper: DependencyProvider<EmployeeProfileControllerWrapper>,
    private val recipientsServiceWrapper: DependencyProvider<RecipientsController>,
    contactItemMapper: ContactVMItemMapper
) : MessagePanelRecipientsInteractor {

    /**
     * Преобразователь профилей сотрудников в модели контактов.
     */
    private val contactVMListMapper = DelegateListMapper(contactItemMapper)

    /**
     * Null entries from the cache lookup are dropped, so three UUIDs with one null entry yield two
     * profiles, and the result may be shorter than the input.
     */
    private fun loadCachedEmployeeProfiles(uuidList: List<UUID>): List<EmployeeProfile> {
        return employeeProfileServiceWrapper.get().getEmployeeProfilesFromCache(uuidList).filterNotNull()
    }

    override fun checkAllMembersSelected(
        dialogUuid: UUID,
        selectedRecipients: ArrayList<UUID>
    ): Boolean {
        // Blocking call on the caller's thread, matching the @WorkerThread rule on the interface.
        return recipientsServiceWrapper.get().getIsForAllMembers(dialogUuid, selectedRecipients)
    }

    override fun loadRecipientModels(uuidList: List<UUID>): Maybe<List<ContactVM>> {
        // The cache read runs on an IO thread at subscription, then mapping to contact models runs
        // on the main thread; an empty input list emits an empty list.
        return Maybe.fromCallable { loadCachedEmployeeProfiles(uuidList) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { contactVMListMapper.apply(it) }
    }
}
