/*
 * Drives the "My profile" screen: it loads a PersonCard through the interactor, copies its fields
 * into LiveData and ObservableBoolean values for data binding, and keeps the edit-mode, progress
 * and toolbar flags consistent with each other. Loading goes through loadCard: a network load
 * comes first, and the first failure falls back to the cache. A background refresh callback
 * reloads from the cache while nothing is being edited. Edit actions are forwarded to
 * MineProfileActionDelegate, which owns selectedContact, selectedPrivateInfo and editDisposables.
 * The init block starts loading during construction, while the listener fields are filled by
 * member injection afterwards, so the callbacks that use those listeners rely on injection having
 * finished first.
 */
package ru.gardetra.sbis.my_profile.viewmodel

import android.content.res.Resources
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.Subject
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import kotlin.math.min
import ru.gardetra.sbis.common.util.DeviceUtils
import ru.gardetra.sbis.common.util.ObservableString
import ru.gardetra.sbis.common.util.PreviewerUrlUtil
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.common.util.storeIn
import ru.gardetra.sbis.employee_common.cadres.interactor.CadresInteractor
import ru.gardetra.sbis.employee_common.data.CallBackParam
import ru.gardetra.sbis.my_profile.MyProfileFeatureFacade
import ru.gardetra.sbis.my_profile.MyProfilePlugin
import ru.gardetra.sbis.my_profile.R
import ru.gardetra.sbis.my_profile.ui.MyProfileContract
import ru.gardetra.sbis.my_profile.ui.adapter.ContactsAdapter
import ru.gardetra.sbis.my_profile.ui.adapter.SocialNetworksAdapter
import ru.gardetra.sbis.my_profile.util.ContactItemViewPool
import ru.gardetra.sbis.my_profile.util.SocialNetworkItemViewPool
import ru.gardetra.sbis.person_decl.motivation.MotivationFeature
import ru.gardetra.sbis.person_decl.profile.event.ContactChangedEvent
import ru.gardetra.sbis.person_decl.profile.model.Gender
import ru.gardetra.sbis.person_decl.profile.model.ProfileContactType
import ru.gardetra.sbis.person_decl.profile.model.VisibilityStatus
import ru.gardetra.sbis.persons.PersonName
import ru.gardetra.sbis.profile_service.models.person_card.PersonCard
import ru.gardetra.sbis.profile_service.models.person_card.ProfileSocialNetwork

/**
 * View model of a profile screen.
 * Или экран "Мой профиль"
 */
