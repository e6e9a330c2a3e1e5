/*
 * Backs the employee profile card: it checks access to the person identified by uuid, loads the
 * card, and turns it into observable fields, visibility flags and an app bar model for the view.
 * The init block starts a permission check. Only a granted result subscribes to data-refresh
 * callbacks, profile loading and calendar availability; a denied or failed check switches the
 * screen to an error stub. The profile is combined with a live activity-status stream, so each
 * status emission binds the whole card again. Motivation and cadres members are supplied by the
 * two delegates, and onCleared releases every subscription holder.
 */
package ru.gardetra.sbis.person_card.viewmodel

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable
import java.util.GregorianCalendar
import java.util.UUID
import javax.inject.Inject
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.calendar_decl.calendar.data.PersonCurrentEventInfo
import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.common.generated.ErrorCode
import ru.gardetra.sbis.common.util.DeviceUtils
import ru.gardetra.sbis.common.util.PreviewerUrlUtil
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.common.util.storeIn
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.toolbar.appbar.model.AppBarContent
import ru.gardetra.sbis.design.toolbar.appbar.model.ColorBackground
import ru.gardetra.sbis.design.toolbar.appbar.model.AppBarModel
import ru.gardetra.sbis.design.toolbar.appbar.model.ColorModel
import ru.gardetra.sbis.design_dialogs.toastcompat.SimpleToastDialog
import ru.gardetra.sbis.employee_common.data.CallBackParam
import ru.gardetra.sbis.employee_common.data.EmployeeId
import ru.gardetra.sbis.employee_common.data.PersonPermissionResult
import ru.gardetra.sbis.person_card.PersonCardFeatureFacade
import ru.gardetra.sbis.person_card.R
import ru.gardetra.sbis.person_card.ui.PersonCardContract
import ru.gardetra.sbis.person_card.ui.adapter.ContactsAdapter
import ru.gardetra.sbis.person_card.ui.adapter.SocialNetworksAdapter
import ru.gardetra.sbis.person_card.utils.Error
import ru.gardetra.sbis.person_card.viewmodel.cadres.CadresDelegate
import ru.gardetra.sbis.person_card.viewmodel.cadres.CadresVMContract
import ru.gardetra.sbis.person_card.viewmodel.motivation.MotivationAndTasksDelegate
import ru.gardetra.sbis.person_card.viewmodel.motivation.MotivationVMContract
import ru.gardetra.sbis.person_decl.profile.model.ActivityStatus
import ru.gardetra.sbis.person_decl.profile.model.Gender
import ru.gardetra.sbis.person_decl.profile.model.ProfileActivityStatus
import ru.gardetra.sbis.person_decl.profile.model.ProfileContact
import ru.gardetra.sbis.profile_service.models.person_card.PersonCard
import ru.gardetra.sbis.profile_service.models.person_card.ProfileSocialNetwork
import timber.log.Timber
import kotlin.math.min
import ru.gardetra.sbis.design.R as DesignR
import ru.gardetra.sbis.employee_common.R as employee_common_R

/**
 * Вью-модель, связывающая View и Interactor.
 * Вью-модель карточки сотрудника.
 */
