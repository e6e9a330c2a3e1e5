/*
 * Carries out the profile edits that the user starts: adding, editing and deleting contacts,
 * switching visibility, and saving the name, private info, location and photo. initDelegate must
 * run before any other call, because viewModel and interactor are lateinit. Each action calls an
 * interactor Rx source and stores the subscription in editDisposables. Results go through
 * isSuccess. On success the view model's saving and edit flags are reset and the profile is
 * reloaded; on failure onCommandError runs. A full save runs as a chain: name, then private info,
 * then the contact still in edit state.
 */
package ru.gardetra.sbis.my_profile.viewmodel

import android.telephony.PhoneNumberUtils
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.Subject
import java.util.UUID
import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.common.generated.ErrorCode
import ru.gardetra.sbis.common.util.storeIn
import ru.gardetra.sbis.employee_common.navigator.NavigatorHolder
import ru.gardetra.sbis.employee_common.utils.ProfileControllerSupportUtil
import ru.gardetra.sbis.employee_common.utils.isPhoneType
import ru.gardetra.sbis.frescoutils.FrescoCache
import ru.gardetra.sbis.my_profile.R
import ru.gardetra.sbis.my_profile.ui.MyProfileContract
import ru.gardetra.sbis.my_profile.ui.adapter.ContactsAdapter
import ru.gardetra.sbis.person_decl.profile.event.ContactChangedEvent
import ru.gardetra.sbis.person_decl.profile.model.ProfileContactType
import ru.gardetra.sbis.person_decl.profile.model.VisibilityStatus

/**
 * Класс, отвечающий за действия, инициированные со стороны пользователя.
 *
 * @property contactChangedSubject subject изменения контактной информации.
 */