class MyProfileViewModel @Inject constructor(
        private val resources: Resources,
        private val interactor: MyProfileContract.Interactor,
        private val cadresInteractor: CadresInteractor,
        private val deviceUtils: DeviceUtils,
        val uuid: UUID,
        val contactsViewPool: ContactItemViewPool,
        val socialNetworksViewPool: SocialNetworkItemViewPool,
        val isTablet: Boolean,
        val shortViewMode: Boolean,
        subject: Subject<ContactChangedEvent>,
        private val motivationFeature: MotivationFeature?
) : ViewModel(), MyProfileContract.ViewModel, MineProfileActions {

    /**
     * Holds the edit state behind selectedContact, selectedPrivateInfo and editDisposables. It is
     * wired to this view model in init through initDelegate.
     */
    private val actionDelegate = MineProfileActionDelegate(subject)

    /**
     * Видимость элемента "Трудовая книжка".
     */
    val isEmploymentRecordbookVisible: ObservableBoolean = ObservableBoolean(false)
    /**
     * Fired by performOnEmploymentRecordbookClick and exposed through
     * onEmploymentRecordBookClicked.
     */
    private val employmentRecordBookClickEvent = SingleLiveEvent<Unit>()

    /**
     * Last answer from motivationFeature. It is only one of the inputs combined in
     * updateMotivationVisibility, so on its own it does not decide visibility.
     */
    private val motivationAvailable: ObservableBoolean = ObservableBoolean(false)
    /**
     * Written only by updateMotivationVisibility.
     */
    val isMotivationItemVisible: ObservableBoolean = ObservableBoolean(false)
    private val motivationClickEvent = SingleLiveEvent<Unit>()

    /**
     * Список контактов клиента
     */
    override val contacts = MutableLiveData<List<MyProfileContact>?>()

    /**
     * Контакт, данные которого сохраняются в данный момент
     */
    override var selectedContact: MyProfileContact?
        get() = actionDelegate.selectedContact
        set(contact) {
            // This view model keeps no copy, so reads and writes always go to the delegate's
            // field.
            actionDelegate.selectedContact = contact
        }

    /**
     * Объект для хранения изменяемой приватной информации
     */
    override var selectedPrivateInfo: SelectedPrivateInfo?
        get() = actionDelegate.selectedPrivateInfo
        set(value) {
            actionDelegate.selectedPrivateInfo = value
        }

    /**
     * A null message shows nothing. infoMessageListener is lateinit, so it must already be
     * injected when this runs.
     */
    fun showErrorToast(errorMessage: String?) {
        errorMessage?.also { infoMessageListener.showMessageToast(it) }
    }

    /**
     * Owned by the delegate but disposed here in onCleared.
     */
    override val editDisposables: CompositeDisposable
        get() = actionDelegate.editDisposables

    val onEmploymentRecordBookClicked: SingleLiveEvent<Unit>
        get() = employmentRecordBookClickEvent

    /**
     * Событие, сообщающее о нажатии на элемент "Мотивация".
     */
    fun getOnMotivationItemClicked(): SingleLiveEvent<Unit> = motivationClickEvent

    /**
     * URL фотографии клиента
     */
    override val photoUrl = MutableLiveData<String>("")

    /** ФИО клиента */
    override val name = MutableLiveData<PersonName>()
    /** Компания, в которой работает клиент */
    override val company = MutableLiveData<String>()
    /** Отдел, в котором работает клиент */
    override val department = MutableLiveData<String>()
    /** Должность клиента */
    override val workPosition = MutableLiveData<String>()
    /** Страна клиента */
    override val country = MutableLiveData<String>()
    /** Город клиента */
    override val city = MutableLiveData<String>()

    /** Дата рождения клиента */
    override val birthday = MutableLiveData<Long?>()
    /** Пол клиента */
    override val gender = MutableLiveData<Gender>()

    /** Список всех соцсетей клиента */
    override val socialNetworks = MutableLiveData<List<ProfileSocialNetwork>>()

    /** Информация о клиенте*/
    override val info = MutableLiveData<String?>()

    /** Доступность для показа полной даты рождения */
    override val isBirthdayFull: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>()

    /**
     * Текст настройки доступности дня рождения
     */
    override val birthdayVisibility = MutableLiveData<String?>()

    /**
     * Текст настройки доступности возможности начать видео звонок
     */
    override val videoCallVisibility = MutableLiveData<String?>()

    /** Преобладающий цвет */
    override val dominantColor = MutableLiveData("#F2F2F2")

    /**
     * Флаг наличия тёмной темы
     */
    override val isDarkTheme: ObservableBoolean = ObservableBoolean(true)

    /**
     * Состояние иконки в тулбаре.
     * Если проперти null, то никакая иконка в тулбаре не отображается
     */
    val navigationIconState: MutableLiveData<MyProfileNavigationState?> =
            MutableLiveData(MyProfileNavigationState.SIMPLE_DARK_STATE)

    /**
     * Видимость дня рождения
     */
    fun isBirthdayInfoVisible(): ObservableBoolean = birthdayInfoVisible

    /**
     * Активна ли кнопка сохранения данных
     */
    val isSavingState = object : ObservableBoolean(false) {
        // Mirrors the flag onto the selected contact's own saving flag. With no contact selected,
        // only this flag changes.
        override fun set(value: Boolean) {
            super.set(value)
            selectedContact?.isSavingState?.set(value)
        }
    }

    var titleBirthday = MutableLiveData<String>()

    /** Префикс стажа работы*/
    val experienceStatus = MutableLiveData<CharSequence>()
    /** Стаж работы*/
    val experienceTime = MutableLiveData<CharSequence>()

    /**
     * Тип лица: физическое/юридическое
     */
    val isPhysic = ObservableBoolean(false)

    /**
     * Видимость контактов
     */
    val isContactsVisible = ObservableBoolean(false)

    /**
     * Видимость соцсетей
     */
    val isSocialNetworksVisible = ObservableBoolean(false)

    /**
     * Видимость города
     */
    val isCityVisible = ObservableBoolean(false)

    /**
     * Признак успешной загрузки данных
     */
    private var cardLoaded: Boolean = false

    /**
     * Ссылка на профиль в вебе
     */
    var profileUrl: String = ""

    /** Страница профиля исходно находится в режиме view */
    val isEditNameVisible: ObservableBoolean = object : ObservableBoolean(false) {

        // Turning this on forces edit mode and the edit title. Turning it off restores only the
        // default title, because the overall edit state is derived from the flags in
        // isEditStateActive.get.
        override fun set(value: Boolean) {
            super.set(value)
            if (value) {
                isEditStateActive.set(true)
                toolbarTitle.set(editTitle)
            } else {
                toolbarTitle.set(defaultTitle)
            }
        }
    }

    /**
     * Видимость редактирования приватной информации
     */
    val isEditPrivateInfoVisible: ObservableBoolean = object : ObservableBoolean(false) {

        // Same title handling as isEditNameVisible.
        override fun set(value: Boolean) {
            super.set(value)
            if (value) {
                isEditStateActive.set(value)
                toolbarTitle.set(editTitle)
            } else {
                toolbarTitle.set(defaultTitle)
            }

            // The three birthday and gender flags override get and have no change source of their
            // own, so bound views update only when notified here.
            isEditBirthdayVisible.notifyChange()
            isBirthdayTextVisible.notifyChange()
            isEditGenderInfoVisible.notifyChange()
        }
    }

    /**
     * get ignores the stored value and is true whenever either edit flag is on. set(false) is the
     * single exit path from edit mode.
     */
    val isEditStateActive: ObservableBoolean = object : ObservableBoolean(false) {

        override fun get(): Boolean {
            return isEditPrivateInfoVisible.get() || isEditNameVisible.get()
        }


        override fun set(value: Boolean) {
            super.set(value)
            // The order matters. The saving flag is cleared while selectedContact is still set, so
            // the contact's mirrored flag is reset too. isEditNameVisible.set(false) does not call
            // back into this setter, so there is no loop.
            if (!value) {
                viewModelListener.hideKeyboard()
                isSavingState.set(false)
                isEditNameVisible.set(false)
                selectedContact = null
                isEditPrivateInfoVisible.set(false)
            }
            // Called with either value. After set(false) both edit flags are off, so get() is
            // false; for example, with back navigation enabled and a dark theme, the icon becomes
            // SIMPLE_DARK_STATE.
            updateNavigationState()
        }
    }

    /**
     * Видимость дня рождения
     */
    private val birthdayInfoVisible = ObservableBoolean(false)

    /**
     * Видимость действий, связанных с днем рождения
     */
    val isBirthdayEditVisibilityVisible
        get() = birthdayEditVisibility

    /**
     * Derived from birthdayInfoVisible and shortViewMode, so it needs notifyChange whenever
     * birthdayInfoVisible changes, as bindPersonCard does.
     */
    private val birthdayEditVisibility = object : ObservableBoolean(false) {

        override fun get(): Boolean {
            return birthdayInfoVisible.get() && !shortViewMode
        }
    }

    /**
     * Видимость раздела для редактирования дня рождения для физических лиц
     */
    val isEditBirthdayVisible = object : ObservableBoolean(false) {
        // True only for a physical person in private-info edit mode.
        override fun get(): Boolean = isPhysic.get() && isEditPrivateInfoVisible.get()
    }

    /**
     * Видимость поля с днём рождения
     */
    val isBirthdayTextVisible = object : ObservableBoolean(true) {
        // Always the exact opposite of isEditBirthdayVisible: the birthday text hides only while
        // its editor is shown.
        override fun get(): Boolean = !isPhysic.get() || !isEditPrivateInfoVisible.get()
    }

    /**
     * Видимость раздела для редактирования пола для физических лиц
     */
    val isEditGenderInfoVisible = object : ObservableBoolean(false) {
        override fun get(): Boolean = isPhysic.get() && isEditPrivateInfoVisible.get()
    }

    /**
     * Произошла ошибка загрузки данных профиля клиента
     */
    private val loadError = ObservableBoolean(false)

    /**
     * Видимость прогресса загрузки
     */
    val isProgressVisible = ObservableBoolean(false)

    /**
     * Видимость содержимого страницы
     */
    val isContentVisible = ObservableBoolean(true)

    /**
     * Видимость должности
     */
    val isWorkPositionVisible = ObservableBoolean(false)

    /**
     * Заголовок Тулбара
     */
    private val defaultTitle: String = resources.getString(R.string.my_profile_title)

    private val editTitle: String = ""

    /**
     * Switched between the default and edit titles by the two edit-flag setters.
     */
    val toolbarTitle = ObservableString(defaultTitle)

    /**
     * Высота фотографии
     */
    val photoHeight: Int = min(deviceUtils.getScreenWidthInPx(), deviceUtils.getScreenHeightInPx())

    private var loadDisposable = SerialDisposable()
    private var employmentAccessDisposable = SerialDisposable()
    private var motivationDisposable = SerialDisposable()

    /**
     * progressDisposable.set disposes the previous timer, so rescheduling or finishing cancels a
     * pending progress display.
     */
    private val progressDisposable = SerialDisposable()

    private val dataRefreshDisposable = SerialDisposable()

    /**
     * Разрешена ли навигация назад
     */
    private var backNavigationEnabled = true

    /**
     * The icon is cleared at once. Afterwards, updateNavigationState gives null unless edit mode
     * is active.
     */
    fun disableBackNavigation() {
        backNavigationEnabled = false
        navigationIconState.value = null
    }

    /**
     * The delegate is wired before loading starts, so any delegate code reached from load results
     * already has this view model.
     */
    init {
        initDelegate(this, interactor)
        loadInitialData()
    }

    //Инъецируемые слушатели
    @Inject
    lateinit var socialNetworkClickListener: SocialNetworksAdapter.OnItemClickListener

    /**
     * Used by showErrorToast.
     */
    @Inject
    lateinit var infoMessageListener: InfoMessageListener

    /**
     * Used to hide the keyboard when edit mode ends.
     */
    @Inject
    lateinit var viewModelListener: MineProfileViewModelListener

    @Inject
    lateinit var contactClickListener: ContactsAdapter.OnContactClickListener

    @Inject
    lateinit var editClickListener: EditClickListener

    @Inject
    @Named("isToolbarName")
    @JvmField
    var isToolbarName: Boolean = false

    /** Вызывается при смене темы */
    @Inject
    lateinit var onThemeChanged: () -> Unit

    /**
     * Edit mode takes priority over back navigation, and the theme only picks the light or dark
     * variant. Example: editing with isDarkTheme false gives EDIT_STATE; not editing with back
     * navigation disabled gives null.
     */
    internal fun updateNavigationState() {
        navigationIconState.value = when {
            isEditStateActive.get() -> {
                if (!isDarkTheme.get()) {
                    MyProfileNavigationState.EDIT_STATE
                } else {
                    MyProfileNavigationState.EDIT_DARK_STATE
                }
            }
            backNavigationEnabled -> {
                if (!isDarkTheme.get()) {
                    MyProfileNavigationState.SIMPLE_STATE
                } else {
                    MyProfileNavigationState.SIMPLE_DARK_STATE
                }
            }
            else -> null
        }
    }

    /**
     * The record book access check runs only in the full view mode.
     */
    private fun loadInitialData() {
        loadProfile()
        subscribeDataRefresh()
        if (!shortViewMode) {
            checkEmploymentRecordbookAccess()
        }
    }

    /**
     * inflateItemPools runs on the io scheduler and the result callbacks run on the main thread.
     * doFinally hides the progress after both success and failure. The subscription is kept in
     * loadDisposable, so onCleared disposes it.
     */
    private fun loadCard(cardSingle: Single<PersonCard>) {
        val subscribe = cardSingle
                .observeOn(Schedulers.io())
                .doOnSuccess(::inflateItemPools)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { scheduleProgressDisplay() }
                .doFinally(::onLoadingFinished)
                .subscribe(
                        ::onCardLoaded,
                        ::onCardLoadFailed
                )
        subscribe.storeIn(loadDisposable)
    }

    /**
     * Publishes the name and photo pair to the shared subject before binding anything locally.
     */
    private fun bindPersonCard(card: PersonCard) {
        MyProfileFeatureFacade.employeeCommonSingletonComponent
                .personFullNameAndPhotoSubject
                .onNext(card.name to card.photoUrl)

        // Setting cardLoaded stops later loads from inflating the pools or hiding content.
        // Clearing loadError makes the next failure fall back to the cache again instead of
        // showing a toast.
        cardLoaded = true
        loadError.set(false)

        isPhysic.set(card.isPhysic)

        name.value = card.personName
        photoUrl.value = PreviewerUrlUtil.replacePreviewerUrlPartWithCheck(
                card.photoUrl,
                deviceUtils.getScreenWidthInPx(),
                photoHeight,
                PreviewerUrlUtil.ScaleMode.RESIZE
        )
        gender.value = card.gender
        birthday.value = card.birthdayTime
        titleBirthday.value = mapTitleBirthday(card.birthdayTime, resources, card.isBirthdayFull)
        birthdayVisibility.value = mapItemVisibility(card.birthdayVisibility, resources)
        isBirthdayFull.value = card.isBirthdayFull
        // Shown when a date exists or the person is physical. Example: a null birthday with
        // isPhysic false hides the section.
        birthdayInfoVisible.set(birthday.value != null || isPhysic.get())
        birthdayEditVisibility.notifyChange()

        // Short mode uses a reduced contact mapping instead of the full list.
        contacts.value = if (!shortViewMode) {
            mapAllContacts(card.contacts)
        } else {
            mapContactsForShortMode(card.contacts)
        }

        isContactsVisible.set(!contacts.value.isNullOrEmpty())
        profileUrl = card.personUrl ?: ""
        socialNetworks.value = card.socialNetworks ?: emptyList()
        // Checks the card's raw list, so a null and an empty list both hide the section.
        isSocialNetworksVisible.set(!card.socialNetworks.isNullOrEmpty())

        // Department, position, location, experience, info and video call visibility are bound
        // only in the full view mode.
        if (!shortViewMode) {
            department.value = card.fullDepartment
            // A blank position is replaced by the record book label. The row is still shown when
            // the record book is accessible; access that arrives after the bind shows it too.
            workPosition.value = if (card.workPosition.isNotBlank()) {
                card.workPosition
            } else {
                resources.getString(ru.gardetra.sbis.employee_common.R.string.employee_common_profile_tab_empl_recordbook)
            }
            isWorkPositionVisible.set(!card.workPosition.isBlank() || isEmploymentRecordbookVisible.get())
            country.value = mapCountry(card.country, resources)
            city.value = card.city
            // The city row hides when the city is an empty string.
            isCityVisible.set(card.city.isNotEmpty())
            experienceStatus.value = card.experiencePrefix
            experienceTime.value = card.experience
            info.value = mapPrivateInfo(card.info)
            videoCallVisibility.value = mapItemVisibility(
                card.videoCallVisibility,
                resources
            )
        }

        // Runs last, so updateNavigationState sees the new theme.
        applyTheme(card.isDarkTheme, card.dominantColor)
    }

    /**
     * The first failure marks the error and retries from the cache; if that also fails, the
     * message is shown as a toast. Example: the network fails, then the cache load runs; the cache
     * fails, then a toast appears. An error callback in onCallBack also sets loadError, so the
     * next failure goes straight to a toast.
     */
    private fun handleLoadError(throwable: Throwable) {
        if (loadError.get()) {
            showErrorToast(throwable.message)
        } else {
            loadError.set(true)
            loadProfileFromCache()
        }
    }

    /**
     * Заполнить пул холдеров контактов с учётом количества контактов клиента.
     */
    internal fun inflateContactsPool(card: PersonCard) {
        // Caps the pool at 8 holders. Example: 12 contacts inflate 8, 3 contacts inflate 3, and
        // null or empty contacts flush the pool.
        val maxAmountLogicalContacts = 8
        val maxAmount = min(card.contacts?.size ?: 0, maxAmountLogicalContacts)
        if (maxAmount > 0) {
            contactsViewPool.inflate(maxAmount)
        } else {
            contactsViewPool.flush()
        }
    }

    /**
     * Заполнить пул холдеров социальных сетей с учётом количества социальных сетей клиента.
     */
    internal fun inflateSocialNetworksPool(card: PersonCard) {
        // Same 8 cap, applied to social networks.
        val maxAmountLogicalContacts = 8
        val maxAmount = min(card.socialNetworks?.size ?: 0, maxAmountLogicalContacts)
        if (maxAmount > 0) {
            socialNetworksViewPool.inflate(maxAmount)
        } else {
            socialNetworksViewPool.flush()
        }
    }

    /**
     * Заполнить пулы холдеров с учётом представленных в карточке клиента данных.
     * Инфлейт производится только при загрузке карточки на планшете.
     */
    internal fun inflateItemPools(card: PersonCard) {
        // Runs on the io scheduler from loadCard. Because of the cardLoaded check, pools are
        // filled only before the first successful bind, and only on tablets.
        if (isTablet && !cardLoaded) {
            inflateContactsPool(card)
            inflateSocialNetworksPool(card)
        }
    }

    /**
     * Скрыть содержимое и показать прогресс через секунду, если карточка ещё не загружена
     */
    private fun scheduleProgressDisplay() {
        // Reloads after a successful bind keep the current content visible and never show
        // progress.
        if (cardLoaded) {
            return
        }
        isContentVisible.set(false)
        val delay: Long = 1
        // Progress appears only if loading lasts longer than one second, so fast loads never flash
        // it.
        progressDisposable.set(
                Observable.timer(delay, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { isProgressVisible.set(true) }
        )
    }

    /**
     * Скрыть прогресс и показать содержимое по окончании загрузки
     */
    private fun onLoadingFinished() {
        // Disposes the pending timer first, so progress cannot appear after loading has finished.
        progressDisposable.set(null)
        isProgressVisible.set(false)
        isContentVisible.set(true)
    }

    /**
     * Загрузить профиль по сети
     */
    fun loadProfile() = loadCard(interactor.loadProfile())

    /**
     * Загрузить профиль из кэша
     */
    fun loadProfileFromCache() = loadCard(interactor.loadProfileFromCache())

    /**
     * Обновить данные
     */
    internal fun onCardLoaded(card: PersonCard) {
        // Motivation is checked after binding, so isPhysic is already current when
        // updateMotivationVisibility reads it.
        bindPersonCard(card)
        checkMotivationAvailability()
    }

    /**
     * Обработать ошибку загрузки
     */
    private fun onCardLoadFailed(throwable: Throwable) {
        handleLoadError(throwable)
    }

    /**
     * Событие о произошедшей в фоновом режиме загрузке данных
     *
     * @param map данные события
     */
    private fun onCallBack(map: HashMap<String, String>) {
        // A background error marks the load as failed and shows the message. That also means the
        // next load failure skips the cache fallback.
        if (map.containsKey(CallBackParam.NETWORK_ERROR.key) || map.containsKey(CallBackParam.OTHER_ERROR.key)) {
            loadError.set(true)
            showErrorToast(map[CallBackParam.ERROR_MESSAGE.key])
        } else {
            // Reacts only to info events for this person's uuid. The cache reload is skipped while
            // the profile or a contact is being edited, so the refresh does not replace values
            // being changed.
            if (CallBackParam.EVENT_TYPE_INFO.isExistsIn(map) && map[CallBackParam.PERSON_UUID.key] == uuid.toString()) {
                if (!isEditStateActive.get() && !(selectedContact?.isEditState?.get() == true)) {
                    loadProfileFromCache()
                }
            }
        }
    }

    /**
     * Подписываем на callBack с изменением
     */
    private fun subscribeDataRefresh() {
        // No scheduler is applied here, so onCallBack runs on whatever thread the callback emits
        // on.
        val newSubscribeDataRefresh = interactor
                .subscribeDataRefreshCallback()
                .subscribe(::onCallBack)

        newSubscribeDataRefresh.storeIn(dataRefreshDisposable)
    }

    /**
     * Применить новую тему
     */
    internal fun applyTheme(isDarkTheme: Boolean, dominantColor: String) {
        // Does nothing when neither value changed, so onThemeChanged fires only on a real change.
        // The starting values are a dark theme and #F2F2F2.
        if (this.isDarkTheme.get() != isDarkTheme || this.dominantColor.value != dominantColor) {
            this.isDarkTheme.set(isDarkTheme)
            this.dominantColor.value = dominantColor
            updateNavigationState()
            onThemeChanged()
        }
    }

    /**
     * Disposes every subscription this view model or its delegate keeps, including the delegate's
     * edit subscriptions.
     */
    override fun onCleared() {
        loadDisposable.dispose()
        editDisposables.dispose()
        dataRefreshDisposable.dispose()
        progressDisposable.dispose()
        employmentAccessDisposable.dispose()
        motivationDisposable.dispose()

        super.onCleared()
    }

    /**
     * Проверить доступ к трудовой книжке.
     */
    private fun checkEmploymentRecordbookAccess() {
        // When access arrives after the card is bound, the position row is shown here; before the
        // bind, bindPersonCard reads isEmploymentRecordbookVisible instead. An error hides the
        // record book.
        val disposable = cadresInteractor.hasAccessToEmploymentRecordbook(uuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ hasAccess ->
                    isEmploymentRecordbookVisible.set(hasAccess)
                    if (hasAccess && cardLoaded) {
                        isWorkPositionVisible.set(true)
                    }
                }, { isEmploymentRecordbookVisible.set(false) })
        disposable.storeIn(employmentAccessDisposable)
    }

    /**
     * Проверить доступность мотивации.
     */
    private fun checkMotivationAvailability() {
        // Nothing is requested in short mode or without motivationFeature, so motivationAvailable
        // keeps its last value.
        if (!shortViewMode) {
            val disposable = motivationFeature?.isMotivationAvailable()
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe { available: Boolean ->
                    motivationAvailable.set(available)
                    updateMotivationVisibility()
                }

            disposable?.storeIn(motivationDisposable)
        }
    }

    /**
     * Обновить видимость поля "Мотивация".
     */
    private fun updateMotivationVisibility() {
        // Visibility needs four things at once: full mode, a non-physical person, an enabled
        // feature, and availability. Example: a physical person never sees the item.
        val motivationEnabled = motivationFeature != null
                && MyProfilePlugin.customizationOptions.showMotivationIfModuleImplemented
        isMotivationItemVisible.set(
            !shortViewMode && !isPhysic.get() && motivationEnabled && motivationAvailable.get()
        )
    }

    /**
     * Обработчик нажатия на элемент "Трудовая книжка".
     */
    fun performOnEmploymentRecordbookClick() {
        // In short mode the click does nothing: no event and no navigation.
        if (!shortViewMode) {
            employmentRecordBookClickEvent.call()
            openEmploymentRecordBook()
        }
    }

    /**
     * Обработчик нажатия на элемент "Мотивация".
     */
    fun performOnMotivationItemClick() {
        // Same short-mode guard as the record book click.
        if (!shortViewMode) {
            motivationClickEvent.call()
            showMotivation()
        }
    }

    /**
     * This and the following overrides forward unchanged to actionDelegate.
     */
    override fun addNewContactToList(type: ProfileContactType, contactsAdapter: ContactsAdapter) {
        actionDelegate.addNewContactToList(type, contactsAdapter)
    }

    override fun deleteContact(contact: MyProfileContact) {
        actionDelegate.deleteContact(contact)
    }

    override fun editContactValue(contact: MyProfileContact, newValue: String, needSave: Boolean) {
        actionDelegate.editContactValue(contact, newValue, needSave)
    }

    override fun editLocation(cityName: String) {
        actionDelegate.editLocation(cityName)
    }

    override fun editName(lastName: String, firstName: String, patronymicName: String) {
        actionDelegate.editName(lastName, firstName, patronymicName)
    }

    override fun editPhoto(avatarPhoto: ByteArray) {
        actionDelegate.editPhoto(avatarPhoto)
    }

    /**
     * Called from init with this view model.
     */
    override fun initDelegate(viewModel: MyProfileViewModel, interactor: MyProfileContract.Interactor) {
        actionDelegate.initDelegate(viewModel, interactor)
    }

    /**
     * The back-press result comes entirely from the delegate.
     */
    override fun onBackPressed(): Boolean = actionDelegate.onBackPressed()

    override fun openEmploymentRecordBook() {
        actionDelegate.openEmploymentRecordBook()
    }

    override fun savePrivateInfo() {
        actionDelegate.savePrivateInfo()
    }

    override fun saveProfileChanges(lastName: String, firstName: String, patronymicName: String) {
        actionDelegate.saveProfileChanges(lastName, firstName, patronymicName)
    }

    override fun setEditNameVisible() {
        actionDelegate.setEditNameVisible()
    }

    override fun setEditPrivateInfoVisible() {
        actionDelegate.setEditPrivateInfoVisible()
    }

    override fun setSelectedContactState(state: Boolean) {
        actionDelegate.setSelectedContactState(state)
    }

    override fun showMotivation() {
        actionDelegate.showMotivation()
    }

    override fun switchBirthdayFullVisibility(isFull: Boolean) {
        actionDelegate.switchBirthdayFullVisibility(isFull)
    }

    override fun switchBirthdayVisibility(birthdayVisibility: VisibilityStatus) {
        actionDelegate.switchBirthdayVisibility(birthdayVisibility)
    }

    override fun switchContactVisibility(contactVisibility: VisibilityStatus) {
        actionDelegate.switchContactVisibility(contactVisibility)
    }

    override fun switchSelectedContact(contact: MyProfileContact) {
        actionDelegate.switchSelectedContact(contact)
    }

    override fun switchVideoCallVisibility(videoCallVisibility: VisibilityStatus) {
        actionDelegate.switchVideoCallVisibility(videoCallVisibility)
    }

    /**
     * hideKeyboard is called whenever edit mode is switched off.
     */
    interface MineProfileViewModelListener {
        fun hideKeyboard()

        fun setAppBarState(state: Boolean)

        fun showKeyboard()
    }
}
