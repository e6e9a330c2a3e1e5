/*
 * Shows one person's profile card, bound to an injected view model, and turns user actions into
 * calls, messages, menus and launches of other screens. Arguments come from one of three factory
 * methods and are read lazily through argument delegates. onCreate sets the device flag and
 * injects before onCreateView binds the view model. Menu picks come back through onOptionClick,
 * keyed by menu id, and dialog picks come back through onItemClicked and onYes, keyed by request
 * code. Calls, calendar, complaint and PIV screens go through nullable dependencies from
 * PersonCardFeatureFacade, and each action does nothing when its dependency is null.
 */
package ru.gardetra.sbis.person_card.ui

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.GregorianCalendar
import java.util.UUID
import javax.inject.Inject
import ru.gardetra.sbis.calendar_decl.calendar.data.CalendarMode
import ru.gardetra.sbis.calendar_decl.calendar.data.CalendarOpeningParams
import ru.gardetra.sbis.calendar_decl.calendar.data.OpeningViewType
import ru.gardetra.sbis.common.util.ClipboardManager
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.communication_decl.complain.data.ComplainUseCase
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.text_span.span.CustomTypefaceSpan
import ru.gardetra.sbis.design.utils.DebounceActionHandler
import ru.gardetra.sbis.design.utils.extentions.getMargins
import ru.gardetra.sbis.design.utils.getExpectedTextWidth
import ru.gardetra.sbis.design_dialogs.fragment.AlertDialogFragment
import ru.gardetra.sbis.design_dialogs.fragment.BottomSelectionPane
import ru.gardetra.sbis.design_dialogs.fragment.ProfileOption
import ru.gardetra.sbis.design_dialogs.toastcompat.SimpleToastDialog
import ru.gardetra.sbis.modalwindows.dialogalert.PopupConfirmation
import ru.gardetra.sbis.mvvm.BundleExtractorDelegate
import ru.gardetra.sbis.person_card.PersonCardFeatureFacade
import ru.gardetra.sbis.person_card.R
import ru.gardetra.sbis.person_card.databinding.PersonCardFragmentBinding
import ru.gardetra.sbis.person_card.di.person_card.DaggerPersonCardComponent
import ru.gardetra.sbis.person_card.di.person_card.PersonCardModule
import ru.gardetra.sbis.person_card.ui.adapter.ContactsAdapter
import ru.gardetra.sbis.person_card.ui.adapter.SocialNetworksAdapter
import ru.gardetra.sbis.person_card.ui.view.ActualBadgeListContainer
import ru.gardetra.sbis.person_card.utils.getActionListDialog
import ru.gardetra.sbis.person_card.utils.getCopyDialog
import ru.gardetra.sbis.person_card.utils.writeNewMessage
import ru.gardetra.sbis.person_card.viewmodel.PersonCardViewModel
import ru.gardetra.sbis.person_card.viewmodel.ProfileFabButtonsClickListener
import ru.gardetra.sbis.person_decl.employee.person_card.data.PersonCardArgs
import ru.gardetra.sbis.person_decl.employee.person_card.factory.PersonCardFragmentFactory
import ru.gardetra.sbis.person_decl.profile.model.ProfileContact
import ru.gardetra.sbis.person_decl.profile.model.ProfileContactType
import ru.gardetra.sbis.common.R as RCommon
import ru.gardetra.sbis.design.R as RDesign

/**
 * Профиль с информацией о пользователе.
 */
