/*
 * Builds the list of already selected recipients shown when the multi-selection screen opens,
 * taking contacts from the result stored in RecipientSelectionResultManager. Contacts with neither
 * a rendered name nor a photo are rebuilt from the employee profile cache when a cached profile
 * exists; the others are mapped directly. Each item gets PersonData whose initials stub comes from
 * EmployeeProfileControllerWrapper when a name is known. Contacts that end up with no name and no
 * extra data are left out.
 */
package ru.gardetra.sbis.recipient_selection.profile.data.factory_models.multi

import java.util.UUID

import javax.inject.Inject

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.selection.ui.contract.MultiSelectionLoader
import ru.gardetra.sbis.design.selection.ui.model.recipient.RecipientSelectorItemModel
import ru.gardetra.sbis.persons.ContactVM
import ru.gardetra.sbis.persons.PersonName
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper
import ru.gardetra.sbis.recipient_selection.profile.data.PersonSelectorItemModelImpl
import ru.gardetra.sbis.recipient_selection.profile.ui.resultmanager.RecipientSelectionResultData
import ru.gardetra.sbis.recipient_selection.profile.ui.resultmanager.RecipientSelectionResultManager

/**
 * Мульти-лоадер - реализация для получения выбранных элементов при открытии экрана из
 * [ru.gardetra.sbis.design.selection.ui.fragment.list.multi.presenter.MultiSelectionPresenter].
 *
 * @param recipientSelectionResultManager менеджер с данными о значениях, полученных из [RecipientSelectionPresenter],
 * по-другому, данными с флоу выбора получателей
 */
internal class MultiRecipientSelectionLoader @Inject constructor(
    private val recipientSelectionResultManager: RecipientSelectionResultManager,
    private val employeeProfileService: DependencyProvider<EmployeeProfileControllerWrapper>
) : MultiSelectionLoader<RecipientSelectorItemModel> {

    /**
     * The output keeps the order of allContacts, minus the dropped entries.
     */
    override fun loadSelectedItems(): List<RecipientSelectorItemModel> {
        // The stored selection result must be a RecipientSelectionResultData; any other type makes
        // this cast throw ClassCastException.
        return (recipientSelectionResultManager.selectionResult as RecipientSelectionResultData).allContacts
            .mapNotNull { contact ->
                if (contact.isEmptyContact()) {
                    // With no cached profile the bare contact is mapped as is, and it is dropped
                    // unless it has a name, data1 or data2.
                    fromCachedProfile(contact.uuid) ?: contact.toSelectorItemModel()
                } else {
                    contact.toSelectorItemModel()
                }
            }
    }

    /**
     * Преобразовать контакт в модель элемента выбора, null если у контакта нет ни имени, ни дополнительных данных
     */
    private fun ContactVM.toSelectorItemModel(): RecipientSelectorItemModel? {
        // data1 or data2 alone is enough to keep the item; in that case PersonData gets no
        // initials stub.
        if (name != null || data1 != null || data2 != null) {
            val data = PersonData(
                uuid = uuid,
                photoUrl = rawPhoto,
                initialsStubData = name?.let {
                    // Initials are computed from the name parts by the profile service, not taken
                    // from the contact's own initialsStubData.
                    employeeProfileService.get().getPersonInitialsStubData(
                        lastName = it.lastName,
                        firstName = it.firstName
                    )
                }
            )
            return PersonSelectorItemModelImpl(this, data)
        }
        return null
    }

    /**
     * Returns null when the cache holds no profile for uuid, so the caller can fall back to the
     * contact it already has.
     */
    private fun fromCachedProfile(uuid: UUID): RecipientSelectorItemModel? {
        return employeeProfileService.get().getEmployeeProfileFromCache(uuid)
            ?.let {
                // A new ContactVM is filled from the cached profile so the same
                // PersonSelectorItemModelImpl constructor serves both cached and stored contacts.
                ContactVM().apply {
                    this.uuid = it.uuid
                    rawPhoto = it.photoUrl
                    // These casts throw if the cached values have other types. The next step builds
                    // initials only when a name exists.
                    name = it.name as PersonName?
                    data1 = it.position
                    data2 = it.companyOrDepartment
                    initialsStubData = it.initialsStubData as InitialsStubData?
                }
            }
            ?.let { contact ->
                val data = PersonData(
                    uuid = contact.uuid,
                    photoUrl = contact.rawPhoto,
                    initialsStubData = contact.name?.let {
                        employeeProfileService.get().getPersonInitialsStubData(
                            lastName = it.lastName,
                            firstName = it.firstName
                        )
                    }
                )
                // Unlike toSelectorItemModel, this path returns an item for any cached profile,
                // even one without a name or extra data.
                PersonSelectorItemModelImpl(contact, data)
            }
    }

    /**
     * Флаг "пустого" контакта
     */
    private fun ContactVM.isEmptyContact() = renderedName.isNullOrBlank() && rawPhoto.isNullOrBlank()
}