internal class MineProfileActionDelegate(
    private val contactChangedSubject: Subject<ContactChangedEvent>
) : MineProfileActions {

    /**
     * Set only by initDelegate; any method that reads these before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: MyProfileViewModel
    private lateinit var interactor: MyProfileContract.Interactor
    /**
     * The contact this delegate treats as being edited; success handlers set it to null when their
     * clear flag is true.
     */
    override var selectedContact: MyProfileContact? = null
    /**
     * Collects every edit subscription made here; nothing in this class clears or disposes it.
     */
    override val editDisposables: CompositeDisposable = CompositeDisposable()

    // Создаётся лениво при первом обращении, пока не задан явно.
    override var selectedPrivateInfo: SelectedPrivateInfo? = null
        get() = field ?: SelectedPrivateInfo(viewModel).also { field = it }

    /**
     * The contact must already have a uuid, so a freshly added contact that was never stored makes
     * the !! throw. On success, onContactDeleted drops the selection, reloads and shows the
     * deleted toast.
     */
    override fun deleteContact(contact: MyProfileContact) {
        viewModel.viewModelListener.hideKeyboard()
        interactor.deleteContact(contact.detailInfo.uuid!!)
                .subscribe(::onContactDeleted) { showToast(it) }.storeIn(editDisposables)
    }

    override fun initDelegate(viewModel: MyProfileViewModel, interactor: MyProfileContract.Interactor) {
        this.viewModel = viewModel
        this.interactor = interactor
    }

    /**
     * The new contact is built with an empty value and no uuid, so a later editContactValue on it
     * goes to addContact rather than editContact. Edit state is set before selecting it, and
     * switchSelectedContact only turns off the previously selected contact.
     */
    override fun addNewContactToList(type: ProfileContactType, contactsAdapter: ContactsAdapter) {
        val newContact = MyProfileContact(
                ProfileControllerSupportUtil.generateNewProfileContact(viewModel.uuid, type, null, "")
        )
        newContact.isEditState.set(true)
        switchSelectedContact(newContact)
        contactsAdapter.addNewItem(newContact)
    }

    /**
     * Returns true, consuming back, only while the profile edit mode or the view model's selected
     * contact is in edit state; both are then closed. Otherwise it returns false and the caller
     * handles back.
     */
    override fun onBackPressed(): Boolean {
        val handled = viewModel.isEditStateActive.get() ||
                viewModel.selectedContact?.isEditState?.get() == true
        if (handled) {
            viewModel.setSelectedContactState(false)
            viewModel.isEditStateActive.set(false)
        }
        return handled
    }

    override fun openEmploymentRecordBook() {
        NavigatorHolder.navigator?.showEmploymentRecordbook()
    }

    /**
     * The getter creates the value on first read, so the !! cannot fail here. Gender and info must
     * be non-null, while birthday may be null. Success continues in onSaveSuccess; an error only
     * clears the saving flag and shows a toast.
     */
    override fun savePrivateInfo() {
        val selectedPrivateInfo = selectedPrivateInfo!!
        interactor.editPrivateInfo(selectedPrivateInfo.selectedBirthday.value,
                selectedPrivateInfo.selectedGender.value!!,
                selectedPrivateInfo.selectedInfo.value!!)
                .subscribe(::onSaveSuccess) { error ->
                    viewModel.isSavingState.set(false)
                    showToast(error)
                }.storeIn(editDisposables)
    }

    override fun saveProfileChanges(lastName: String, firstName: String, patronymicName: String) {
        // The saving flag is raised only when a name or private-info form is open, because only
        // those branches start a request.
        viewModel.isSavingState.set(viewModel.isEditNameVisible.get() || viewModel.isEditPrivateInfoVisible.get())
        // The name form takes priority. For example, with both forms open editName runs first,
        // onNameSaved then calls savePrivateInfo, and onSaveSuccess finishes any pending contact
        // edit.
        when {
            viewModel.isEditNameVisible.get() ->
                viewModel.editName(lastName, firstName, patronymicName)
            viewModel.isEditPrivateInfoVisible.get() ->
                viewModel.savePrivateInfo()
            else -> {
                viewModel.isEditStateActive.set(false)
                viewModel.loadProfileFromCache()
            }
        }
    }

    /**
     * The name can be edited only when isPhysic is true; otherwise the call does nothing.
     */
    override fun setEditNameVisible() {
        if (viewModel.isPhysic.get()) {
            viewModel.isEditNameVisible.set(true)
            viewModel.viewModelListener.setAppBarState(false)
        }
    }

    override fun setEditPrivateInfoVisible() {
        // The guard keeps a second call from resetting entries already typed; resetInfo refills
        // the fields from the view model before the form is shown.
        if (!viewModel.isEditPrivateInfoVisible.get()) {
            viewModel.selectedPrivateInfo!!.resetInfo(viewModel)
            viewModel.isEditPrivateInfoVisible.set(true)
            viewModel.viewModelListener.setAppBarState(false)
        }
    }

    override fun setSelectedContactState(active: Boolean) {
        selectedContact?.isEditState?.set(active)
    }

    override fun showMotivation() {
        NavigatorHolder.navigator?.showMotivation()
    }

    /**
     * This and the other two visibility switches use onContactSaved with its default clear = true.
     */
    override fun switchBirthdayFullVisibility(visible: Boolean) {
        interactor.editBirthdayFullVisibility(visible)
                .subscribe({ onContactSaved(it) }) { showToast(it) }.storeIn(editDisposables)
    }

    override fun switchBirthdayVisibility(birthdayVisibility: VisibilityStatus) {
        interactor.editBirthdayVisibility(birthdayVisibility)
                .subscribe({ onContactSaved(it) }) { showToast(it) }.storeIn(editDisposables)
    }

    /**
     * Resends the selected contact's current value with only the visibility changed. It needs a
     * selected contact that has a uuid.
     */
    override fun switchContactVisibility(contactVisibility: VisibilityStatus) {
        with(selectedContact!!.detailInfo) {
            editContact(uuid!!, type, info.toString(), contactVisibility, true)
        }
    }

    /**
     * Turning off the old contact's edit state first means this delegate leaves only the new one
     * editable; passing the same contact again turns its edit state off.
     */
    override fun switchSelectedContact(contact: MyProfileContact) {
        if (selectedContact != null) setSelectedContactState(false)
        selectedContact = contact
    }

    override fun switchVideoCallVisibility(videoCallVisibility: VisibilityStatus) {
        interactor.editVideoCallVisibility(videoCallVisibility)
                .subscribe({ onContactSaved(it) }) { showToast(it) }.storeIn(editDisposables)
    }

    override fun editContactValue(contact: MyProfileContact, newValue: String, clearSelection: Boolean) {
        // The saving flag goes on selectedContact, which need not be the contact passed in.
        selectedContact?.isSavingState?.set(true)
        with(contact.detailInfo) {
            // A null uuid means the contact was never stored, so it is added instead of edited.
            if (uuid != null) {
                editContact(uuid!!, type, newValue, visibility, clearSelection)
            } else {
                addContact(type, newValue, clearSelection)
            }
        }
    }

    override fun editLocation(cityName: String) {
        // The country must already be loaded, or the !! throws.
        interactor.editLocation(viewModel.country.value!!, cityName)
                .subscribe({ viewModel.loadProfileFromCache() }) { showToast(it) }.storeIn(editDisposables)
    }

    override fun editName(lastName: String, firstName: String, patronymicName: String) {
        interactor.editName(lastName, firstName, patronymicName)
                .subscribe(
                        ::onNameSaved,
                        ::onNameSaveError
                ).storeIn(editDisposables)
    }

    override fun editPhoto(avatarPhoto: ByteArray) {
        // onPhotoChanged evicts the cached avatar before reloading, so the old image is not served
        // from cache.
        interactor.editPhoto(avatarPhoto)
                .subscribe({ onPhotoChanged() }) { showToast(it) }.storeIn(editDisposables)
    }

    private fun addContact(
        contactType: ProfileContactType,
        newValue: String,
        clearSelection: Boolean
    ) {
        interactor.addNewContact(contactType, newValue)
                .subscribe({ onContactAdded(it, contactType, clearSelection) },
                        ::onContactError).storeIn(editDisposables)
    }

    private fun editContact(
        uuid: UUID,
        type: ProfileContactType,
        newValue: String,
        visibility: VisibilityStatus,
        clearSelection: Boolean
    ) {
        // A local var shadows the parameter so phone numbers can be normalised before comparing
        // and sending.
        @Suppress("NAME_SHADOWING") var newValue = newValue
        if (type.isPhoneType()) {
            // stripSeparators keeps only dialable characters, e.g. "+7 (900) 123-45-67" becomes
            // "+79001234567", so formatting-only changes compare equal to the stored value.
            newValue = PhoneNumberUtils.stripSeparators(newValue)
        }
        // If the value and visibility match the selected contact, no request is sent;
        // onContactSaved gets a freshly constructed CommandStatus instead.
        if (newValue == selectedContact?.detailInfo?.info.toString()
            && visibility == selectedContact?.detailInfo?.visibility) {
            onContactSaved(CommandStatus(), clearSelection)
            return
        }
        interactor.editContact(uuid, type, newValue, visibility)
                .subscribe(
                        { contactSaved ->
                            onContactSaved(contactSaved, clearSelection)
                        },
                        ::onContactError
                ).storeIn(editDisposables)
    }

    // Функции, регистрирующие кейсы обработки запросов.
    private fun onNameSaveError(error: Throwable) {
        viewModel.isSavingState.set(false)
        showToast(error)
    }

    /**
     * clear = true drops the selection and hides the keyboard; false keeps the selection but
     * leaves profile edit mode. Both paths clear the saving flag and reload from cache.
     */
    private fun onContactSaved(status: CommandStatus, clear: Boolean = true) {
        if (isSuccess(status)) {
            if (clear) {
                selectedContact = null
                viewModel.viewModelListener.hideKeyboard()
            } else {
                viewModel.isEditStateActive.set(false)
            }
            viewModel.isSavingState.set(false)
            viewModel.loadProfileFromCache()
        } else {
            onCommandError(status)
        }
    }

    private fun isSuccess(status: CommandStatus): Boolean = ErrorCode.SUCCESS == status.errorCode

    private fun onContactError(error: Throwable) {
        viewModel.isSavingState.set(false)
        showToast(error)
    }

    /**
     * Publishes an ADD event for the contact type on contactChangedSubject before resetting the
     * UI, so subscribers learn of the new contact on each successful add.
     */
    private fun onContactAdded(status: CommandStatus, contactType: ProfileContactType, clear: Boolean) {
        if (isSuccess(status)) {
            contactChangedSubject.onNext(ContactChangedEvent(contactType, ContactChangedEvent.EventType.ADD))
            if (clear) {
                selectedContact = null
                viewModel.viewModelListener.hideKeyboard()
            } else {
                viewModel.isEditStateActive.set(false)
            }
            viewModel.loadProfileFromCache()
        } else {
            onCommandError(status)
        }
    }

    private fun onContactDeleted(status: CommandStatus) {
        if (isSuccess(status)) {
            selectedContact = null
            viewModel.loadProfileFromCache()
            viewModel.infoMessageListener.showMessageToast(R.string.my_profile_toast_contact_deleted)
        } else {
            onCommandError(status)
        }
    }

    /**
     * Last step of the private-info save: it either saves the contact still in edit state, using
     * its current editable text, or leaves edit mode and reloads the profile.
     */
    private fun onSaveSuccess(status: CommandStatus) {
        if (isSuccess(status)) {
            if (viewModel.selectedContact?.isEditState?.get() == true) {
                val contact = viewModel.selectedContact!!
                viewModel.editContactValue(contact, contact.currentEditableText)
            } else {
                viewModel.isEditStateActive.set(false)
                viewModel.loadProfile()
            }
        } else {
            onCommandError(status)
        }
    }

    /**
     * Continues the save chain after the name: private info if its form is open, else the contact
     * in edit state, else close edit mode and reload from cache.
     */
    private fun onNameSaved(status: CommandStatus) {
        if (isSuccess(status)) {
            if (viewModel.isEditPrivateInfoVisible.get()) {
                viewModel.savePrivateInfo()
            } else {
                if (viewModel.selectedContact?.isEditState?.get() == true) {
                    val contact = viewModel.selectedContact!!
                    viewModel.editContactValue(contact, contact.currentEditableText)
                } else {
                    viewModel.isEditStateActive.set(false)
                    viewModel.loadProfileFromCache()
                }
            }
        } else {
            onCommandError(status)
        }
    }

    private fun onCommandError(status: CommandStatus) {
        // Only a validation error marks the selected contact as erroneous; every failure clears
        // the saving flag and shows the server message.
        if (status.errorCode == ErrorCode.INPUT_VALIDATION_ERROR) {
            selectedContact?.isErrorState?.set(true)
        }
        viewModel.isSavingState.set(false)
        showToast(status.errorMessage)
    }

    /**
     * An error without a message is dropped and no toast is shown; the String overload below does
     * the same for a null message.
     */
    private fun showToast(error: Throwable) {
        error.message?.let {
            viewModel.infoMessageListener.showMessageToast(it)
        }
    }

    private fun showToast(message: String?) {
        message?.let {
            viewModel.infoMessageListener.showMessageToast(it)
        }
    }

    private fun onPhotoChanged() {
        // The cached avatar is evicted before the reload so the new photo is fetched.
        FrescoCache.evictMyProfilePhoto()
        viewModel.loadProfileFromCache()
    }
}
