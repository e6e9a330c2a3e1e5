package ru.gardetra.sbis.my_profile.viewmodel

import io.reactivex.disposables.CompositeDisposable
import ru.gardetra.sbis.my_profile.ui.MyProfileContract
import ru.gardetra.sbis.my_profile.ui.adapter.ContactsAdapter
import ru.gardetra.sbis.person_decl.profile.model.ProfileContactType
import ru.gardetra.sbis.person_decl.profile.model.VisibilityStatus

/**
 * Implementations get their view model and interactor through initDelegate, not through a
 * constructor.
 */
internal interface MineProfileActions {

    /**
     * One container shared by all edit operations. Once it is disposed, every subscription added
     * to it later is disposed at once, so it must not be disposed while editing can continue.
     */
    val editDisposables: CompositeDisposable

    /**
     * Nullable, so every use must handle the case where no contact is selected.
     */
    var selectedContact: MyProfileContact?

    var selectedPrivateInfo: SelectedPrivateInfo?

    fun initDelegate(
            viewModel: MyProfileViewModel,
            interactor: MyProfileContract.Interactor
    )

    /**
     * All three parameters are Strings in first, middle, last order, as in editName. The compiler
     * cannot catch swapped arguments, so pass them by name or in that order.
     */
    fun saveProfileChanges(
            firstName: String,
            middleName: String,
            lastName: String
    )

    /**
     * Переключение состояния приватной информации на "Редактировать".
     */
    fun setEditPrivateInfoVisible()

    /**
     * Переключение состояния ФИО на "Редактировать".
     */
    fun setEditNameVisible()

    /**
     * Переключение состояния приватной информации на "Сохранить".
     */
    fun savePrivateInfo()

    /**
     * Изменить ФИО.
     *
     * @param firstName  новое имя.
     * @param middleName новое отчество.
     * @param lastName   новая фамилия.
     */
    fun editName(firstName: String, middleName: String, lastName: String)

    /**
     * Изменить значение контактной информации.
     *
     * @param contact  предоставляемый объект контактной информации.
     * @param newValue изменяемое значение контактной информации.
     * @param isHidden статус видимости изменяемой контактной информации.
     */
    fun editContactValue(contact: MyProfileContact, newValue: String, isHidden: Boolean = false)

    /**
     * Добавить новый контакт в список контактной информации.
     *
     * @param contactType тип добавляемого контакта.
     * @param adapter     адаптер для списка контактов.
     */
    fun addNewContactToList(contactType: ProfileContactType, adapter: ContactsAdapter)

    /**
     * Обработка события изменения местоположения.
     *
     * @param newValue новое значение местоположения.
     */
    fun editLocation(newValue: String)

    /**
     * Переключить значение выбранной контактной информации.
     *
     * @param newContact новое значение выбранной контактной информации.
     */
    fun switchSelectedContact(newContact: MyProfileContact)

    /**
     * Удалить значение контактной информации из списка контактной информации.
     *
     * @param contact объект контактной информации, который следует удалить.
     */
    fun deleteContact(contact: MyProfileContact)

    /**
     * Обработка события обновления аватара.
     */
    fun editPhoto(photoBytes: ByteArray)

    /**
     * Обработка событий переключения состояния редактирования значения контактной информации.
     *
     * @param isEdit новое состояние редактирования значения контактной информации.
     */
    fun setSelectedContactState(isEdit: Boolean)

    /**
     * Переключить статус видимости контактной информации.
     *
     * @param status статус видимости контактной информации.
     */
    fun switchContactVisibility(status: VisibilityStatus)

    /**
     * Переключить статус видимости даты дня рождения.
     *
     * @param status статус видимости дня рождения.
     */
    fun switchBirthdayVisibility(status: VisibilityStatus)

    /**
     * Переключить статус видимости отображения года рождения.
     *
     * @param isVisible статус видимости отображения года рождения.
     */
    fun switchBirthdayFullVisibility(isVisible: Boolean)

    /**
     * Переключить статус видимости видеозвонка.
     *
     * @param status статус видимости видеозвонка.
     */
    fun switchVideoCallVisibility(status: VisibilityStatus)

    /**
     * Событие обработки нажатия на ссылку "Мотивация".
     */
    fun showMotivation()

    /**
     * Открыть трудовую книжку.
     */
    fun openEmploymentRecordBook()

    /**
     * Обработать нажатие возврата назад.
     */
    fun onBackPressed(): Boolean
}
