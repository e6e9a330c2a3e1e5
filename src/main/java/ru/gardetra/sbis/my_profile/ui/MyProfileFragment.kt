/*
 * Runs the employee's own profile screen: it inflates a data-bound layout around
 * MyProfileViewModel and turns the user's taps into view model calls. Those taps open bottom
 * selection panes, confirmation popups, a date picker and a city selector. onCreate reads the
 * arguments before injecting, because the lazily built Dagger component captures needShortView
 * when it is first read. Each dialog carries an integer id from the companion object, and
 * onOptionClick and onYes use that id to route the chosen item back to the right handler. Keyboard
 * callbacks pad the resize container and scroll the contacts list so the focused field stays
 * visible, and the binding exists only between onCreateView and onDestroyView.
 */
package ru.gardetra.sbis.my_profile.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar as AndroidToolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.iconics.IconicsColor
import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.iconics.utils.color
import com.mikepenz.iconics.utils.sizePx
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.UUID
import javax.inject.Inject
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.media_selection_pane.photoSelectionHelper.PhotoSelectionHelper
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.common.util.ClipboardManager
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.common.util.PermissionUtil
import ru.gardetra.sbis.common.util.addNavigationArg
import ru.gardetra.sbis.common.util.doIfNavigationDisabled
import ru.gardetra.sbis.common.util.uri.UriWrapper
import ru.gardetra.sbis.date_picker.DatePickerParams
import ru.gardetra.sbis.date_picker.Period
import ru.gardetra.sbis.date_picker.PickerType
import ru.gardetra.sbis.date_picker.feature.DatePickerFeature
import ru.gardetra.sbis.design.R as RDesign
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.toolbar.Toolbar
import ru.gardetra.sbis.design.toolbar.appbar.model.AppBarModel
import ru.gardetra.sbis.design.toolbar.appbar.model.ColorBackground
import ru.gardetra.sbis.design.toolbar.appbar.model.ColorModel
import ru.gardetra.sbis.design.utils.DebounceActionHandler
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.design.utils.theme.IconSize
import ru.gardetra.sbis.design_dialogs.dialogs.container.ContentActionHandler
import ru.gardetra.sbis.design_dialogs.fragment.BottomSelectionPane
import ru.gardetra.sbis.disk.decl.select.SelectedDiskDocuments
import ru.gardetra.sbis.employee_common.R as RCommon
import ru.gardetra.sbis.employee_common.utils.ProfileControllerSupportUtil
import ru.gardetra.sbis.employee_common.utils.UNDEFINED_UUID
import ru.gardetra.sbis.employee_common.utils.getUserProfileUuid
import ru.gardetra.sbis.modalwindows.dialogalert.PopupConfirmation
import ru.gardetra.sbis.my_profile.MyProfileFeatureFacade
import ru.gardetra.sbis.my_profile.R
import ru.gardetra.sbis.my_profile.databinding.MyProfileContactListBinding
import ru.gardetra.sbis.my_profile.databinding.MyProfileFragmentBinding
import ru.gardetra.sbis.my_profile.di.DaggerMyProfileComponent
import ru.gardetra.sbis.my_profile.di.MyProfileComponent
import ru.gardetra.sbis.my_profile.ui.adapter.ContactsAdapter
import ru.gardetra.sbis.my_profile.ui.adapter.SocialNetworksAdapter
import ru.gardetra.sbis.my_profile.ui.menu.MyProfileBottomSelectionPane
import ru.gardetra.sbis.my_profile.ui.menu.OptionNames
import ru.gardetra.sbis.my_profile.util.MyProfileLayoutManager
import ru.gardetra.sbis.my_profile.viewmodel.EditClickListener
import ru.gardetra.sbis.my_profile.viewmodel.InfoMessageListener
import ru.gardetra.sbis.my_profile.viewmodel.MyProfileContact
import ru.gardetra.sbis.my_profile.viewmodel.MyProfileViewModel
import ru.gardetra.sbis.my_profile.viewmodel.convertVisibilityForDialog
import ru.gardetra.sbis.my_profile.viewmodel.mapItemVisibility
import ru.gardetra.sbis.person_decl.employee.my_profile.factory.MyProfileFragmentFactory
import ru.gardetra.sbis.person_decl.profile.model.Gender
import ru.gardetra.sbis.person_decl.profile.model.ProfileContact
import ru.gardetra.sbis.person_decl.profile.model.ProfileContactType
import ru.gardetra.sbis.person_decl.profile.model.VisibilityStatus

/**
 * Фрагмент с информацией о профиле работника.
 */