class PersonCardViewModel(
    private val appContext: Context,
    private val resources: Resources,
    private val interactor: PersonCardContract.Interactor,
    private val deviceUtils: DeviceUtils,
    private val motivationAndTasksDelegate: MotivationAndTasksDelegate,
    private val cadresDelegate: CadresDelegate,
    val uuid: UUID
) : ViewModel(),
    PersonCardContract.ViewModel,
    MotivationVMContract by motivationAndTasksDelegate,
    CadresVMContract by cadresDelegate {

    /** Слушатель нажатий на кнопочки контактов сотрудника. */
    @Inject
    lateinit var contactClickListener: ContactsAdapter.OnItemClickListener

    /** Слушатель нажатий на кнопки соцсетей сотрудника. */
    @Inject
    lateinit var socialNetworkClickListener: SocialNetworksAdapter.OnItemClickListener

    /** Обработчик нажатий на кнопки Floating Action Button на экране профиля */
    @Inject
    lateinit var fabButtonsClickListener: ProfileFabButtonsClickListener

    /** Id профиля */
    private var personId: Long? = null

    //region State
    /**
     * Цвет фона верхней части экрана в строковом виде (например, "#F2F2F2").
     */
    private var backgroundColor = "#F2F2F2"

    /**
     * Screen data holders filled by bindPersonCard and bindActivityStatus. The getters below hand
     * out these same instances, so the view observes exactly what the binding code writes.
     */
    private val name = MutableLiveData<String>()
    private val photoUrl = MutableLiveData<String?>()
    private val company = MutableLiveData<String>()
    private val department = MutableLiveData<String>()
    private val workPosition = MutableLiveData<String>()
    private val city = MutableLiveData<String>()
    private val contacts = MutableLiveData<List<UniversalBindingItem>>()
    private val birthday = MutableLiveData<CharSequence>()
    private val gender = MutableLiveData<Gender>()
    private val experiencePrefix = MutableLiveData<CharSequence>()
    private val experience = MutableLiveData<CharSequence>()
    private val info = MutableLiveData<CharSequence>()
    private val socialNetworks = MutableLiveData<List<ProfileSocialNetwork>>()
    private val activityStatus = MutableLiveData<ActivityStatus>()
    private val lastActivityStatusTime = MutableLiveData<CharSequence>()

    /**
     * Starts as true, meaning dark text, so the app bar has a value before any card arrives;
     * updateTheme replaces it with the card's own flag.
     */
    private val isDarkTheme = ObservableBoolean(true)

    /**
     * Created once, so the view always receives the same listener. A click only emits when a
     * last-activity time has been parsed.
     */
    private val onActivityStatusClick = View.OnClickListener { showPersonActivity() }
    private val videoCallVisibility = MutableLiveData(false)
    private val phoneCallVisibility = MutableLiveData(false)
    private val messageVisibility = MutableLiveData(false)
    private val appBarModel = MutableLiveData<AppBarModel>()

    /**
     * Set only when the status carries a positive lastActivity value. A later status without one
     * keeps the previous calendar.
     */
    private var lastActivityCalendar: GregorianCalendar? = null

    /**
     * Only written by setCanChangeStatusBarLightMode; updateAppBar does not read it.
     */
    private var isCanChangeStatusBarLightMode: Boolean = false

    /**
     * Rebuilt from the card's contacts on every bind, and can also be overwritten from outside
     * through setContactListForCall.
     */
    private var contactListForCall: List<Pair<ProfileContact, CharSequence>> = listOf()

    /**
     * Deferred so the URL is read at subscription time rather than at construction, when photoUrl
     * is still empty. Subscribing before the first bind therefore goes down the empty-URL branch
     * of loadPhotoBytes.
     */
    private val photoByteArray: Single<ByteArray?> = Single.defer<ByteArray?> { loadPhotoBytes(photoUrl.value) }

    /**
     * The Single is obtained from the interactor once, during construction, and the same instance
     * is returned to every caller.
     */
    private val isSipCallAvailable: Single<Boolean> = loadSipAvailability()

    /**
     * A var because setUnavailabilityState can swap the holder. Writes from bindPersonCard and
     * subscribeUnavailabilityState go to whichever instance is current.
     */
    private var unavailabilityState = MutableLiveData<PersonCurrentEventInfo?>()

    private var isSubscribed = ObservableBoolean(false)

    private val copiedValue = MutableLiveData<String>()

    private val isExperienceVisible = ObservableBoolean(false)
    private val isWorkAndContactsVisible = ObservableBoolean(false)
    private val isPrivateInfoVisible = ObservableBoolean(false)
    private val isSocialNetworksVisible = ObservableBoolean(false)

    private val isCityVisible = ObservableBoolean(false)

    /**
     * Filled asynchronously by loadEditPivFeatureState and stays false until that call succeeds.
     */
    var editFeatureEnabled = false

    private val isCalendarButtonVisible = ObservableBoolean(false)

    private val isStatusVisible = ObservableBoolean(false)

    /**
     * Evaluated once from uuid at construction. Phone and video calls and the complain option are
     * hidden when this is true.
     */
    private val isCurrentUser: ObservableBoolean =
        ObservableBoolean(ru.gardetra.sbis.employee_common.utils.isCurrentUser(uuid))

    /**
     * Assigned only in bindPersonCard, falling back to an empty string when the card has no URL.
     * Reading it before the first successful bind throws UninitializedPropertyAccessException.
     */
    lateinit var linkForCopy: String

    private val isUserBlocked = ObservableBoolean(false)

    private val isWorkPositionVisible = ObservableBoolean(false)

    /**
     * Carries the last-activity calendar as a one-shot event, so the view reacts to each click
     * separately.
     */
    private val showPersonActivity = SingleLiveEvent<GregorianCalendar>()

    private val needSeparatorBetweenBadgesAndMotivationList = ObservableBoolean(false)
    //endregion

    private val isEmptyDetails = ObservableBoolean(false)

    private val isLoadingFailed = ObservableBoolean(false)

    private val isContentVisible = ObservableBoolean(false)

    private val isFloatingButtonVisible = ObservableBoolean(false)

    /**
     * Error and empty-stub texts. showError and the empty-details branch of bindPersonCard write
     * them. emptyContentTitle is set when the card is empty but is not cleared afterwards.
     */
    var errorTitle = ObservableField<String>()

    var emptyContentTitle = ObservableField<String>()

    var errorDescription = ObservableField<SpannableString>()

    /**
     * Retry action for the stub. It clears the description, then repeats the whole permission
     * check, which adds two more subscriptions to compositeDisposable on each tap.
     */
    var stubClickAction: () -> Unit = {
        errorDescription.set(SpannableString(""))
        subscribePermissions()
    }

    /**
     * The photo is requested as a square box no larger than the shorter screen side. For example,
     * a 1080×2340 screen gives a height of 1080, and the URL is resized to 1080×1080.
     */
    val photoHeight = min(deviceUtils.screenWidthInPx, deviceUtils.screenHeightInPx)

    /** Диспоуз подписки на данные профиля */
    private val profileDisposable = SerialDisposable()

    /** Диспоуз подписок */
    private val compositeDisposable = CompositeDisposable()

    /**
     * One holder per subscription kind, separate from compositeDisposable. They are declared above
     * init because Kotlin runs property initializers and init blocks in order, so moving init
     * higher would leave these holders null when storeIn is called.
     */
    private val unavailabilityDisposable = SerialDisposable()

    private val dataRefreshDisposable = SerialDisposable()

    private val calendarAvailabilityDisposable = SerialDisposable()

    init {
        subscribePermissions()
        subscribeUserBlockedState()
    }

    //region Subscriptions
    private fun subscribeUnavailabilityState() {
        // Called from each bind in which the person is not fired with a non-empty prefix. It maps
        // every emitted event through mapUnavailabilityState.
        interactor.observeUnavailabilityState(uuid)
            .subscribe { unavailabilityState.value = mapUnavailabilityState(it) }
            .storeIn(unavailabilityDisposable)
    }

    /**
     * Подписывет получение данных профиля и обновляет личные данные.
     *
     * @param single сценарий получения данных карточки сотрудника
     */
    @Suppress("RxSubscribeOnError", "RxLeakedSubscription")
    private fun subscribeProfile(single: Single<PersonCard>) {
        // The Single emits one card, and combineLatest pairs it with each activity status. The
        // combiner therefore runs again for every new status, using the same card. It returns
        // Unit, which onCombined ignores. An error from either source ends the stream in
        // onLoadError.
        Observable.combineLatest(
            single.toObservable(),
            interactor.observeActivityStatus(uuid)
        ) { personCard: PersonCard, activityStatus: ProfileActivityStatus ->
            PersonCardFeatureFacade.employeeCommonSingletonComponent.personFullNameAndPhotoSubject
                .onNext(Pair(personCard.name, personCard.photoUrl))

            // A missing current account counts as not only-physical.
            val isPiv = PersonCardFeatureFacade.personCardDependency.loginInterface.currentAccount?.let {
                return@let it.isOnlyPhysic
            } ?: false

            // Nullable: null when there is no account, true when the account's personId equals
            // this uuid. It is compared with == true below.
            val isPivProfile = PersonCardFeatureFacade.personCardDependency.loginInterface.currentAccount?.let {
                return@let it.personId == uuid.toString()
            }

            // A null hasPermission counts as visible. For example, hasPermission = false on a
            // foreign, non-physical account gives false, and the restricted-access stub is shown.
            val isVisibleProfile = isPiv || isPivProfile == true ||
                (personCard.hasPermission ?: true)

            // Other listeners get a permission result only when the card states hasPermission
            // explicitly. A null value publishes nothing.
            personCard.hasPermission?.also {
                PersonCardFeatureFacade.employeeCommonSingletonComponent.personCardPermissionSubject
                    .onNext(PersonPermissionResult(uuid, isVisibleProfile))
            }
            when {
                !isVisibleProfile -> showRestrictedAccess()
                else -> {
                    // The card must be bound before the status: bindActivityStatus returns early
                    // while gender is still null.
                    bindPersonCard(personCard)
                    bindActivityStatus(activityStatus)
                }
            }
        }.subscribe(::onCombined, ::onLoadError).storeIn(profileDisposable)
    }

    /**
     * Подписываемся на события обновления данных.
     */
    private fun subscribeDataRefresh() {
        // Every callback map goes to handleCallbackEvent, which filters by key and by this uuid.
        interactor.subscribeDataRefreshCallback()
            .subscribe(::handleCallbackEvent)
            .storeIn(dataRefreshDisposable)
    }

    /**
     * Runs from init, independently of the permission result, so the blocked flag can update even
     * when access is restricted.
     */
    private fun subscribeUserBlockedState() {
        interactor.getUserBlockedStateObservable(uuid)
            .subscribe { isUserBlocked.set(it) }
            .storeIn(compositeDisposable)
    }
    //endregion

    //region User interface events
    private fun showPersonActivity() {
        if (lastActivityCalendar != null) {
            showPersonActivity.value = lastActivityCalendar
        }
    }
    //endregion

    //region Apply data
    private fun bindPersonCard(personCard: PersonCard) {
        // Clears a previous failure state, because a successful bind can follow an error stub, for
        // example after a retry.
        isLoadingFailed.set(false)
        isFloatingButtonVisible.set(true)

        name.value = personCard.name.trim()

        // A stub photo yields a null URL, so the app bar falls back to initials built from the
        // name.
        photoUrl.value = if (personCard.isStubPhoto) {
            null
        } else {
            PreviewerUrlUtil.replacePreviewerUrlPartWithCheck(
                personCard.photoUrl,
                deviceUtils.screenWidthInPx,
                photoHeight,
                PreviewerUrlUtil.ScaleMode.RESIZE
            )
        }
        // A blank position is replaced by the record-book label. It is shown only when the
        // position exists or the cadres delegate marks the record book visible.
        workPosition.value = if (personCard.workPosition.isBlank()) {
            resources.getString(employee_common_R.string.employee_common_profile_tab_empl_recordbook)
        } else {
            personCard.workPosition
        }
        isWorkPositionVisible.set(
            personCard.workPosition.isNotBlank() || cadresDelegate.isEmploymentRecordbookVisible.get()
        )

        gender.value = personCard.gender

        val mappedExperience = mapExperience(
            experiencePrefix = personCard.experiencePrefix,
            experience = personCard.experience,
            gender = personCard.gender,
            isSeparation = personCard.isGPHContract,
            resources = resources
        )
        // A fired person with a prefix shows that prefix in gray as the unavailability text,
        // instead of subscribing to live events.
        if (mappedExperience.isFired && mappedExperience.prefix.isNotEmpty()) {
            unavailabilityState.value = PersonCurrentEventInfo(
                SpannableString(mappedExperience.prefix),
                ResourcesCompat.getColor(
                    resources,
                    DesignR.color.palette_color_gray12,
                    null
                )
            )
        } else subscribeUnavailabilityState()
        // isBlank is used here, while the fired branch above uses isNotEmpty. A prefix made only
        // of spaces can therefore still reach the gray text without making the experience block
        // visible.
        isExperienceVisible.set(
            mappedExperience.period.isNotBlank() ||
                mappedExperience.prefix.isNotBlank()
        )
        experiencePrefix.value = personCard.experiencePrefix
        experience.value = personCard.experience

        company.value = personCard.company
        department.value = personCard.fullDepartment
        city.value = personCard.city
        contacts.value = mapContacts(personCard.contacts)

        isCityVisible.set(personCard.city.isNotEmpty())

        // The block is visible if any work or contact field has content. A fired person's
        // experience prefix alone does not make it visible.
        isWorkAndContactsVisible.set(
            (!mappedExperience.isFired && mappedExperience.prefix.isNotEmpty()) ||
                personCard.workPosition.isNotEmpty() ||
                personCard.fullDepartment.isNotEmpty() ||
                personCard.workPosition.isNotEmpty() ||
                !personCard.contacts.isNullOrEmpty() ||
                isCityVisible.get()
        )

        // A separator is needed only when something is shown above the motivation block and that
        // block is visible.
        needSeparatorBetweenBadgesAndMotivationList.set(
            (isCityVisible.get() || (personCard.contacts.orEmpty().isNotEmpty()))
                && isMotivationTasksBlockVisible.get()
        )

        // Messaging and calls depend on whether the corresponding providers are present in the
        // dependency set. Calls are also hidden on one's own card, and video additionally requires
        // the card's visibility status.
        val isCallActivityImplemented = PersonCardFeatureFacade.personCardDependency.callActivityProvider != null
        messageVisibility.value = PersonCardFeatureFacade.personCardDependency.conversationProvider != null
        phoneCallVisibility.value = isCallActivityImplemented && !isCurrentUser.get()
        videoCallVisibility.value = isCallActivityImplemented &&
            mapVisibilityStatus(personCard.videoCallVisibility) && !isCurrentUser.get()

        val mappedBirthday = mapBirthday(personCard.birthday, personCard.age, resources)
        birthday.value = mappedBirthday

        val mappedInfo = mapInfo(personCard.info, resources)
        info.value = mappedInfo

        isPrivateInfoVisible.set(mappedBirthday.isNotEmpty() || mappedInfo.isNotEmpty())

        socialNetworks.value = personCard.socialNetworks.orEmpty()
        isSocialNetworksVisible.set(personCard.socialNetworks.orEmpty().isNotEmpty())

        // Note that this check uses department, while visibility above uses fullDepartment.
        // Details count as empty only when every section is empty and the motivation block is
        // hidden as well; in that case the content is hidden and the empty title is shown instead.
        val isEmptyDetails = (!personCard.department.isNotEmpty() && !personCard.city.isNotEmpty() &&
            personCard.contacts.orEmpty().isEmpty() && mappedBirthday.isEmpty() && mappedExperience.prefix.isEmpty() &&
                mappedExperience.period.isEmpty() && mappedInfo.isEmpty() && personCard.socialNetworks.orEmpty().isEmpty()) &&
            !isMotivationTasksBlockVisible.get()
        this.isEmptyDetails.set(isEmptyDetails)
        if (isEmptyDetails) {
            emptyContentTitle.set(resources.getString(R.string.person_card_empty))
        }
        isContentVisible.set(!isEmptyDetails)

        contactListForCall = mapContactListForCall(appContext, personCard.contacts)

        linkForCopy = personCard.personUrl ?: ""

        isSubscribed.set(personCard.isSubscribed)

        // The id is published to the shared subject only when it is non-null.
        setPersonId(personCard.personId)

        personId?.also {
            PersonCardFeatureFacade.employeeCommonSingletonComponent.personIdSubject.onNext(EmployeeId(it))
        }

        // The theme and app bar are updated last, because updateAppBar reads name, workPosition
        // and photoUrl, which are set earlier in this method.
        updateTheme(
            personCard.isDarkTheme,
            personCard.dominantColor
        )
        updateAppBar()
    }

    /**
     * Used for errors of both the profile Single and the activity-status stream.
     */
    private fun onLoadError(e: Throwable) {
        isLoadingFailed.set(true)
        showError(Error.COMMON)
        Timber.e(e)
    }

    private fun showRestrictedAccess() {
        isLoadingFailed.set(true)
        showError(Error.RESTRICTED_ACCESS)
    }

    /**
     * Hides content, empty stub and the floating button first, so only the error stub remains
     * visible. If the error has no description resource, errorDescription keeps its previous
     * value.
     */
    private fun showError(error: Error) {
        isEmptyDetails.set(false)
        isContentVisible.set(false)
        isFloatingButtonVisible.set(false)

        errorTitle.set(resources.getString(error.title))
        error.descriptionText?.apply {
            val text = resources.getString(this)
            val message: SpannableString
            if (error.descriptionLink != null) {
                // The link part retries by calling loadProfile directly, skipping the permission
                // check that stubClickAction runs.
                val clickableSpan: ClickableSpan = object : ClickableSpan() {
                    override fun onClick(view: View) {
                        loadProfile()
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.linkColor = ResourcesCompat.getColor(resources, DesignR.color.palette_color_blue8, null)
                        ds.isUnderlineText = false
                    }
                }
                // The span covers only the appended link text. For example, a 20-character
                // description plus a 10-character link gives a span from 20 to 30.
                message = SpannableString(text + resources.getString(error.descriptionLink))
                message.setSpan(clickableSpan, text.length, message.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            } else {
                message = SpannableString(text)
            }
            errorDescription.set(message)
        }
    }

    private fun updateTheme(
        hasDarkTheme: Boolean,
        backgroundColor: String
    ) {
        // Writes only on change, so ObservableBoolean observers are not notified when the theme
        // stays the same.
        if (isDarkTheme.get() != hasDarkTheme || this.backgroundColor != backgroundColor) {
            isDarkTheme.set(hasDarkTheme)
            this.backgroundColor = backgroundColor
        }
    }

    private fun updateAppBar() {
        // Rebuilt from the current holder values. Color.parseColor throws IllegalArgumentException
        // if the card's dominantColor string cannot be parsed.
        appBarModel.value = AppBarModel(
            content = AppBarContent(
                title = name.value.orEmpty(),
                subTitle = workPosition.value.orEmpty(),
                photoData = PersonData(
                    photoUrl = photoUrl.value,
                    initialsStubData = InitialsStubData.InitialsHelper.createByFullName(name.value.orEmpty())
                )
            ),
            background = ColorBackground(Color.parseColor(backgroundColor)),
            colorModel = ColorModel(darkText = isDarkTheme.get())
        )
    }
    //endregion

    //region Helpers
    override fun blockUser(isBlocked: Boolean) {
        // Errors are only logged, and nothing local changes on success; the blocked flag follows
        // the interactor's observable.
        interactor.blockUser(uuid, isBlocked)
            .subscribe({}, { Timber.e(it) })
            .storeIn(compositeDisposable)
    }

    override fun changeOnPersonSubscription(setSubscribed: Boolean) {
        // A failure shows a toast only when the throwable carries a message.
        interactor.changeOnPersonSubscription(uuid, setSubscribed)
            .subscribe(
                { handleSubscriptionStatus(it) },
                { throwable ->
                    throwable.message?.let { message ->
                        SimpleToastDialog.showToast(appContext, message)
                    }
                }
            )
            .storeIn(compositeDisposable)
    }

    /** Обработать сообщение о статусе подписки */
    private fun handleSubscriptionStatus(status: CommandStatus) {
        // On success the local flag is inverted rather than read from the server, so it assumes
        // the command matched the opposite of the current state. Only subscribing shows a
        // confirmation toast; unsubscribing is silent.
        if (status.errorCode == ErrorCode.SUCCESS) {
            isSubscribed.set(!isSubscribed.get())
            if (isSubscribed.get()) {
                SimpleToastDialog.showToast(
                    appContext,
                    R.string.person_card_option_success_subscribe,
                    Toast.LENGTH_SHORT
                )
            }
        } else {
            SimpleToastDialog.showToast(appContext, status.errorMessage)
        }
    }

    // подписываемся на код доступности календаря.
    private fun subscribeCalendarAvailability() {
        // Started only after permissions are granted. The button stays hidden until the first
        // emission.
        interactor.observeCalendarAvailability(uuid)
            .subscribe { isCalendarButtonVisible.set(it) }
            .storeIn(calendarAvailabilityDisposable)
    }

    private fun bindActivityStatus(status: ProfileActivityStatus) {
        // Without a gender no status text can be built, so the status is skipped. This only
        // happens if the card has not been bound yet.
        if (gender.value == null) return
        activityStatus.value = status.activityStatus
        val statusTime = mapLastActivityStatusTime(resources, status, gender.value!!)
        isStatusVisible.set(statusTime.isNotBlank())
        lastActivityStatusTime.value = statusTime

        // A null or zero lastActivity leaves lastActivityCalendar unchanged, so a click keeps
        // showing the earlier time or does nothing.
        val lastActivity = status.lastActivity ?: 0L
        if (lastActivity > 0) {
            val calendar: GregorianCalendar = GregorianCalendar.getInstance() as GregorianCalendar
            calendar.timeInMillis = lastActivity
            lastActivityCalendar = calendar
        }
    }

    fun setPersonId(personId: Long?) {
        this.personId = personId
    }
    //endregion

    private fun onCombined(unit: Unit) {
        // Nop.
    }

    /**
     * The branches are checked in order and only the first match runs. A network error applies
     * whatever uuid the map contains. ERROR_OTHER applies only to this uuid, while OTHER_ERROR
     * applies to any. Info and forbidden events for this uuid reload the card from cache.
     */
    private fun handleCallbackEvent(resultData: HashMap<String, String>) {
        when {
            resultData.contains(CallBackParam.NETWORK_ERROR.key) -> {
                isLoadingFailed.set(true)
                showError(Error.NETWORK)
            }
            (CallBackParam.ERROR_OTHER.isExistsIn(resultData) && resultData[CallBackParam.PERSON_UUID.key] == uuid.toString()) ||
                resultData.contains(CallBackParam.OTHER_ERROR.key) -> {
                isLoadingFailed.set(true)
                showError(Error.COMMON)
            }
            (CallBackParam.EVENT_TYPE_INFO.isExistsIn(resultData) || CallBackParam.ERROR_FORBIDDEN.isExistsIn(
                resultData
            )) && resultData[CallBackParam.PERSON_UUID.key] == uuid.toString() -> {
                loadProfileFromCache()
            }
        }
    }

    //region PersonCardContract.ViewModel realization
    /**
     * Задать флаг, позволяющий менять цвет строки состояния.
     *
     * @param canChangeStatusBarLightMode возможность менять цвет строки состояния
     */
    override fun setCanChangeStatusBarLightMode(canChangeStatusBarLightMode: Boolean) {
        // Stores the flag and rebuilds the app bar model from the current values.
        isCanChangeStatusBarLightMode = canChangeStatusBarLightMode
        updateAppBar()
    }

    /** Подписываемся на разрешения. */
    private fun subscribePermissions() {
        // The two checks run in parallel, and the edit flag does not wait for the permission
        // result.
        interactor.checkPermissions(uuid)
            .subscribe(::onPermissionsChecked, ::onPermissionsError)
            .storeIn(compositeDisposable)
        interactor.loadEditPivFeatureState()
            .subscribe(::onEditPivStateLoaded) { Timber.e(it) }
            .storeIn(compositeDisposable)
    }

    /** Загрузить данные профиля */
    private fun loadProfile() {
        subscribeProfile(interactor.loadProfile(uuid))
    }

    /** Загрузить данные профиля из кеша */
    private fun loadProfileFromCache() {
        subscribeProfile(interactor.loadProfileFromCache(uuid))
    }

    /** Загрузить байтовое представление изображения профиля */
    private fun loadPhotoBytes(photoUrl: String?) = if (photoUrl.isNullOrEmpty()) {
        Single.just(ByteArray(0))
    } else {
        interactor.loadPhotoForCopyToPhoneBook(photoUrl, appContext)
    }

    /** Проверить доступность SIP звонков */
    private fun loadSipAvailability(): Single<Boolean> = interactor.getSIPTelephonyAvailability()

    /** Обработать ошибку в сценарии проверки разрешений */
    private fun onPermissionsError(throwable: Throwable) {
        isLoadingFailed.set(true)
        // Compares the error message with the network key. For example, a message equal to that
        // key shows the network stub, while any other message, including null, shows the common
        // one.
        when (CallBackParam.NETWORK_ERROR.key) {
            throwable.message -> showError(Error.NETWORK)
            else -> showError(Error.COMMON)
        }
    }

    /** Обработать результат проверки разрешений */
    private fun onPermissionsChecked(isPermissionGranted: Boolean) {
        // A granted result starts refresh callbacks before loading, so events that arrive during
        // the load are handled.
        if (isPermissionGranted) {
            subscribeDataRefresh()
            loadProfile()
            subscribeCalendarAvailability()
        } else {
            showRestrictedAccess()
        }
    }

    /** Обработать загрузку статуса PIV редактирования */
    private fun onEditPivStateLoaded(isEnabled: Boolean) {
        editFeatureEnabled = isEnabled
    }

    /**
     * Interface getters return the held instances themselves, not snapshots, so the view can both
     * observe and write them.
     */
    override fun getAppBarModel(): MutableLiveData<AppBarModel> {
        return appBarModel
    }

    override fun getName(): MutableLiveData<String> {
        return name
    }

    override fun getPhotoUrl(): MutableLiveData<String?> {
        return photoUrl
    }

    override fun getCompany(): MutableLiveData<String> {
        return company
    }

    override fun getDepartment(): MutableLiveData<String> {
        return department
    }

    override fun getWorkPosition(): MutableLiveData<String> {
        return workPosition
    }

    override fun getCity(): MutableLiveData<String> {
        return city
    }

    override fun getContacts(): MutableLiveData<List<UniversalBindingItem>> {
        return contacts
    }

    override fun getBirthday(): MutableLiveData<CharSequence> {
        return birthday
    }

    override fun getGender(): MutableLiveData<Gender> {
        return gender
    }

    override fun getExperiencePrefix(): MutableLiveData<CharSequence> {
        return experiencePrefix
    }

    override fun getExperience(): MutableLiveData<CharSequence> {
        return experience
    }

    override fun getInfo(): MutableLiveData<CharSequence> {
        return info
    }

    override fun getSocialNetworks(): MutableLiveData<List<ProfileSocialNetwork>> {
        return socialNetworks
    }

    override fun getActivityStatus(): MutableLiveData<ActivityStatus> {
        return activityStatus
    }

    override fun getLastActivityStatusTime(): MutableLiveData<CharSequence> {
        return lastActivityStatusTime
    }

    override fun isDarkTheme(): ObservableBoolean {
        return isDarkTheme
    }

    override fun getOnActivityStatusClick(): View.OnClickListener {
        return onActivityStatusClick
    }

    override fun getVideoCallVisibility(): MutableLiveData<Boolean> {
        return videoCallVisibility
    }

    override fun getPhoneCallVisibility(): MutableLiveData<Boolean> {
        return phoneCallVisibility
    }

    override fun getMessageVisibility(): MutableLiveData<Boolean> {
        return messageVisibility
    }

    override fun getPersonId(): Long? {
        return personId
    }

    /** Получить список контактов для звонка */
    fun getContactListForCall() = contactListForCall

    fun setContactListForCall(contactListForCall: List<Pair<ProfileContact, CharSequence>>) {
        this.contactListForCall = contactListForCall
    }

    /** Получить байтовое представление изображения профиля */
    fun getPhotoByteArray() = photoByteArray

    fun isSipCallAvailable() = isSipCallAvailable

    fun getUnavailabilityState() = unavailabilityState

    /**
     * Swaps the holder. Views bound earlier to the previous instance need to be rebound to see
     * later values.
     */
    fun setUnavailabilityState(unavailabilityState: MutableLiveData<PersonCurrentEventInfo?>) {
        this.unavailabilityState = unavailabilityState
    }

    fun isSubscribed() = isSubscribed

    /**
     * Swaps the holder as well. handleSubscriptionStatus and bindPersonCard then work on the new
     * instance.
     */
    fun setSubscribed(isSubscribed: ObservableBoolean) {
        this.isSubscribed = isSubscribed
    }

    fun getCopiedValue() = copiedValue

    fun getShowPersonActivity() = showPersonActivity

    fun getNeedSeparatorBetweenBadgesAndMotivationList() = needSeparatorBetweenBadgesAndMotivationList

    fun isExperienceVisible() = isExperienceVisible

    fun isWorkAndContactsVisible() = isWorkAndContactsVisible

    fun isPrivateInfoVisible() = isPrivateInfoVisible

    fun isSocialNetworksVisible() = isSocialNetworksVisible

    fun isCityVisible() = isCityVisible

    fun isCalendarButtonVisible() = isCalendarButtonVisible

    fun isStatusVisible() = isStatusVisible

    fun isCurrentUser() = isCurrentUser

    fun isUserBlocked() = isUserBlocked

    fun isWorkPositionVisible() = isWorkPositionVisible

    fun isEmptyDetails() = isEmptyDetails

    fun isLoadingFailed() = isLoadingFailed

    fun isContentVisible() = isContentVisible

    fun isFloatingButtonVisible() = isFloatingButtonVisible

    /**
     * Evaluated on each call: complaints need the complain service provider and are never offered
     * on one's own card.
     */
    fun getCanComplain() = PersonCardFeatureFacade.personCardDependency.complainServiceProvider != null && !isCurrentUser.get()
    //endregion

    //region Resources releasing
    override fun onCleared() {
        // Delegate state is cleared first, then the disposable holders, and finally the base
        // class.
        performClear()
        // Releases the delegates' resources. Each holder is then disposed separately, because the
        // profile, unavailability, refresh and calendar subscriptions are not kept in
        // compositeDisposable.
        performClearResources()
        profileDisposable.dispose()
        compositeDisposable.dispose()
        unavailabilityDisposable.dispose()
        dataRefreshDisposable.dispose()
        calendarAvailabilityDisposable.dispose()
        super.onCleared()
    }
    //endregion
}
