/*
 * Builds the already selected recipients for a repost selection screen from the contacts held in
 * the selection result manager. Each contact becomes a person item model carrying its uuid, raw
 * photo and initials stub data requested from the employee profile controller.
 */
package ru.gardetra.sbis.recipient_selection.profile.data.factory_models.repost

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.selection.ui.contract.MultiSelectionLoader
import ru.gardetra.sbis.design.selection.ui.model.recipient.RecipientSelectorItemModel
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper
import ru.gardetra.sbis.recipient_selection.profile.data.PersonSelectorItemModelImpl
import ru.gardetra.sbis.recipient_selection.profile.ui.resultmanager.RecipientSelectionResultManager

/**
 * Назначение: стандартный загрузчик выбранных элементов контактной сущности для модели фабрики при репосте.
 *
 * Принцип работы:
 * На вход принимает объект, хранящий информацию о выбранных контактах.
 * При помощи изначальных контактов формирует модели выбранных данных.
 */

class ContactSelectionForRepostLoader(
    private val contactSelectionResultManager: RecipientSelectionResultManager,
    private val employeeProfileServiceProvider: DependencyProvider<EmployeeProfileControllerWrapper>
) : MultiSelectionLoader<RecipientSelectorItemModel> {

    /**
     * The result has the same order and size as allContacts, and an empty selection gives an empty
     * list; the selection result is read anew on each call.
     */
    override fun loadSelectedItems(): List<RecipientSelectorItemModel> {
        return contactSelectionResultManager.selectionResult.allContacts.map {
            val uuid = it.uuid
            // The raw photo value is passed on as photoUrl without any conversion.
            val photoUrl = it.rawPhoto

            // The provider's get() is called once per contact inside the map. A contact whose name
            // or name part is null still gets a stub request, with empty strings for lastName and
            // firstName.
            PersonSelectorItemModelImpl(
                contact = it,
                data = PersonData(
                    uuid = uuid,
                    photoUrl = photoUrl,
                    initialsStubData = employeeProfileServiceProvider.get()
                        .getPersonInitialsStubData(
                            lastName = it.name?.lastName.orEmpty(),
                            firstName = it.name?.firstName.orEmpty()
                        )
                )
            )
        }
    }
}