class MyProfileFragment : BaseFragment(),
                          MyProfileViewModel.MineProfileViewModelListener,
                          BottomSelectionPane.OptionClickListener,
                          PopupConfirmation.DialogYesNoWithTextListener,
                          AdjustResizeHelper.KeyboardEventListener,
                          ContentActionHandler,
                          PhotoSelectionHelper.View {

    /**
     * Resolved on first read, which happens in initArguments during onCreate; when no profile uuid
     * is available it shows an error toast and falls back to UNDEFINED_UUID instead of failing.
     */
    private val profileUuidLazy: Lazy<UUID> = lazy {
        val profileUUid = getUserProfileUuid()
        if (profileUUid == null) {
            showToast(R.string.my_profile_error_try_later)
            return@lazy UNDEFINED_UUID
        }
        profileUUid
    }

    /**
     * UUID профиля пользователя или аккаунта
     */
    val profileUuid: UUID
        get() = profileUuidLazy.value

    /**
     * [PhotoSelectionHelper] для работы со сменой фото профиля.
     */
    private var photoSelectionHelper: PhotoSelectionHelper? = null

    /**
     * Filled by profileComponent.inject in onCreate, so it must not be read before onCreate has
     * run.
     */
    @Inject
    lateinit var viewModel: MyProfileViewModel

    @Inject
    lateinit var datePickerFeature: DatePickerFeature

    /**
     * UUID анкеты пользователя
     */
    @Inject
    lateinit var profileUuidForInjection: UUID

    /**
     * Wrapper for [Uri]
     */
    @Inject
    lateinit var uriWrapper: UriWrapper

    /**
     * True, если используется устройство с экраном размера в планшет.
     */
    private var isTablet = false

    /**
     * Флаг для отображения короткой версии фрагмента
     */
    private var needShortView = false

    /**
     * Binding for the [MyProfileFragmentBinding].
     */
    private var binding: MyProfileFragmentBinding? = null

    /**
     * The four listeners below are built when the fragment is constructed, before any view exists;
     * they read binding and viewModel only when they are invoked, so a click must arrive while the
     * view is alive.
     */
    val editClickListener = createEditClickListener()

    val contactClickListener = createContactClickListener()

    val socialNetworkClickListener = createSocialNetworkClickListener()

    val infoMessageListener = createInfoMessageListener()

    /**
     * Компонент для внедрения зависимостей в профиль сотрудника.
     */
    private val component: Lazy<MyProfileComponent> = lazy {
        // Built on first access, which is inject() in onCreate; needShortView is passed by value,
        // so initArguments must run earlier or the component would get the default false.
        DaggerMyProfileComponent.factory().create(
                MyProfileFeatureFacade.employeeCommonSingletonComponent,
                MyProfileFeatureFacade.myProfileDependency,
                this,
                needShortView
        )
    }

    private val profileComponent: MyProfileComponent
        get() = component.value

    /**
     * Exposes updateThemeColors as a callback, so a theme change repaints the app bar and icons
     * without a view rebuild.
     */
    val onThemeChangedListener: () -> Unit
        get() = ::updateThemeColors

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments go first: they set profileUuidForInjection, isTablet and needShortView, which
        // the component creation in inject() depends on.
        initArguments()
        inject()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Binding the view model and the view lifecycle owner happens here, so layout bindings
        // stop observing when the view is destroyed.
        return inflateBinding(inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // inject() sets the helper in onCreate, but onDestroyView clears it; on a view rebuilt
        // from the back stack it is fetched from the component again here.
        photoSelectionHelper = photoSelectionHelper ?: profileComponent.getPhotoSelectionHelper()
        setupToolbar()
        setupAboutMeFocusListener()
        observeLiveEvents()
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray
    ) {
        // Reduces the grant results to a single granted flag and passes it with the request code
        // to the photo helper, which started the request.
        photoSelectionHelper!!.onRequestPermissionsResult(requestCode, PermissionUtil.verifyPermissions(grantResults))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves whether the data list sits at its top (scrollY of 0), used as the sign that the
        // toolbar was expanded.
        binding?.let { outState.putBoolean(IS_TOOLBAR_EXPANDED, it.myProfileDataList.scrollY == 0) }
        photoSelectionHelper?.onSaveInstanceState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        photoSelectionHelper?.onRestoreInstanceState(savedInstanceState)
        // The key is written only when a binding existed, and a missing key reads as false, so a
        // bundle without it also collapses the app bar.
        if (savedInstanceState != null && !savedInstanceState.getBoolean(IS_TOOLBAR_EXPANDED)) {
            setAppBarState(false)
        }
    }

    override fun onKeyboardOpenMeasure(height: Int): Boolean {
        // The app bar collapses first to give the keyboard and the focused field more room; the
        // add-contact button is hidden only in the full view, where it is shown.
        setAppBarState(false)
        if (!needShortView) {
            binding!!.myProfileFabAddNewContact.hide()
        }
        resizeForKeyboard(height)
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the about-me focus listener, which refers to the view model, before the binding
        // reference is cleared.
        binding?.myProfilePrivateInfo?.myProfileEditAboutMeValue?.onFocusChangeListener = null
        photoSelectionHelper = null
        binding = null
    }

    override fun onKeyboardCloseMeasure(height: Int): Boolean {
        // Removes the keyboard padding, brings back the add-contact button in the full view, and
        // then clears focus so no field keeps the cursor after the keyboard is gone.
        resizeForKeyboard(0)
        if (!needShortView) {
            binding!!.myProfileFabAddNewContact.show()
        }
        clearDataListFocus()
        return true
    }

    override fun updatePhoto(imageUriString: String?) {
        // The helper passes back a URI string; its bytes are read through uriWrapper and sent to
        // the view model as the new photo.
        viewModel.editPhoto(uriWrapper.getByteArrayForUrl(imageUriString!!)!!)
    }

    override fun onFilesInAttachmentMenuSelected(files: MutableList<String>) {
        photoSelectionHelper!!.onFilesInAttachmentMenuSelected(files)
    }

    override fun onDocumentsInAttachmentMenuSelected(documents: SelectedDiskDocuments) {
        photoSelectionHelper!!.onDocumentsInAttachmentMenuSelected(documents)
    }

    override fun onAttachmentMenuItemClick(itemId: Int) {
        photoSelectionHelper!!.onAttachmentMenuItemClick(itemId)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // The city selector result is handled here; a non-OK result is ignored, and every other
        // request code belongs to photo selection.
        if (requestCode == CITY_SELECTOR_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK)
                // The city name is read from the result extras under the key named in the string
                // below.
                viewModel.editLocation(data!!.extras!!.getString("CITY_SELECTOR_CURRENT_CITY_EXTRA_NAME_KEY")!!)
        } else photoSelectionHelper!!.onActivityResult(requestCode, resultCode, data)
    }

    override fun onContentAction(actionId: String, bundle: Bundle?) {
        // The bundle holds a Period under the same key as the action id; its start date becomes
        // the birthday, stored as UTC time.
        if (actionId == "DATE_PICKER_RESULT") {
            val birthdayCalendar: Calendar =
                (bundle!!.getSerializable(actionId) as Period).dateFrom!!
            viewModel.selectedPrivateInfo!!.selectedBirthday.value =
                ProfileControllerSupportUtil.getUTCTimeFromCalendar(birthdayCalendar)
        }
    }


    /**
     * Routes a bottom-pane choice by the dialog id it was opened with; index is the position in
     * the list that was shown, so each handler maps positions using the same ordering.
     */
    override fun onOptionClick(id: Int, index: Int, data: Any?) {
        when (id) {
            DIALOG_START_WITH_VISIBILITY_OPTIONS -> {
                onContactVisibilitySelected(index)
            }
            DIALOG_BIRTHDAY_VISIBILITY_OPTIONS -> {
                onBirthdayVisibilitySelected(index)
            }
            DIALOG_CONTACT_TYPE_OPTIONS -> {
                addContactByType(index)
            }
            DIALOG_VIDEO_CALL_VISIBILITY_OPTIONS -> {
                onVideoCallVisibilitySelected(index)
            }
            DIALOG_BIRTHDAY_FULL_DATE_OPTIONS -> {
                onBirthdayFullSelected(index)
            }
            DIALOG_PHOTO_ACTIONS_OPTIONS -> {
                // The photo actions pane passes the chosen label as data; a missing or non-string
                // value ends handling silently.
                val selectedOption = data as? String ?: return
                onPhotoOptionSelected(selectedOption)
            }
        }
    }

    override fun onYes(id: Int, txt: String?) {
        when (id) {
            // Delete and copy both act on viewModel.selectedContact, so the contact must have been
            // selected before its popup was shown.
            DIALOG_START_WITH_DELETE_CONTACT_CONFIRMATION -> {
                val contact = viewModel.selectedContact!!
                viewModel.deleteContact(contact)
            }
            DIALOG_START_WITH_COPY_CONTACT_CONFIRMATION -> {
                copySelectedContact()
            }
        }
    }

    override fun onNo(id: Int, txt: String?) {
        // Nothing is done on refusal beyond the listener interface's own default.
        super<PopupConfirmation.DialogYesNoWithTextListener>.onNo(id, txt)
    }

    override fun onBackPressed(): Boolean {
        // Any half-filled new contact row is closed first; the view model then decides whether the
        // press is consumed.
        closeNewContactItem()
        return viewModel.onBackPressed()
    }

    /**
     * Открыть список возможных полей для создания нового контакта
     */
    private fun showAddContactDialog() {
        // The option order here matches the position mapping in addContactByType.
        showSelectionDialog(DIALOG_CONTACT_TYPE_OPTIONS, getContactTypeOptions())
    }

    /**
     * Открыть диалог с вариантами видимости контакта
     */
    private fun showContactVisibilityDialog(contact: ProfileContact) {
        // The contact's current visibility is mapped to a label and passed as the hint, so the
        // pane can mark the current choice.
        showSelectionDialog(
                DIALOG_START_WITH_VISIBILITY_OPTIONS,
                getContactVisibilityOptions(contact),
                convertVisibilityForDialog(mapItemVisibility(contact.visibility, resources), resources)
        )
    }

    /**
     * Открыть диалог с вариантами видимости ссылки на видеозвонок
     */
    private fun showVideoCallVisibilityDialog() {
        // Options are built without a contact, so this lists the public set for a physical person
        // and the full three-item set otherwise.
        showSelectionDialog(
                DIALOG_VIDEO_CALL_VISIBILITY_OPTIONS,
                getContactVisibilityOptions(),
                convertVisibilityForDialog(viewModel.videoCallVisibility.value, resources)
        )
    }

    /**
     * Открыть диалог со списком возможных значений для поля "Дата рождения"
     */
    private fun showBirthdayFullDialog() {
        // The hint is the label of the current setting, taken from isBirthdayFull; the option
        // order in getBirthdayFullOptions puts full publishing first.
        val dialogHint: String? = if (viewModel.isBirthdayFull.value!!)
            getString(
                    R.string.my_profile_spinner_item_full_publish
            )
        else
            getString(
                    R.string.my_profile_spinner_item_only_day_and_month
            )
        showSelectionDialog(
                DIALOG_BIRTHDAY_FULL_DATE_OPTIONS,
                getBirthdayFullOptions(),
                dialogHint
        )
    }

    /**
     * Открыть диалог с вариантами видимости даты рождения
     */
    private fun showBirthdayVisibilityDialog() {
        showSelectionDialog(
                DIALOG_BIRTHDAY_VISIBILITY_OPTIONS,
                getContactVisibilityOptions(),
                convertVisibilityForDialog(viewModel.birthdayVisibility.value, resources)
        )
    }

    /**
     * Открыть меню с дейтсивиями
     */
    private fun showOptionMenu() {
        // The option menu is shown as a selection pane with the photo actions id; its items come
        // as string resources and are resolved to text.
        showContactTypesDialog(DIALOG_PHOTO_ACTIONS_OPTIONS, getOptionMenuItems())
    }

    /**
     * Resolves each string resource id to text and forwards to showSelectionDialog.
     */
    private fun showContactTypesDialog(
            id: Int,
            @StringRes options: List<Int>,
            dialogHint: String? = null
    ) = showSelectionDialog(
            id,
            options.map { getString(it) },
            dialogHint
    )

    private fun showSelectionDialog(
            id: Int,
            options: List<String>,
            dialogHint: String? = null
    ) {
        // The keyboard is hidden before the pane opens so both do not cover the screen at once.
        hideKeyboard()
        showSelectionPane(id, options, dialogHint)
    }

    private fun showSelectionPane(
            id: Int,
            options: List<String>,
            dialogHint: String? = null
    ) {
        // Allowing state loss lets the pane open even after the fragment state has been saved.
        MyProfileBottomSelectionPane.showAllowingStateLoss(id, options, childFragmentManager, dialogHint)
    }

    /**
     * Открыть диалог на копирование контакта
     */
    private fun showCopyContactDialog(contactInfo: String) {
        // A popup already shown under this tag blocks a second one, so repeated long clicks do not
        // stack dialogs.
        if (childFragmentManager.findFragmentByTag(PopupConfirmation::class.simpleName) != null) {
            return
        }
        val dialogCopyContact = PopupConfirmation.newMessageInstance(
                DIALOG_START_WITH_COPY_CONTACT_CONFIRMATION,
                contactInfo
        )
        dialogCopyContact.requestPositiveButton(
                getString(R.string.my_profile_copy_data_button)
        )
        // Event processing is requested so the popup's answer reaches this fragment through onYes
        // and onNo.
        dialogCopyContact.setEventProcessingRequired(true)
        dialogCopyContact.show(childFragmentManager, PopupConfirmation::class.simpleName)
    }

    /**
     * Открыть экран выбора города.
     */
    private fun openCitySelector() {
        // Nothing opens when the dependency provides no intent factory or the factory returns no
        // intent; the current city is passed as the preselected value.
        MyProfileFeatureFacade.myProfileDependency.citySelectorIntentFactory?.createCitySelectorIntent(
            requireContext(),
            viewModel.city.value
        )?.also {
            // The result comes back to onActivityResult under CITY_SELECTOR_REQUEST_CODE.
            startActivityForResult(it, CITY_SELECTOR_REQUEST_CODE)
        }
    }

    /**
     * Определить статус видимости по выбранному пункту диалога
     * [position] - позиция выбранного пункта
     */
    private fun resolveVisibilityStatus(position: Int): VisibilityStatus? {
        // The option list is rebuilt from the selected contact and compared by its text to the
        // known lists to learn which layout was on screen.
        val visibilityOrder = getContactVisibilityOptions(viewModel.selectedContact?.detailInfo)
        // в списке для физиков нет пункта "для коллег", поэтому позиция сдвигается на один
        val index = when (visibilityOrder) {
            // For the full and colleague lists, position equals the index below: 0 for colleagues,
            // 1 for all, 2 for hidden.
            getAllVisibilityOptions(), getColleagueVisibilityOptions() -> position
            // The public list starts at "for all", so for example position 1 ("hidden") becomes
            // index 2 and maps to NONE.
            getPublicVisibilityOptions() -> position + 1
            else -> null
        }
        // An unknown list or an out-of-range index yields null, and the callers then change
        // nothing.
        return when (index) {
            0 -> VisibilityStatus.FOR_COLLEAGUES
            1 -> VisibilityStatus.FOR_ALL
            2 -> VisibilityStatus.NONE
            else -> null
        }
    }

    private fun addContactByType(position: Int) {
        // Positions follow getContactTypeOptions; for example, position 3 is the fourth label and
        // gives TELEGRAM, and anything beyond 6 is ignored.
        val type = when (position) {
            0 -> ProfileContactType.WORK_PHONE
            1 -> ProfileContactType.MOBILE_PHONE
            2 -> ProfileContactType.HOME_PHONE
            3 -> ProfileContactType.TELEGRAM
            4 -> ProfileContactType.EMAIL
            5 -> ProfileContactType.SKYPE
            6 -> ProfileContactType.ICQ
            else -> return
        }
        // The contacts adapter is passed along so the view model can insert the new row straight
        // into the list on screen.
        viewModel.addNewContactToList(type, binding!!.myProfileContactsList.myProfileRecyclerView.adapter as ContactsAdapter)
    }

    /***
     * Установить новую видимость для контакта
     */
    private fun onContactVisibilitySelected(position: Int) {
        // The new visibility applies to the contact chosen through switchSelectedContact before
        // the pane was opened.
        resolveVisibilityStatus(position)?.also { visibility ->
            viewModel.switchContactVisibility(visibility)
        }
    }

    /**
     * Обработать выбор пункта меню действий с фото профиля
     */
    private fun onPhotoOptionSelected(option: String) {
        // The match is done on localized label text, because the pane passes back the label that
        // was shown rather than an id.
        when (option) {
            getString(OptionNames.CHANGE_IMAGE.resource) -> {
                photoSelectionHelper!!.showChangePhotoDialog(false)
            }
            getString(OptionNames.COPY_LINK.resource) -> {
                copyProfileLink()
            }
            getString(OptionNames.CANCEL.resource) -> {
                // Cancel only closes the menu.
                return
            }
        }
    }

    /**
     * The visibility chosen for the video call link goes through the same position mapping as
     * contacts.
     */
    private fun onVideoCallVisibilitySelected(position: Int) {
        resolveVisibilityStatus(position)?.also { visibility ->
            viewModel.switchVideoCallVisibility(visibility)
        }
    }
    /**
     * Birthday visibility uses the same position mapping before it reaches the view model.
     */
    private fun onBirthdayVisibilitySelected(position: Int) {
        resolveVisibilityStatus(position)?.also { visibility ->
            viewModel.switchBirthdayVisibility(visibility)
        }
    }

    private fun onBirthdayFullSelected(position: Int) {
        // Position 0 is the full publish option, so only that choice keeps the birth year visible;
        // position 1 shows day and month only.
        val isShowBirthdayYear = position == 0
        viewModel.switchBirthdayFullVisibility(isShowBirthdayYear)
    }

    /**
     * Копировать в буфер url профиля.
     */
    private fun copyProfileLink() {
        // The link comes from the view model; a long toast confirms the copy.
        ClipboardManager.copyToClipboard(requireContext(), viewModel.profileUrl)
        showToast(getString(R.string.my_profile_link_copied), Toast.LENGTH_LONG)
    }

    /**
     * Скопировать выбранное поле(контакт) в clipboard.
     */
    private fun copySelectedContact() {
        // The text copied is the contact's info value as a string.
        ClipboardManager.copyToClipboard(requireContext(), viewModel.selectedContact!!.detailInfo.info.toString())
        showToast(R.string.my_profile_toast_contact_copied)
    }

    /**
     * Обработать нажатие на кнопку назад.
     */
    private fun handleBackPress() {
        // While editing, a tablet leaves edit mode in place, while a phone lets the activity
        // handle back.
        if (viewModel.isEditStateActive.get()) {
            if (isTablet) {
                viewModel.isEditStateActive.set(false)
            } else {
                // When not editing, a host MyProfileActivity is finished outright; any other host
                // gets an ordinary back press.
                activity?.onBackPressed()
            }
        } else {
            (activity as? MyProfileActivity)?.finish() ?: activity?.onBackPressed()
        }
    }

    /**
     * Скрыть клавиатуру на уровне окна
     */
    override fun hideKeyboard() {
        // Does nothing if the fragment has no view.
        view?.also { KeyboardUtils.hideKeyboard(it) }
    }

    /**
     * Like hideKeyboard, this needs the fragment view and does nothing without it.
     */
    override fun showKeyboard() {
        view?.also { KeyboardUtils.showKeyboard(it) }
    }

    /**
     * Сдвигает [binding.myProfileResizeContainer] при открытии клавиатуры таким образом, чтобы активные поля и список оставались на
     * экране.
     *
     * @param height новая высота контейнера
     */
    private fun resizeForKeyboard(height: Int) {
        // Returns early when the padding already equals the requested height, so repeated keyboard
        // measurements cause no re-layout or scroll.
        if (binding!!.myProfileResizeContainer?.paddingBottom == height) {
            return
        }

        // The last fully visible item is read before the padding changes, because the new padding
        // shifts what counts as visible.
        val contactsLayoutManager = getContactsLayoutManager(binding!!.myProfileContactsList)
        val lastPosition =
                contactsLayoutManager.findLastCompletelyVisibleItemPosition()

        binding!!.myProfileResizeContainer?.setPadding(0, 0, 0, height)
        val isOpeningKeyboard = height != 0

        // Only when the list was showing its final item and the keyboard is closing is it scrolled
        // back to that item; with three contacts, last position 2 equals itemCount 3 minus 1.
        if (lastPosition != RecyclerView.NO_POSITION &&
            lastPosition == binding!!.myProfileContactsList.myProfileRecyclerView.adapter!!.itemCount - 1 &&
            !isOpeningKeyboard) {
            // если лист был прокручен донизу и клавиатуру закрывают, то он снова прокручивается донизу
            binding!!.myProfileContactsList.myProfileRecyclerView.scrollToPosition(lastPosition)
        } else if (height > 0 && isOpeningKeyboard) {
            // если клавиатура открывается, то весь этот код - для того, чтобы во время анимации выезжания клавиатуры
            // список продолжал скроллить до нужных позиций, чтобы insert/delete анимация не становилась очень дерганой
            val adjustment =
                    height + resources.getDimensionPixelSize(RCommon.dimen.employee_common_profile_medium_space)
            // The focused view is taken from the activity window; with no focus there is nothing
            // to scroll to.
            val activeView = requireActivity().currentFocus
            if (activeView != null) {
                (getContactsLayoutManager(binding!!.myProfileContactsList) as MyProfileLayoutManager).scrollToFocusedView(activeView, adjustment)
            }
        }
    }

    /**
     * Сбрасывает фокус с активного поля ввода.
     */
    private fun clearDataListFocus() {
        // Only the focused view inside the data list is affected.
        val focusedView = binding!!.myProfileDataList.findFocus()
        if (focusedView != null) {
            // Making a focused view unfocusable drops its focus; making it focusable again, in
            // touch mode too, lets it take focus on the next tap.
            focusedView.isFocusable = false
            focusedView.isFocusable = true
            focusedView.isFocusableInTouchMode = true
        }
    }

    /**
     * Обработчик нажатий на кнопку "действие" для тулбара (редактирование информации).
     */
    private fun createEditClickListener(): EditClickListener {
        // Each callback either opens a dialog or writes a selection into the view model's
        // selectedPrivateInfo; the save handler reads the current field texts from the binding.
        return object : EditClickListener {
            override fun onSaveButtonClick() {
                // This local viewModel is the one bound to the editable name layout and shadows
                // the fragment's property inside this method.
                val viewModel = binding!!.myProfileWorkInfo.myProfileEditableName.viewModel!!
                // The about-me text is copied into the pending private info before saving, so the
                // save sends the text as typed even if no change event arrived.
                viewModel.selectedPrivateInfo!!.selectedInfo.value =
                        binding!!.myProfilePrivateInfo.myProfileEditAboutMeValue.text.toString()
                // The name fields are passed in last, first, patronymic order.
                viewModel.saveProfileChanges(
                    binding!!.myProfileWorkInfo.myProfileEditableName.myProfileLastName.text.toString(),
                    binding!!.myProfileWorkInfo.myProfileEditableName.myProfileFirstName.text.toString(),
                    binding!!.myProfileWorkInfo.myProfileEditableName.myProfilePatronymicName.text.toString()
                )
            }

            override fun onOptionMenuClick() {
                showOptionMenu()
            }

            override fun onGenderItemClick(selectedGender: Gender) {
                viewModel.selectedPrivateInfo!!.selectedGender.value = selectedGender
            }

            override fun onEditPhotoClick() {
                hideKeyboard()
                // The change-photo dialog is always opened with false here, as in the photo menu's
                // change option.
                photoSelectionHelper!!.showChangePhotoDialog(false)
            }

            override fun onBirthdayPickerClick() {
                hideKeyboard()
                // The picker opens on the stored birthday in milliseconds, or on today when none
                // is set; start and end of the period are the same day.
                val calendar = GregorianCalendar()
                calendar.time = if (viewModel.selectedPrivateInfo!!.selectedBirthday.value != null)
                            Date(viewModel.selectedPrivateInfo!!.selectedBirthday.value!!)
                        else
                            Date()
                // showNow adds the picker at once under this fragment's class name in the child
                // fragment manager.
                datePickerFeature.createDatePickerDialogFragment(
                        DatePickerParams(
                                BIRTHDAY_PICKER_DIALOG_TAG,
                                PickerType.DATE,
                            period = Period(calendar, calendar),
                            initialDate = calendar
                        )
                ).showNow(childFragmentManager, MyProfileFragment::class.java.simpleName)
            }

            override fun onBirthdayFullVisibilityClick() {
                showBirthdayFullDialog()
            }

            override fun onBirthdayVisibilityClick() {
                showBirthdayVisibilityDialog()
            }

            override fun onAddNewContactClick() {
                showAddContactDialog()
            }

            override fun onCitySelectorClick() {
                // Only a physical person can pick a city; the debounce handler keeps rapid taps
                // from opening the selector more than once.
                if (viewModel.isPhysic.get()) {
                    DebounceActionHandler.INSTANCE.handle {
                        openCitySelector()
                    }
                }
            }
        }
    }

    private fun createContactClickListener(): ContactsAdapter.OnContactClickListener {
        // Most handlers first close any open new-contact row, so only one contact is being changed
        // at a time.
        return object : ContactsAdapter.OnContactClickListener {

            /**
             * Открыть диалог на удаление контакта
             */
            private fun showDeleteContactConfirmation(contactInfo: String) {
                // Same single-popup guard as showCopyContactDialog, keyed by the popup class name.
                if (childFragmentManager.findFragmentByTag(PopupConfirmation::class.simpleName) != null) {
                    return
                }
                val dialogDeleteContact = PopupConfirmation.newMessageInstance(
                        DIALOG_START_WITH_DELETE_CONTACT_CONFIRMATION,
                        contactInfo
                )
                dialogDeleteContact.requestTitle(getString(R.string.my_profile_delete_contact_confirmation))
                // The delete popup carries a title and a negative undo button; the second argument
                // to the positive button is passed as true.
                dialogDeleteContact.requestPositiveButton(getString(R.string.my_profile_edit_delete_item), true)
                dialogDeleteContact.requestNegativeButton(getString(RDesign.string.design_undo))
                dialogDeleteContact.setEventProcessingRequired(true)
                dialogDeleteContact.show(childFragmentManager, PopupConfirmation::class.simpleName)
            }

            override fun onVideoCallVisibilityClick() {
                showVideoCallVisibilityDialog()
            }

            override fun onContactClick(contact: MyProfileContact) {
                closeNewContactItem()
                // Tapping a read-only contact only closes the new row; an editable one becomes the
                // selected contact and enters the selected state.
                if (contact.detailInfo.editable) {
                    viewModel.switchSelectedContact(contact)
                    viewModel.setSelectedContactState(true)
                }
            }

            override fun onLongClick(contact: MyProfileContact) {
                closeNewContactItem()
                // The contact is selected first, because onYes copies viewModel.selectedContact.
                viewModel.switchSelectedContact(contact)
                showCopyContactDialog(contact.detailInfo.info.toString())
            }

            override fun onSaveContactClick(contact: MyProfileContact, newInfo: String) {
                // The edited text is handed to the view model with true as the third argument.
                viewModel.editContactValue(contact, newInfo, true)
            }

            override fun onContactVisibilityClick(contact: MyProfileContact) {
                closeNewContactItem()
                // Selecting the contact before the pane opens lets resolveVisibilityStatus and
                // switchContactVisibility act on it.
                viewModel.switchSelectedContact(contact)
                showContactVisibilityDialog(contact.detailInfo)
            }

            override fun onDeleteContactClick(contact: MyProfileContact) {
                // A contact with no uuid is dropped locally without asking; one with a uuid needs
                // confirmation through the delete popup.
                when (contact.detailInfo.uuid) {
                    null -> {
                        closeNewContactItem()
                        viewModel.setSelectedContactState(false)
                    }
                    else -> {
                        showDeleteContactConfirmation(contact.detailInfo.info.toString())
                    }
                }
            }

        }
    }

    /**
     * Assumes the contacts RecyclerView is backed by ContactsAdapter and that the view exists.
     */
    private fun closeNewContactItem() {
        (binding!!.myProfileContactsList.myProfileRecyclerView.adapter as ContactsAdapter).closeNewItem()
    }

    private fun createSocialNetworkClickListener(): SocialNetworksAdapter.OnItemClickListener {
        return object : SocialNetworksAdapter.OnItemClickListener {
            /**
             * A tap opens the link and a long press copies it to the clipboard, reporting the long
             * click as handled.
             */
            override fun onItemClick(link: String) {
                CommonUtils.openLink(requireContext(), link)
            }

            override fun onLongClick(link: String): Boolean {
                ClipboardManager.copyToClipboard(requireContext(), link)
                return true
            }
        }
    }

    private fun createInfoMessageListener(): InfoMessageListener {
        return object : InfoMessageListener {
            /**
             * Both overloads show a plain toast, one from a string resource id and one from ready
             * text.
             */
            override fun showMessageToast(messageId: Int) {
                showToast(messageId)
            }

            override fun showMessageToast(text: String) {
                showToast(text)
            }
        }
    }

    /**
     * The cast holds for the contacts list, whose layout manager resizeForKeyboard also casts to
     * MyProfileLayoutManager.
     */
    private fun getContactsLayoutManager(binding: MyProfileContactListBinding): LinearLayoutManager =
        binding.myProfileRecyclerView.layoutManager as LinearLayoutManager


    /**
     * Both events lead away from the typed fields, so the keyboard is hidden and its padding
     * removed at once instead of waiting for the close callback.
     */
    private fun observeLiveEvents() {
        viewModel.onEmploymentRecordBookClicked.observe(viewLifecycleOwner) {
            hideKeyboard()
            resizeForKeyboard(0)
        }
        viewModel.getOnMotivationItemClicked().observe(viewLifecycleOwner) {
            hideKeyboard()
            resizeForKeyboard(0)
        }
    }

    private fun setupAboutMeFocusListener() {
        // Focusing the about-me field reveals the private info editing block; losing focus changes
        // nothing.
        binding?.myProfilePrivateInfo?.myProfileEditAboutMeValue?.onFocusChangeListener =
                View.OnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        viewModel.setEditPrivateInfoVisible()
                    }
                }
    }

    /**
     * Inside this block, a bare viewModel means the binding's variable, which is why the right
     * panel names the fragment's viewModel explicitly.
     */
    private fun setupToolbar() = binding!!.run {
        // Tablet layouts use the design Toolbar, whose left panel acts as back and whose first
        // right panel opens the option menu; phone layouts use the AndroidX toolbar's navigation
        // icon.
        if (isTablet) {
            (myProfileToolbar as? Toolbar)?.also {
                it.leftPanel.setOnClickListener { handleBackPress() }
                it.rightPanel1.setOnClickListener { this@MyProfileFragment.viewModel.editClickListener.onOptionMenuClick() }
            }
        } else {
            (myProfileToolbar as? AndroidToolbar)?.also {
                it.setNavigationOnClickListener { handleBackPress() }
            }
        }
        // When navigation is disabled for this screen, the view model is told to turn off back
        // navigation.
        doIfNavigationDisabled {
            viewModel!!.disableBackNavigation()
        }
        // Colors are applied once here, after the binding exists, and again through
        // onThemeChangedListener later.
        updateThemeColors()
    }

    private fun initArguments() {
        // Reading profileUuid here resolves the lazy uuid and may show its error toast; the value
        // is stored before inject runs.
        profileUuidForInjection = profileUuid
        // A bare true or false is read here, so missing arguments give false for the short view,
        // while requireArguments throws if no bundle was set.
        isTablet = DeviceConfigurationUtils.isTablet(requireContext())
        needShortView = requireArguments().getBoolean(ARG_NEED_FRAGMENT_SHORT_VIEW, false)
    }

    /**
     * Injects both the fragment and its view model from one component, then takes the photo helper
     * from the same component.
     */
    fun inject() = profileComponent.run {
        inject(this@MyProfileFragment)
        inject(viewModel)
        this@MyProfileFragment.photoSelectionHelper = getPhotoSelectionHelper()
    }

    private fun inflateBinding(inflater: LayoutInflater): View {
        // The binding holds the view model and view lifecycle owner; everything else in the
        // fragment reads views through it.
        binding = MyProfileFragmentBinding.inflate(inflater).apply {
            viewModel = this@MyProfileFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        return binding!!.root
    }

    override fun setAppBarState(isExpanded: Boolean) {
        // The app bar is nullable because not every layout variant has one; the call expects a
        // live binding.
        binding!!.myProfileAppBar?.setExpanded(isExpanded)
    }

    /**
     * The dialog ids are all different, so any result can be routed by its id alone.
     */
    companion object : MyProfileFragmentFactory {
        // Диалоги по изменению видимости
        private const val DIALOG_START_WITH_VISIBILITY_OPTIONS = 100
        private const val DIALOG_START_WITH_DELETE_CONTACT_CONFIRMATION = 160
        private const val DIALOG_START_WITH_COPY_CONTACT_CONFIRMATION = 170
        private const val DIALOG_VIDEO_CALL_VISIBILITY_OPTIONS = 110
        private const val DIALOG_BIRTHDAY_VISIBILITY_OPTIONS = 120
        private const val DIALOG_BIRTHDAY_FULL_DATE_OPTIONS = 130
        private const val DIALOG_PHOTO_ACTIONS_OPTIONS = 140

        // Диалог на добавление контактов
        private const val DIALOG_CONTACT_TYPE_OPTIONS = 150

        /**
         * Request code that onActivityResult uses to tell the city selector result apart from
         * photo results.
         */
        private val CITY_SELECTOR_REQUEST_CODE = 444
        private val BIRTHDAY_PICKER_DIALOG_TAG = "birthday_picker_dialog"

        /**
         * Bundle key for the toolbar expanded flag written in onSaveInstanceState.
         */
        private const val IS_TOOLBAR_EXPANDED = "is_toolbar_expanded"
        const val ARG_NEED_FRAGMENT_SHORT_VIEW = "ARG_NEED_FRAGMENT_SHORT_VIEW"

        /**
         * Builds the fragment with its short-view flag and the navigation argument in one bundle.
         */
        fun newInstance(isNavigationEnabled: Boolean, needShortView: Boolean) =
            MyProfileFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_NEED_FRAGMENT_SHORT_VIEW, needShortView)
                    addNavigationArg(isNavigationEnabled)
                }
            }

        /**
         * The factory returns a MyProfileHostFragment built with the same two flags, not this
         * fragment directly.
         */
        override fun createMyProfileFragment(
            isNavigationEnabled: Boolean,
            needShortView: Boolean
        ): MyProfileHostFragment =
            MyProfileHostFragment.createMyProfileHostFragment(
                isNavigationEnabled,
                needShortView
            )
    }

    // region mapping

    private fun getColleagueVisibilityOptions() = listOf(
            getString(R.string.my_profile_dialog_item_for_colleagues),
            getString(R.string.my_profile_dialog_item_for_all)
    )

    /**
     * Holds no colleague item; it is used when the view model says the user is a physical person,
     * and resolveVisibilityStatus shifts its positions by one.
     */
    private fun getPublicVisibilityOptions() = listOf(
            getString(R.string.my_profile_dialog_item_for_all),
            getString(R.string.my_profile_dialog_item_hidden)
    )//работает только для физиков

    /**
     * The full list in the index order that resolveVisibilityStatus maps: colleagues 0, all 1,
     * hidden 2.
     */
    private fun getAllVisibilityOptions() = listOf(
            getString(R.string.my_profile_dialog_item_for_colleagues),
            getString(R.string.my_profile_dialog_item_for_all),
            getString(R.string.my_profile_dialog_item_hidden)
    )

    /**
     * A physical person always gets the public list; otherwise a missing contact, any
     * non-work-phone type or a personal contact gets all three items, and only a non-personal work
     * phone gets colleagues and all.
     */
    private fun getContactVisibilityOptions(contact: ProfileContact? = null) = when {
        viewModel.isPhysic.get() -> {
            getPublicVisibilityOptions()
        }
        contact?.type != ProfileContactType.WORK_PHONE || contact.personal -> {
            getAllVisibilityOptions()
        }
        else -> {
            getColleagueVisibilityOptions()
        }
    }

    /**
     * The label order here must match the positions decoded in addContactByType.
     */
    private fun getContactTypeOptions() = listOf(
            getString(R.string.my_profile_contact_work_phone),
            getString(R.string.my_profile_contact_mobile_phone),
            getString(R.string.my_profile_contact_home_phone),
            getString(R.string.my_profile_contact_telegram),
            getString(R.string.my_profile_contact_email),
            getString(R.string.my_profile_contact_skype),
            getString(R.string.my_profile_contact_icq)
    )

    /**
     * Full publish comes first, which onBirthdayFullSelected reads as showing the year.
     */
    private fun getBirthdayFullOptions() = listOf(
            getString(R.string.my_profile_spinner_item_full_publish),
            getString(R.string.my_profile_spinner_item_only_day_and_month)
    )

    /**
     * Starts as change image and cancel; in the full view copy link goes in at index 1, giving
     * change image, copy link, cancel.
     */
    private fun getOptionMenuItems() = mutableListOf(
            OptionNames.CHANGE_IMAGE.resource,
            OptionNames.CANCEL.resource
    ).apply {
            if (!needShortView) add(1, OptionNames.COPY_LINK.resource)
    }

    //endregion


    /**
     * Обновляет фон тулбара, иконки меню и сохранения в соответствии с текущими цветами профиля.
     */
    private fun updateThemeColors() {
        // The overflow icon is set only on phones; the done button icon is refreshed in every
        // layout.
        updateAppBarColor()
        if (!isTablet) {
            binding?.myProfileOptionMenu?.setImageDrawable(createOptionMenuIcon())
        }
        binding?.myProfileEditDoneButton?.setImageDrawable(createOptionMenuIcon(SbisMobileIcon.Icon.smi_checkBlack))
    }

    /**
     * Обновляет фон тулбара.
     */
    private fun updateAppBarColor() {
        // The dominant color string goes through Color.parseColor, and the theme flag chooses dark
        // text for the app bar.
        binding!!.myProfileAppBar?.model =
            AppBarModel(
                background = ColorBackground(Color.parseColor(viewModel.dominantColor.value)),
                colorModel = ColorModel(darkText = viewModel.isDarkTheme.get())
            )
    }

    /**
     * The default icon is the navigation bar more icon; the done button passes the check icon
     * instead.
     */
    private fun createOptionMenuIcon(icon: SbisMobileIcon.Icon = SbisMobileIcon.Icon.smi_navBarMore) =
        IconicsDrawable(requireContext(), icon).also {
            // The icon gets the X2L size and the navigation icon color when the view model has a
            // state; with no state the drawable keeps its default color.
            context?.also { context ->
                it.sizePx = IconSize.X2L.getDimenPx(context)
                it.respectFontBounds = true
                viewModel.navigationIconState.value?.also { state ->
                    it.color = IconicsColor.colorRes(state.color)
                }
            }
        }
}