class PersonCardFragment @Inject constructor() : Fragment(),
    ProfileFabButtonsClickListener,
    PopupConfirmation.DialogItemClickListener,
    PopupConfirmation.DialogYesNoWithTextListener,
    BottomSelectionPane.OptionClickListener {

    /** ViewModel профиля сотрудника. */
    @Inject
    lateinit var viewModel: PersonCardViewModel

    /**
     * Set in onCreateView and nulled in onDestroyView; setupToolbar dereferences it with !!, so it
     * may only run between those two calls.
     */
    private var binding: PersonCardFragmentBinding? = null

    /** Подписки на проверку доступности sip-звонка. */
    private val sipCheckDisposables = CompositeDisposable()

    /** Флаг показывающий графический интерфейс на планшете. */
    private var isTablet: Boolean = false

    /** Флаг для отслеживания внешней навигации в профиле. */
    private val isOpenedFromActivityScreen: Boolean by argument(IS_OPENED_FROM_ACTIVITY_SCREEN_ARG, false)

    /** Флаг для отслеживания внешней навигации в профиле. */
    private val isOpenedFromCalendarScreen: Boolean by argument(IS_OPENED_FROM_CALENDAR_SCREEN_ARG, false)

    /** Идентификатор пользователя. */
    val personUUID: UUID by argument<UUID>(PERSON_UUID_ARG)

    /** Обработчик нажатия на одиночный контакт. */
    val contactClickListener = createContactClickListener()

    /** Обработчик нажатия на социальную сеть. */
    val socialNetworkClickListener = createSocialNetworkClickListener()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Вспомогательные флаги для устройства (телефон/планшет)
        initDeviceFlags()
        // Must come before the next line, which reads the lateinit viewModel that injection fills.
        inject()
        // The status bar light mode may change only when the fragment sits directly in
        // PersonCardActivity, not when it is embedded in another host.
        viewModel.setCanChangeStatusBarLightMode(activity is PersonCardActivity)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The binding is kept both in a non-null local, for the lambdas below, and in the field,
        // for the other methods.
        val binding = PersonCardFragmentBinding.inflate(inflater).also {
            this.binding = it
            it.viewModel = viewModel
            // Lets LiveData bound in the layout update the views for this lifecycle.
            it.lifecycleOwner = this
        }
        viewModel.isBadgesFeatureImplemented.observe(viewLifecycleOwner) { isImplemented ->
            if (isImplemented) {
                val feature = PersonCardFeatureFacade.personCardDependency.badgesListFeature
                val container = binding.root.findViewById<ActualBadgeListContainer>(R.id.person_card_badge_list)
                // checkNotNull throws IllegalStateException if the view model reports the feature
                // as implemented while the dependency holds no badges feature.
                container.inflate(personUUID, this, checkNotNull(feature), BadgesExistObserver)
            }
        }
        // Each emitted date opens the activity calendar on that day, or closes the screen when it
        // was opened from the Activity screen.
        viewModel.getShowPersonActivity().observe(viewLifecycleOwner, Observer(::openCalendarAt))
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // clear() cancels pending SIP checks so that they cannot open dialogs for a destroyed
        // view, and it leaves the container usable for the next view.
        sipCheckDisposables.clear()
    }

    override fun onFabButtonClick(fabView: View, info: Any) {
        DebounceActionHandler.INSTANCE.handle {
            when (fabView.id) {
                // The type of info depends on the button: a Boolean for the menu, a list of
                // contact and label pairs for the phone and video buttons, and a UUID for the
                // message button. Any other type throws ClassCastException.
                R.id.person_card_fab_etc -> showMainMenu(info as Boolean)
                R.id.person_card_fab_phone ->
                    this.startOutgoingCall(personUUID, false, info as List<Pair<ProfileContact, CharSequence>>)
                R.id.person_card_fab_video ->
                    this.startOutgoingCall(personUUID, true, info as List<Pair<ProfileContact, CharSequence>>)
                R.id.person_card_fab_message -> writeNewMessage(requireActivity(), info as UUID)
            }
        }
    }

    override fun onOptionClick(menuId: Int, position: Int, data: Any?) {
        // data carries the string resource id of the chosen option, so it is compared with each
        // option's textRes.
        if (menuId == MORE_MENU_ID) {
            when (data) {
                ProfileOption.PIV.textRes -> openPivSelector()
                // COMPLAIN here does not file a complaint; it opens the second menu with the
                // complain and block options.
                ProfileOption.COMPLAIN.textRes -> showPersonOptionsMenu()
                ProfileOption.CALENDAR.textRes -> openCalendar()
                ProfileOption.SUBSCRIBE.textRes -> viewModel.changeOnPersonSubscription(true)
                ProfileOption.UNSUBSCRIBE.textRes -> viewModel.changeOnPersonSubscription(false)
                ProfileOption.COPY_LINK.textRes -> {
                    ClipboardManager.copyToClipboard(requireContext(), viewModel.linkForCopy)
                    SimpleToastDialog.showToast(this, R.string.person_card_link_copied, 1)
                }
            }
        }
        // The two menu ids differ, so at most one of the two branches handles a click.
        if (menuId == PERSON_OPTIONS_MENU_ID) {
            when (data) {
                ProfileOption.COMPLAIN_USER.textRes -> showComplainDialog()
                ProfileOption.BLOCK_CONTENT.textRes -> viewModel.blockUser(true)
                ProfileOption.UNBLOCK_CONTENT.textRes -> viewModel.blockUser(false)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar is set up here because binding has been assigned by this point.
        setupToolbar()
    }

    override fun onYes(requestCode: Int, data: String?) {
        if (COPY_CODE == requestCode) {
            // Copies the value that copyValue stored in the view model, or an empty string if none
            // was stored.
            ClipboardManager.copyToClipboard(requireContext(), viewModel.getCopiedValue().value ?: "")
        }
    }

    override fun onItemClicked(requestCode: Int, clickData: String?) {
        when (requestCode) {
            // Both plain and SIP calls end in callPhone with the value the user picked from the
            // list.
            CALL_CODE -> callPhone(clickData)
            // A null pick becomes an empty string before it reaches the platform helpers.
            EMAIL_CODE -> CommonUtils.sendEmail(requireContext(), clickData.orEmpty())
            SKYPE_CODE -> CommonUtils.callSkype(requireContext(), clickData.orEmpty())
            TELEGRAM_WRITE_CODE -> CommonUtils.openTelegramChat(requireContext(), clickData.orEmpty())
            // Here clickData is a displayed label, which is mapped back to its contact.
            CALL_CONTACT_CODE -> callContactByValue(clickData)
            SIP_CALL_CODE -> callPhone(clickData)
        }
    }

    /** Внедрить необходимые зависимости. */
    fun inject() {
        // The component is built from the facade's shared component and dependency plus a module
        // holding this fragment.
        val component = DaggerPersonCardComponent.factory()
                .create(
                    PersonCardFeatureFacade.employeeCommonSingletonComponent,
                    PersonCardFeatureFacade.personCardDependency,
                    PersonCardModule(this)
                )

        component.inject(this)
        // The view model is injected after the fragment, because only the fragment's injection
        // sets viewModel.
        component.inject(viewModel)
    }

    @Suppress("ProtectedInFinal")
    protected fun getSubscriptionOption() = if (viewModel.isSubscribed().get()) {
        ProfileOption.UNSUBSCRIBE
    } else {
        ProfileOption.SUBSCRIBE
    }

    private fun createSocialNetworkClickListener() = object : SocialNetworksAdapter.OnItemClickListener {
        override fun onItemClick(value: String) {
            CommonUtils.openLink(requireContext(), value)
        }

        override fun onLongClick(value: String): Boolean {
            // Returning true marks the long press as handled.
            copyValue(value)
            return true
        }
    }

    private fun createContactClickListener() = object : ContactsAdapter.OnItemClickListener {
        override fun onSingleItemClick(position: Int, contactType: ProfileContactType, contact: ProfileContact) {
            // context!! throws if the fragment is detached when the click arrives.
            handleContactAction(context!!, contactType, contact)
        }

        override fun onCombinedItemClick(
            position: Int,
            contactType: ProfileContactType,
            value: String,
            contacts: MutableList<ProfileContact>
        ) {
            // The type title is not used; only the contact list decides the dialog.
            handleContactsClick(contactType, contacts)
        }

        override fun onLongClick(value: String): Boolean {
            copyValue(value)
            return true
        }
    }

    /** Настроить отображение общей тулбар-панели. */
    @Suppress("ProtectedInFinal")
    protected fun setupToolbar() {
        // The toolbar and subtitle padding are configured on phones only, and a layout without the
        // toolbar skips the toolbar part.
        if (!isTablet) {
            binding!!.personCardToolbar?.let { toolbar ->
                val sbisToolbarIconTypeface = TypefaceManager.getSbisMobileIconTypeface(toolbar.context)
                val backContent = toolbar.resources.getString(RDesign.string.design_mobile_icon_arrow_back_android)
                val leftIcon = toolbar.leftIcon
                val str = SpannableString(backContent)
                // The span covers the whole string, so the back glyph is drawn in the icon
                // typeface.
                str.setSpan(CustomTypefaceSpan(sbisToolbarIconTypeface), 0, backContent.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                leftIcon.text = str

                toolbar.leftPanel.setOnClickListener {
                    // Back presses are routed to the activity's own back handling.
                    activity?.onBackPressed()
                }

                toolbar.setMainColor(ContextCompat.getColor(requireContext(), RDesign.color.palette_color_transparent))
                toolbar.hideRightContainer()
            }
            updateActivityStatusPadding()
        }
    }

    /**
     * Задать отступ справа для подзаголовка шапки так, чтобы в нём помещались время последней активности
     * и видимая иконка статуса активности.
     */
    @Suppress("MagicNumber")
    private fun updateActivityStatusPadding() {
        // If any of the views, the helper or the margins is absent, the padding provider is not
        // set.
        binding?.let { bind ->
            bind.personCardActivityStatusView?.let { statusView ->
                bind.profileTitleView?.let { titleView ->
                    titleView
                        .getAppBarTitleViewHelper()
                        ?.let { appHelper ->
                            bind.personCardActivityStatusContainer
                                ?.getMargins()
                                ?.let { activityStatusMargins ->
                                    val activityEndMarginPx = activityStatusMargins.end
                                    val statusParams = statusView.layoutParams as ViewGroup.MarginLayoutParams
                                    val activityWidthPx = statusParams.width + statusParams.marginStart
                                    // Width taken by the click button: the title's end padding
                                    // minus the status container's end margin.
                                    val sbisClickButtonWidthPx = titleView.paddingEnd - activityEndMarginPx
                                    val horizontalMarginsPx = resources
                                        .getDimensionPixelSize(R.dimen.person_card_status_activity_status_margin_horizontal)
                                    // The lambda is evaluated whenever the helper asks, so it uses
                                    // the current time text and the current icon visibility. For
                                    // example, with text 120, visible icon 16+4, margins 8 and
                                    // button 40, the padding is 120+20+8-40 = 108; with text 20
                                    // and the icon hidden, 20+0+8-40 = -12 is raised to 0.
                                    appHelper.setSubtitleEndPaddingProvider {
                                        (bind.personCardLastActivityStatusTime.text.getExpectedTextWidth(bind.personCardLastActivityStatusTime.paint)
                                                + (activityWidthPx.takeIf { statusView.isVisible } ?: 0)
                                                + horizontalMarginsPx
                                                - sbisClickButtonWidthPx).coerceAtLeast(0)
                                    }
                                }
                        }
                }
            }
        }
    }

    /** Проинициализировать флаги определяющие тип устройства. */
    private fun initDeviceFlags() {
        // Read in onCreate, before injection and before any view is built.
        isTablet = DeviceConfigurationUtils.isTablet(requireContext())
        DeviceConfigurationUtils.isLandscape(requireContext())
    }

    private fun showMainMenu(canShowCalendar: Boolean) {
        // COPY_LINK sits at index 1, so each insert at index 2 lands after it. With all conditions
        // true the list becomes CALENDAR, COPY_LINK, then SUBSCRIBE or UNSUBSCRIBE, PIV, then
        // COMPLAIN, because the subscription option is inserted later and pushes PIV back.
        val options = arrayListOf(ProfileOption.CALENDAR.textRes, ProfileOption.COPY_LINK.textRes)
        if (viewModel.editFeatureEnabled) {
            options.add(2, ProfileOption.PIV.textRes)
        }
        if (!viewModel.isCurrentUser().get()) {
            options.add(2, getSubscriptionOption().textRes)
        }
        if (viewModel.getCanComplain()) {
            options.add(ProfileOption.COMPLAIN.textRes)
        }

        if (!canShowCalendar) {
            // Removes by value, not by index, so CALENDAR is dropped wherever it sits.
            options.remove(ProfileOption.CALENDAR.textRes)
        }
        BottomSelectionPane.showMenuWithIcons(MORE_MENU_ID, options, childFragmentManager)
    }

    private fun copyValue(value: String) {
        getCopyDialog(this, value).show(childFragmentManager, AlertDialogFragment::class.java.simpleName)
        // Stored so that onYes, when the copy dialog is confirmed, copies this value.
        viewModel.getCopiedValue().value = value
    }

    private fun handleContactAction(context: Context, type: ProfileContactType, contact: ProfileContact) {
        @Suppress("MagicNumber")
        when (type) {
            // A single phone contact is called directly; here the internal work phone is not
            // checked for SIP availability, unlike the combined-item path.
            ProfileContactType.MOBILE_PHONE,
            ProfileContactType.WORK_PHONE,
            ProfileContactType.INTERNAL_WORK_PHONE,
            ProfileContactType.HOME_PHONE -> callPhone(contact.info.toString())
            ProfileContactType.EMAIL -> CommonUtils.sendEmail(context, contact.info.toString())
            ProfileContactType.SKYPE -> CommonUtils.callSkype(context, contact.info.toString())
            ProfileContactType.TELEGRAM -> CommonUtils.openTelegramChat(context, contact.info.toString())
            else -> Unit
        }
    }

    private fun handleContactsClick(type: ProfileContactType, contacts: List<ProfileContact>) {
        // The values keep the list order; the picked string returns through onItemClicked with the
        // dialog's request code.
        val values = contacts.map { contact -> contact.info.toString() }
        when (type) {
            ProfileContactType.MOBILE_PHONE,
            ProfileContactType.WORK_PHONE,
            ProfileContactType.HOME_PHONE -> showPhoneActionDialog(values)
            ProfileContactType.INTERNAL_WORK_PHONE -> {
                // Availability is checked on the io scheduler and handled on the main thread. An
                // error is dropped without any message or dialog.
                sipCheckDisposables.add(viewModel.isSipCallAvailable()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ isPossible ->
                        if (!isPossible) {
                            SimpleToastDialog.showToast(
                                this,
                                R.string.person_card_sip_call_is_not_allowed,
                                1
                            )
                        } else {
                            showSipCallDialog(values)
                        }
                    }, { }))
            }
            ProfileContactType.EMAIL -> {
                // Each dialog gets its own request code, which onItemClicked uses to choose the
                // action.
                val dialog = getActionListDialog(this,
                                                 values,
                                                 EMAIL_CODE,
                                                 getString(R.string.person_card_option_compose))
                dialog.show(childFragmentManager, AlertDialogFragment::class.java.simpleName)
            }
            ProfileContactType.SKYPE -> {
                val dialog = getActionListDialog(this,
                                                 values,
                                                 SKYPE_CODE,
                                                 getString(RCommon.string.common_another_user_call))
                dialog.show(childFragmentManager, AlertDialogFragment::class.java.simpleName)
            }
            ProfileContactType.TELEGRAM -> {
                val dialog = getActionListDialog(this,
                                                 values,
                                                 TELEGRAM_WRITE_CODE,
                                                 getString(R.string.person_card_option_write))
                dialog.show(childFragmentManager, AlertDialogFragment::class.java.simpleName)
            }
            else -> Unit
        }
    }

    private fun showPhoneActionDialog(values: List<String>) {
        val dialog = getActionListDialog(this,
                                         values,
                                         CALL_CODE,
                                         getString(RCommon.string.common_another_user_call))
        dialog.show(childFragmentManager, AlertDialogFragment::class.java.simpleName)
    }

    private fun showSipCallDialog(values: List<String>) {
        val dialog = getActionListDialog(this,
                                         values,
                                         SIP_CALL_CODE,
                                         getString(RCommon.string.common_another_user_call))
        dialog.show(childFragmentManager, AlertDialogFragment::class.java.simpleName)
    }

    private fun callPhone(phoneString: String?) {
        // Nothing happens when no call provider is present; a null number is sent as an empty
        // string.
        PersonCardFeatureFacade.personCardDependency.callActivityProvider
            ?.performSipOrPhoneCall(
                requireContext(),
                childFragmentManager,
                personUUID.toString(),
                true,
                phoneString.orEmpty(),
                false
            )
    }


    private fun callContactByValue(value: String?) {
        // Takes the first contact whose label equals the picked value; if none matches, no call is
        // made.
        viewModel.getContactListForCall().firstOrNull { it.second.toString() == value }?.let {
            callPhone(it.first.info.toString())
        }
    }

    private fun showPersonOptionsMenu() {
        BottomSelectionPane.showMenuWithIcons(
            PERSON_OPTIONS_MENU_ID,
            arrayListOf(
                ProfileOption.COMPLAIN_USER.textRes,
                if (viewModel.isUserBlocked().get()) ProfileOption.UNBLOCK_CONTENT.textRes
                else ProfileOption.BLOCK_CONTENT.textRes
            ),
            childFragmentManager
        )
    }

    private fun showComplainDialog() {
        PersonCardFeatureFacade.personCardDependency.complainDialogFragmentFeature
            ?.showComplainDialogFragment(childFragmentManager, ComplainUseCase.User(viewModel.uuid))
    }

    /** Открыть календарь активности сотрудника на дате [date]. */
    private fun openCalendarAt(date: GregorianCalendar) {
        // When the card was opened from the Activity screen, finishing returns the user there
        // instead of stacking a new calendar.
        if (isOpenedFromActivityScreen) {
            requireActivity().finish()
        } else {
            val calendarEntryPoint = PersonCardFeatureFacade.personCardDependency.calendarMainActivityProvider
                ?: return
            val openingParams = CalendarOpeningParams(
                personUUID = personUUID,
                calendarMode = CalendarMode.ACTIVITY,
                openingViewType = OpeningViewType.DAY,
                date = date
            )
            startActivity(calendarEntryPoint.getCalendarMainActivityIntent(openingParams))
        }
    }

    /** Открыть Календарь. */
    private fun openCalendar() {
        // When the card was opened from the calendar, finishing returns the user to it.
        if (isOpenedFromCalendarScreen) {
            requireActivity().finish()
        } else {
            val calendarEntryPoint = PersonCardFeatureFacade.personCardDependency.calendarMainActivityProvider
                ?: return
            val openingParams = CalendarOpeningParams(
                personUUID = personUUID,
                date = GregorianCalendar.getInstance() as GregorianCalendar
            )
            val activityIntent = calendarEntryPoint.getCalendarMainActivityIntent(openingParams)

            // Получить Bundle с дополнительными параметрами для запускаемых операций.
            val extrasBundle = arguments?.getBundle(EXTRA_BUNDLE_ARG)
            // Forwards the extra bundle given at creation into the calendar intent, if one was
            // given.
            extrasBundle?.let { activityIntent.putExtras(it) }

            startActivity(activityIntent)
        }
    }

    /** Открыть ПИВ. */
    private fun openPivSelector() {
        val feature = PersonCardFeatureFacade.personCardDependency.achievementsFeature ?: return
        // Without a person id the PIV selector is not opened.
        val accountId = viewModel.getPersonId()?.toLong() ?: return
        val context = requireContext()
        startActivity(feature.createPivSelectorIntent(context, personUUID, accountId))
    }

    /**
     * Совершить исходящий аудио- или видеозвонок пользователю [uuid]. Без подключения к сети показывается
     * сообщение об ошибке.
     */
    private fun startOutgoingCall(
        uuid: UUID,
        isVideoCall: Boolean,
        phoneNumbers: List<Pair<ProfileContact, CharSequence>>
    ) {
        val context = requireContext()
        // When offline, a toast is shown and no call is attempted.
        if (!NetworkUtils.isConnected(context)) {
            SimpleToastDialog.showToast(context, RCommon.string.common_video_call_no_internet, 1)
            return
        }
        PersonCardFeatureFacade.personCardDependency.callActivityProvider
            ?.performOutgoingCall(
                uuid.toString(),
                isVideoCall,
                phoneNumbers.map { it.first.info.toString() }
            )
    }

    /** Фабрика фрагмента профиля [PersonCardFragment]. */
    companion object : PersonCardFragmentFactory {

        /** Тип для меню с доп. функциями (Открыть календарь, Скопировать ссылку и др). */
        private const val MORE_MENU_ID = 15

        /** Тип для меню с доп. действиями над контактом (Пожаловаться/Заблокировать и др). */
        private const val PERSON_OPTIONS_MENU_ID = 16

        /** Код для выбора номера для звонка. */
        private const val CALL_CODE = 10

        /** Код для открытия приложения почты. */
        private const val EMAIL_CODE = 11

        /** Код для открытия приложения skype. */
        private const val SKYPE_CODE = 12

        /** Код для открытия чата в telegram. */
        private const val TELEGRAM_WRITE_CODE = 14

        /** Код для копирования записи в буфер обмена. */
        private const val COPY_CODE = 1

        /** Код для звонка через кнопку из карточки. */
        private const val CALL_CONTACT_CODE = 9

        /** Код для sip-звонка. */
        private const val SIP_CALL_CODE = 17

        /**
         * Ключ аргумента передачи [UUID] сотрудника / пользователя,
         * персональную карточку которого отображает экран.
         */
        const val PERSON_UUID_ARG = "PERSON_UUID_ARG"

        /**
         * Ключ аргумента признака того, что профиль открыт с экрана календаря.
         * В этом случае переход в календарь закрывает экран профиля.
         */
        const val IS_OPENED_FROM_CALENDAR_SCREEN_ARG = "IS_OPENED_FROM_CALENDAR_SCREEN_ARG"

        /**
         * Ключ аргумента признака того, что профиль открыт с экрана Активности.
         * В этом случае переход к активности сотрудника закрывает экран профиля.
         */
        const val IS_OPENED_FROM_ACTIVITY_SCREEN_ARG = "IS_OPENED_FROM_ACTIVITY_SCREEN_ARG"

        /** Ключ аргумента дополнительных параметров для переоткрываемых операций. */
        const val EXTRA_BUNDLE_ARG = "EXTRA_BUNDLE_ARG"

        /** Создание экземпляра фрагмента с передачей аругментов созданию. */
        override fun createPersonCardFragment(personUuid: UUID): Fragment =
            PersonCardFragment().apply {
                // Only the UUID is set, so both opened-from flags read their default false.
                arguments = Bundle().apply {
                    putSerializable(PERSON_UUID_ARG, personUuid)
                }
            }

        /** Создание экземпляра фрагмента с передачей аругментов созданию. */
        override fun createPersonCardFragment(personCardArgs: PersonCardArgs): Fragment =
            PersonCardFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(PERSON_UUID_ARG, personCardArgs.personUuid)
                    putBoolean(IS_OPENED_FROM_CALENDAR_SCREEN_ARG, personCardArgs.isOpenedFromCalendarScreen)
                    putBoolean(IS_OPENED_FROM_ACTIVITY_SCREEN_ARG, personCardArgs.isOpenedFromActivityScreen)
                    // The extra bundle key is written only when a bundle is present.
                    personCardArgs.extraBundle?.let {
                        putBundle(EXTRA_BUNDLE_ARG, it)
                    }
                }
            }

        /** Создание экземпляра фрагмента с передачей аругментов созданию. */
        override fun createPersonCardFragment(intentExtras: Bundle): Fragment =
            PersonCardFragment().apply {
                // The extras are used as is, so their keys must match these constants;
                // PersonCardActivity writes them under the same strings.
                arguments = intentExtras
            }
    }

    /**
     * Вспомогательный объект-слушатель с реализацией колбэков лямбда, сигнализирующих о появлении /
     * отсутствии в профиле выбранного пользователя плашек-значков.
     */
    private object BadgesExistObserver : (Boolean) -> Unit {
        override fun invoke(isExist: Boolean) {
            // Publishes the badge presence to the subject shared through the facade's component.
            PersonCardFeatureFacade.employeeCommonSingletonComponent.badgesIsExistSubject.onNext(isExist)
        }
    }
}

/**
 * Делегат для извлечения из аргументов фрагмента значения по ключу [key].
 * При отсутствии значения используется [default], при значении другого типа бросается [ClassCastException].
 */
private inline fun <reified T : Any> argument(key: String, default: T? = null) =
    BundleExtractorDelegate { thisRef: Fragment ->
        val value = thisRef.arguments?.get(key) ?: default
        // A present value of the wrong type fails here instead of at the use site.
        if (value != null && value !is T) {
            throw ClassCastException("Property $key has different class type")
        }
        // With no value and no default, the cast of null to a non-null T throws, so reading
        // personUUID without PERSON_UUID_ARG fails.
        value as T
    }

/**
 * Has the same value, 1, as the fragment's private COPY_CODE.
 */
const val DIALOG_CODE_CLIPBOARD_COPY: Int = 1
