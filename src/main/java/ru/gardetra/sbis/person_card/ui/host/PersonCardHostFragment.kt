/*
 * Hosts a person's profile screen as a set of tabs (card, tasks, salary, badges, employment record
 * book), showing each tab's content as a child fragment in one container. Tab clicks and navigator
 * calls go through selectTab to the presenter, and the presenter drives this view through the
 * contract methods that add tabs, update counters and switch the visible fragment. The `tabs` map
 * holds the tabs in memory and is reordered and pushed to the toolbar on each change. Toolbar tabs
 * are shown only on tablets; on phones the toolbar is hidden and child fragments are stacked on
 * the child back stack. The `retainInstance` flag keeps `tabs` and `initialTabPending` across view
 * recreation, so the first tab is selected only once.
 */
package ru.gardetra.sbis.person_card.ui.host

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.arch.core.util.Function
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.design.moneyview.MoneyUnit
import ru.gardetra.sbis.design.profile_decl.util.PersonNameTemplate
import ru.gardetra.sbis.design.swipeback.SwipeBackFragment
import ru.gardetra.sbis.design.toolbar.Toolbar
import ru.gardetra.sbis.design.toolbar.ToolbarTabLayout
import ru.gardetra.sbis.design.toolbar.util.MoneyTabFormat
import ru.gardetra.sbis.design_dialogs.dialogs.container.bottomsheet.ContainerBottomSheet
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreator
import ru.gardetra.sbis.mvp.presenter.BasePresenterFragment
import ru.gardetra.sbis.mvvm.argument
import ru.gardetra.sbis.person_card.PersonCardFeatureFacade
import ru.gardetra.sbis.person_card.R
import ru.gardetra.sbis.person_card.di.host.DaggerPersonCardHostComponent
import ru.gardetra.sbis.person_card.di.host.PersonCardHostComponent
import ru.gardetra.sbis.person_card.di.host.PersonCardHostModule
import ru.gardetra.sbis.person_card.ui.PersonCardActivity
import ru.gardetra.sbis.person_card.ui.PersonCardFragment
import ru.gardetra.sbis.person_card.ui.motivation.MotivationSalaryPeriodType
import ru.gardetra.sbis.person_card.ui.motivation.PersonCardMotivationFragment
import ru.gardetra.sbis.person_card.ui.motivation.filter.MotivationSalaryFilterFragment
import ru.gardetra.sbis.person_card.viewmodel.motivation.Navigator
import ru.gardetra.sbis.person_card.viewmodel.motivation.NavigatorHolder
import ru.gardetra.sbis.person_decl.employee.person_card.data.PersonCardArgs
import ru.gardetra.sbis.person_decl.employee.person_card.data.PersonCardTabType
import ru.gardetra.sbis.person_decl.employee.person_card.factory.PersonCardFragmentFactory
import ru.gardetra.sbis.person_decl.employee.person_card.factory.PersonCardHostFragmentFactory
import ru.gardetra.sbis.person_decl.motivation.BadgesListFeature
import ru.gardetra.sbis.person_decl.motivation.ui.MotivationRouter
import ru.gardetra.sbis.person_decl.motivation.ui.notification.MotivationNotificationSnackbar
import ru.gardetra.sbis.person_decl.motivation.ui.notification.NotificationEvent
import ru.gardetra.sbis.persons.util.formatName
import ru.gardetra.sbis.tasks.decl.TasksFeatureToolbarController
import java.util.LinkedHashMap
import java.util.UUID

/**
 * Фрагмент для отображения экрана профиля сотрудника.
 * Используется одновременно как хост фрагмента для телефонной и планшетной конфигурации.
 */
class PersonCardHostFragment :
    BasePresenterFragment<PersonCardHostContract.View, PersonCardHostContract.PersonCardHostPresenter>(),
    PersonCardHostContract.View,
    Navigator,
    MotivationRouter.HasMotivationRouter,
    TasksFeatureToolbarController {

    /**
     * Looked up in initToolbar and cleared in onDestroyView, so it is null whenever there is no
     * view.
     */
    var toolbar: Toolbar? = null
    /**
     * Last snackbar shown for a notification event; its id and shown state are used to skip
     * showing the same message twice.
     */
    var snackbar: MotivationNotificationSnackbar? = null
    /**
     * Set by switchTabAndShowFragment; notification snackbars are shown only while this is true.
     */
    var salaryTabSelected = false

    /**
     * Each of these is read through the argument delegate with its key from the companion object;
     * the second value is the one passed as the default.
     */
    private val personUuid: UUID by argument(KEY_PERSON_UUID_ARG, UUID.randomUUID())
    private val initialTabName: PersonCardTab by argument(KEY_TAB_TYPE_ARG, PersonCardTab.PersonCard)
    private val isOpenedFromCalendarScreen: Boolean by argument(KEY_IS_OPENED_FROM_CALENDAR_SCREEN_ARG, false)
    private val isOpenedFromActivityScreen: Boolean by argument(KEY_IS_OPENED_FROM_ACTIVITY_SCREEN_ARG, false)
    private val isOpenedFromMyProfileScreen: Boolean by argument(KEY_IS_OPENED_FROM_MY_PROFILE_SCREEN_ARG, false)
    private val extraBundle: Bundle? by argument(KEY_EXTRA_BUNDLE_ARG)

    /**
     * The child most recently added to the child fragment manager, or null while the container is
     * empty.
     */
    val topChildFragment: Fragment?
        get() = childFragmentManager.fragments.lastOrNull()

    override fun getPresenterView() = this

    /**
     * True when hosted by PersonCardActivity or when the caller asked for it. Of the builders in
     * the companion, only the Bundle one can carry that flag, because it passes the extras as they
     * are.
     */
    private val shouldAddToBackStack: Boolean
        get() = requireActivity() is PersonCardActivity ||
            requireArguments().getBoolean(KEY_NEED_TO_ADD_FRAGMENT_TO_BACKSTACK)

    val fragmentLayout: Int
        get() = R.layout.person_card_host_fragment

    /**
     * Fallback name passed to the motivation fragments when the presenter has no full name.
     */
    val personFullName: String
        get() = ""

    val isTablet: Boolean
        get() = DeviceConfigurationUtils.isTablet(requireContext())

    /**
     * Built on first use, so inject, createPresenter and motivationRouter all share one component
     * for this fragment and person.
     */
    private val hostComponent: PersonCardHostComponent by lazy {
        DaggerPersonCardHostComponent.factory().create(
            PersonCardFeatureFacade.employeeCommonSingletonComponent,
            PersonCardFeatureFacade.personCardDependency,
            PersonCardHostModule(this, personUuid)
        )
    }

    /**
     * Tabs keyed by tab id. Insertion order is the display order, which reindexTabs keeps in the
     * order of allTabs.
     */
    private val tabs = LinkedHashMap<Int, ToolbarTabLayout.ToolbarTab>()
    /**
     * Stays true until the initial tab from the arguments has been selected once, so a recreated
     * view does not select it again.
     */
    private var initialTabPending = true

    /**
     * Fixed display order of the tabs that reindexTabs applies.
     */
    private val allTabs = listOf(
        PersonCardTab.PersonCard,
        PersonCardTab.TasksTab,
        PersonCardTab.SalaryTab,
        PersonCardTab.BadgeTab,
        PersonCardTab.EmplRecordbookTab,
    )

    override val motivationRouter: MotivationRouter by lazy { hostComponent.router() }

    /**
     * Last visibility given to setToolbarVisibility, reapplied by restoreToolbarVisibility after
     * restore.
     */
    private var toolbarVisibility = View.VISIBLE

    override fun isNeedToBeTracked(): Boolean = false

    override fun inject() {
        hostComponent.inject(this)
    }

    override fun createPresenter(): PersonCardHostContract.PersonCardHostPresenter =
        hostComponent.getPersonProfilePresenter()

    /**
     * Tablets get the back button and tabs; on phones the toolbar is hidden. Must run after the
     * view exists, because requireView is used.
     */
    override fun initToolbar(currentTab: PersonCardTab) {
        toolbar = requireView().findViewById(R.id.person_card_host_toolbar)
        if (isTablet) {
            setupToolbar(currentTab)
        } else {
            hideToolbar()
        }
    }

    /**
     * A null argument returns from the whole method inside let, so neither the toolbar nor the
     * stored value changes. With no toolbar the value is still stored for a later restore. Phones
     * ignore the call.
     */
    override fun setToolbarVisibility(toolbarVisibility: Int?) {
        if (isTablet) {
            toolbar?.let { it.visibility = toolbarVisibility ?: return }
            this.toolbarVisibility = toolbarVisibility ?: this.toolbarVisibility
        }
    }

    override fun getToolbarVisibility(): Int? {
        return toolbar?.visibility
    }

    /**
     * Keeps this instance, and with it the tab map and pending flag, when the activity is
     * recreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        retainInstance = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflate(inflater, fragmentLayout, container, false)

    /**
     * The shared NavigatorHolder points at this fragment only between onResume and onPause.
     */
    override fun onResume() {
        NavigatorHolder.attach(this)
        super.onResume()
    }

    /**
     * A snackbar tied to this screen is dismissed when the fragment leaves the foreground.
     */
    override fun onPause() {
        NavigatorHolder.detach()
        super.onPause()
        dismissSnackbar()
    }

    /**
     * Listeners are added before the initial tab is selected, so its fragment transaction is
     * already observed. Swipe-back is then set from the current child state.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addBackStackListener()
        restoreTabState(savedInstanceState)
        updateSwipeBackEnabled()
        observeNotificationEvents()
    }

    /**
     * The top child may handle back itself, and a non-FragmentBackPress top or an empty container
     * falls back to the base handler. Otherwise the child back stack is popped. On a tablet with
     * nothing to pop, the parent stack is popped instead. After a successful child pop the card
     * tab is selected again. For example, a phone showing salary over the card pops salary and
     * selects the card tab.
     */
    override fun onBackPressed(): Boolean {
        var actionHandled = topChildFragment.let { (it as? FragmentBackPress)?.onBackPressed() ?: super.onBackPressed() }
        if (!actionHandled) {
            actionHandled = childFragmentManager.popBackStackImmediate()
            if (isTablet && !actionHandled) {
                actionHandled = parentFragmentManager.popBackStackImmediate()
            } else if (actionHandled) {
                selectTab(PersonCardTab.PersonCard)
            }
        }
        return actionHandled
    }

    /**
     * The retained instance outlives its view, so view references are dropped here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        toolbar = null
        snackbar = null
    }

    override fun swipeBackEnabled(): Boolean = true

    /**
     * Only the toolbar selection changes here; no fragment transaction is made.
     */
    override fun switchTab(tab: PersonCardTab) {
        if (isTablet) {
            updateToolbarSelection(tab)
        }
    }

    /**
     * The tasks tab is added on the first call and only has its counters updated on later ones;
     * the selection is then reapplied because applyTabs resets the tab layout.
     */
    override fun updateTasksTab(
        tasksCount: Long,
        urgentTasksCount: Long,
        currentTab: PersonCardTab,
    ) {
        if (tabs.containsKey(PersonCardTab.TasksTab.tabId)) {
            updateTasksCounter(tasksCount, urgentTasksCount)
        } else {
            addTasksTab(tasksCount, urgentTasksCount)
        }
        updateToolbarSelection(currentTab)
    }

    /**
     * The counter formatter is built from the money unit's string resource and is set again on
     * every update, so a change of unit shows up.
     */
    override fun updateSalaryTab(
        totalMoneyCount: Int,
        moneyUnit: MoneyUnit,
        currentTab: PersonCardTab,
    ) {
        val formatter = MoneyTabFormat(
            getString(moneyUnit.humanName)
        )
        if (tabs.containsKey(PersonCardTab.SalaryTab.tabId)) {
            updateSalaryCounter(totalMoneyCount, formatter)
        } else {
            addSalaryTab(totalMoneyCount, formatter)
        }
        updateToolbarSelection(currentTab)
    }

    /**
     * Adds the record book tab once and reapplies the current selection.
     */
    override fun updateEmplRecordbookTab(currentTab: PersonCardTab) {
        if (!tabs.containsKey(PersonCardTab.EmplRecordbookTab.tabId)) {
            addEmplRecordbookTab()
        }
        updateToolbarSelection(currentTab)
    }

    /**
     * The salary flag is set before the fragment switch so the notification snackbar follows the
     * visible tab. An id matching no branch shows nothing and only updates the selection.
     */
    override fun switchTabAndShowFragment(tab: PersonCardTab) {
        salaryTabSelected = tab.tabId == PersonCardTab.SalaryTab.tabId
        when (tab.tabId) {
            PersonCardTab.PersonCard.tabId -> openPersonCardTab()
            PersonCardTab.TasksTab.tabId -> openTasksTab()
            PersonCardTab.SalaryTab.tabId -> openSalaryTab()
            PersonCardTab.BadgeTab.tabId -> openBadgeTab(tab)
            PersonCardTab.EmplRecordbookTab.tabId -> openEmplRecordbookTab()
        }
        updateToolbarSelection(tab)
    }

    /**
     * Every tab change made by clicks and by the navigator methods below goes through the
     * presenter instead of switching fragments here.
     */
    fun selectTab(tab: PersonCardTab) {
        presenter.onTabSelected(tab)
    }

    override fun showBadgeList(filterOpenArgs: BadgesListFeature.BadgesListFilterOpenArgs) {
        selectTab(PersonCardTab.BadgeTab(filterOpenArgs))
    }

    override fun showEmploymentRecordbook() {
        selectTab(PersonCardTab.EmplRecordbookTab)
    }

    override fun showSalary() {
        selectTab(PersonCardTab.SalaryTab)
    }

    override fun showTasks() {
        selectTab(PersonCardTab.TasksTab)
    }

    /**
     * The bottom-sheet filter is used only on phones. The tag lookup stops a second sheet from
     * opening while one is already in the child fragment manager.
     */
    override fun showSalaryPeriodFilter(salaryPeriodType: MotivationSalaryPeriodType) {
        if (isTablet) return
        val tag = MotivationSalaryFilterFragment::class.java.canonicalName

        childFragmentManager.findFragmentByTag(tag) ?: run {
            val contentCreator: ContentCreator = MotivationSalaryFilterFragment.getContentCreator(salaryPeriodType)
            ContainerBottomSheet()
                .instant(true)
                .softInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
                .progressMode(-1)
                .setContentCreator(contentCreator)
                .show(childFragmentManager, tag)
        }
    }

    /**
     * Bound to the view lifecycle, so events stop arriving after onDestroyView.
     */
    private fun observeNotificationEvents() {
        presenter.notificationSnackbarEvent.observe(viewLifecycleOwner) { event ->
            showNotificationSnackbar(event)
        }
    }

    /**
     * On a phone an existing card fragment is shown again, and the current top child is hidden
     * unless it is the card itself, so no new card is added. On a tablet, or when there is no card
     * yet, a new one is built from the arguments and placed by showChildFragment.
     */
    private fun openPersonCardTab() {
        toolbar!!.rightPanel1.visibility = View.GONE
        val fragment = childFragmentManager.findFragmentByTag(PersonCardFragment::class.java.simpleName)
        if (fragment != null && !isTablet) {
            val fragmentTransaction = childFragmentManager.beginTransaction()
                .show(fragment)
            childFragmentManager.fragments.lastOrNull()
                ?.takeIf { it.tag != fragment.tag }
                ?.let { fragmentTransaction.hide(it) }
            fragmentTransaction.commit()
        } else {
            showChildFragment(
                PersonCardFragment.createPersonCardFragment(
                    PersonCardArgs(
                        personUuid = personUuid,
                        isOpenedFromCalendarScreen = isOpenedFromCalendarScreen,
                        isOpenedFromActivityScreen = isOpenedFromActivityScreen,
                        extraBundle = extraBundle
                    )
                )
            )
        }
    }

    /**
     * Network state is checked first so an error can be shown whatever the device. Tablets open
     * the salary screen through the motivation router, and phones stack a motivation fragment
     * opened on the salary type.
     */
    private fun openSalaryTab() {
        toolbar!!.rightPanel1.visibility = View.GONE
        presenter.checkNetworkConnectedAndShowErrorIfNeeded()
        if (isTablet) {
            motivationRouter.showMainScreen(false)
        } else {
            showChildFragment(
                PersonCardMotivationFragment.createPersonCardMotivationFragment(
                    personUuid = personUuid,
                    personCardPersonId = presenter.personId,
                    personFullName = presenter.personFullName ?: this.personFullName,
                    personPhotoPath = presenter.personPhotoUrl,
                    tabType = PersonCardTabType.Salary
                )
            )
        }
    }

    /**
     * If the tasks feature is absent, or gives no fragment, nothing is shown and the previous
     * child stays.
     */
    @Deprecated("Теперь у нас свой HostFragment для реестра задач сотрудника")
    private fun openTasksTab() {
        toolbar!!.rightPanel1.visibility = View.GONE
        val tasksFragment = PersonCardFeatureFacade.personCardDependency.taskFeature
            ?.createTasksListFragment(personUuid)
        tasksFragment?.let { showChildFragment(it) }
    }

    /**
     * Any tab passed in that is not a BadgeTab opens the badge screen with null filter args.
     */
    private fun openBadgeTab(tab: PersonCardTab) {
        val badgeTab = tab as? PersonCardTab.BadgeTab
        showChildFragment(
            PersonCardMotivationFragment.createPersonCardMotivationFragment(
                personUuid = personUuid,
                personCardPersonId = presenter.personId,
                personFullName = presenter.personFullName ?: this.personFullName,
                personPhotoPath = presenter.personPhotoUrl,
                tabType = PersonCardTabType.Badge(args = badgeTab?.args)
            )
        )
    }

    /**
     * When opened from the user's own profile, the name comes from the current account as surname,
     * name and patronymic, or is empty without an account. Otherwise the presenter's name is used,
     * then the fallback.
     */
    private fun openEmplRecordbookTab() {
        toolbar!!.rightPanel1.visibility = View.GONE
        showChildFragment(
            PersonCardMotivationFragment.createPersonCardMotivationFragment(
                personUuid = personUuid,
                personCardPersonId = presenter.personId,
                personFullName = if (isOpenedFromMyProfileScreen) {
                    PersonCardFeatureFacade.personCardDependency
                        .loginInterface
                        .currentAccount
                        ?.formatName(PersonNameTemplate.SURNAME_NAME_PATRONYMIC)
                        .orEmpty()
                } else {
                    presenter.personFullName ?: personFullName
                },
                personPhotoPath = presenter.personPhotoUrl,
                tabType = PersonCardTabType.EmplRecordbook,
            )
        )
    }

    /**
     * The tasks tab leaves the toolbar visibility as it is, while any other tab forces it visible.
     */
    private fun setupToolbar(currentTab: PersonCardTab) {
        if (shouldAddToBackStack) {
            setupToolbarBackButton()
        }
        setupTabs(currentTab)
        if (currentTab.tabId != PersonCardTab.TasksTab.tabId) {
            toolbar!!.visibility = View.VISIBLE
        }
    }

    /**
     * The tab layout gets extra start padding from a dimension resource so the back arrow shown in
     * the left panel fits. The arrow forwards to the activity's back handling, which reaches
     * onBackPressed above.
     */
    private fun setupToolbarBackButton() {
        toolbar?.apply {
            tabLayout.setPadding(
                tabLayout.resources.getDimensionPixelSize(R.dimen.person_card_toolbar_icons_padding),
                tabLayout.paddingTop,
                tabLayout.paddingEnd,
                tabLayout.paddingBottom,
            )
            leftIcon.setText(ru.gardetra.sbis.design.R.string.design_mobile_icon_arrow_back_android)
            leftIcon.visibility = View.VISIBLE
            leftPanel.visibility = View.VISIBLE
            leftPanel.setOnClickListener { requireActivity().onBackPressed() }
        }
    }

    /**
     * The card tab is always present, and others are added later by the presenter through the
     * update methods.
     */
    private fun setupTabs(currentTab: PersonCardTab) {
        toolbar?.tabLayout?.visibility = View.VISIBLE
        tabs[PersonCardTab.PersonCard.tabId] = ToolbarTabLayout.ToolbarTab(
            PersonCardTab.PersonCard.tabId,
            PersonCardTab.PersonCard.nameRes
        )
        applyTabs()
        updateToolbarSelection(currentTab)
        setTabClickListener()
    }

    /**
     * Selection is applied only on tablets and only for a tab already in the map, so selecting a
     * missing tab does nothing.
     */
    private fun updateToolbarSelection(tab: PersonCardTab) {
        if (isTablet && tabs.containsKey(tab.tabId)) {
            toolbar?.tabLayout?.setSelection(tab.tabId)
        }
    }

    /**
     * The new tab is stored in the map and the whole set is pushed to the toolbar again.
     */
    private fun addSalaryTab(counter: Int, formatter: Function<Int, String>) {
        tabs[PersonCardTab.SalaryTab.tabId] = ToolbarTabLayout.ToolbarTab(
            PersonCardTab.SalaryTab.tabId,
            PersonCardTab.SalaryTab.nameRes,
            primaryCounter = counter,
            counterFormatter = formatter
        )
        applyTabs()
    }

    private fun addTasksTab(tasksCount: Long, urgentTasksCount: Long) {
        tabs[PersonCardTab.TasksTab.tabId] = ToolbarTabLayout.ToolbarTab(
            PersonCardTab.TasksTab.tabId,
            PersonCardTab.TasksTab.nameRes,
            tasksCount.toInt(),
            urgentTasksCount.toInt(),
        )
        applyTabs()
    }

    /**
     * Stores the record book tab and pushes the whole set to the toolbar again;
     * updateEmplRecordbookTab adds the selection.
     */
    fun addEmplRecordbookTab() {
        tabs[PersonCardTab.EmplRecordbookTab.tabId] = ToolbarTabLayout.ToolbarTab(
            PersonCardTab.EmplRecordbookTab.tabId,
            PersonCardTab.EmplRecordbookTab.nameRes
        )
        applyTabs()
    }

    /**
     * If the badge tab already exists nothing happens, and the selection is not reapplied.
     */
    override fun showAchievementsTab(currentTab: PersonCardTab) {
        if (!tabs.containsKey(PersonCardTab.BadgeTab.tabId)) {
            addBadgeTab()
            updateToolbarSelection(currentTab)
        }
    }

    private fun addBadgeTab() {
        tabs[PersonCardTab.BadgeTab.tabId] = ToolbarTabLayout.ToolbarTab(
            PersonCardTab.BadgeTab.tabId,
            PersonCardTab.BadgeTab.nameRes
        )
        applyTabs()
    }

    /**
     * Counters are changed in place on the existing tab, and only on tablets, where the tabs are
     * visible.
     */
    private fun updateTasksCounter(tasksCount: Long, urgentTasksCount: Long) {
        if (!isTablet) return
        toolbar?.tabLayout?.let {
            it.setSecondaryCounter(PersonCardTab.TasksTab.tabId, tasksCount.toInt())
            it.setPrimaryCounter(PersonCardTab.TasksTab.tabId, urgentTasksCount.toInt())
        }
    }

    private fun updateSalaryCounter(counter: Int, formatter: Function<Int, String>) {
        if (!isTablet) return
        toolbar?.tabLayout?.let {
            it.setCounterFormatter(PersonCardTab.SalaryTab.tabId, formatter)
            it.setPrimaryCounter(PersonCardTab.SalaryTab.tabId, counter)
        }
    }

    /**
     * Tabs not in the map are skipped. The rest are removed and the remaining set is pushed to the
     * toolbar in one go.
     */
    override fun deleteTabs(tabs: List<PersonCardTab>) {
        tabs.forEach { tab ->
            if (this.tabs.containsKey(tab.tabId)) {
                this.tabs.remove(tab.tabId)
            }
        }
        applyTabs()
    }

    /**
     * Ids that PersonCardTab.findTabById does not know are ignored.
     */
    private fun setTabClickListener() {
        toolbar?.tabLayout?.onTabClickListener = object : ToolbarTabLayout.OnTabClickListener {
            override fun onTabClicked(tabId: Int) {
                val tab = PersonCardTab.findTabById(tabId)
                if (tab != null) {
                    selectTab(tab)
                }
            }
        }
    }

    /**
     * With no saved state and the flag still set, the initial tab from the arguments is selected.
     * If the view is later recreated without saved state, the cleared flag sends it down the
     * restore path, so the user's tab is not replaced.
     */
    private fun restoreTabState(savedInstanceState: Bundle?) {
        if (savedInstanceState == null && initialTabPending) {
            initialTabPending = false
            selectTab(initialTabName)
        } else {
            presenter.restoreTab()
            restoreToolbarVisibility()
        }
    }

    @Deprecated("Удалить вместе с имплементацией интерфейса ToolbarContainer")
    private fun restoreToolbarVisibility() {
        if (isTablet) setToolbarVisibility(toolbarVisibility)
    }

    /**
     * Tag is the class's simple name, so openPersonCardTab can find the card. Tablets, and phones
     * with an empty container, replace the content without a back stack entry. A phone with
     * content stacks the new fragment on top with a back stack entry, which back then pops.
     */
    protected fun showChildFragment(fragment: Fragment) {
        val tag = fragment::class.java.simpleName
        val transaction = childFragmentManager.beginTransaction()
        if (isTablet || topChildFragment == null) {
            transaction.replace(R.id.person_card_container, fragment, tag)
        } else {
            transaction
                .add(R.id.person_card_container, fragment, tag)
                .addToBackStack(tag)
        }
        transaction.commit()
    }

    /**
     * Every change to the map comes through here, so the toolbar always gets the tabs in allTabs
     * order.
     */
    protected fun applyTabs() {
        reindexTabs()
        toolbar?.tabLayout?.setTabs(tabs)
    }

    /** Переупорядочивает вкладки в порядке [allTabs]. */
    private fun reindexTabs() {
        // Each tab found is removed and put back, moving it to the end of the LinkedHashMap. Keys
        // taken in allTabs order end up in that order: map order card, salary, tasks becomes card,
        // tasks, salary.
        allTabs.forEach { tab ->
            tabs[tab.tabId]?.let {
                tabs.remove(tab.tabId)
                tabs[tab.tabId] = it
            }
        }

    }

    /**
     * Keeps the last back stack count to tell a push from a pop. On each change, swipe-back is
     * enabled on the top child. After a push, it is disabled on the child just below. From 0 to 1
     * entries that is the card; from 1 to 0 only the top is enabled again.
     */
    private fun addBackStackListener() {
        childFragmentManager.addOnBackStackChangedListener(object : FragmentManager.OnBackStackChangedListener {

            private var backStackCount = 0

            override fun onBackStackChanged() {
                val fragments = childFragmentManager.fragments
                val currentBackStackCount = childFragmentManager.backStackEntryCount
                val backStackDiff = currentBackStackCount - backStackCount
                backStackCount = currentBackStackCount
                applySwipeBackEnabled(fragments.getOrNull(fragments.lastIndex) as? SwipeBackFragment, true)
                if (backStackDiff > 0 && currentBackStackCount > 0) {
                    applySwipeBackEnabled(fragments.getOrNull(fragments.lastIndex - 1) as? SwipeBackFragment, false)
                }
            }

            // A child that is not a SwipeBackFragment, or has no layout, makes the host's own
            // swipe-back layout the target.
            private fun applySwipeBackEnabled(fragment: SwipeBackFragment?, isEnabled: Boolean) {
                (fragment?.swipeBackLayout ?: swipeBackLayout)?.isEnabled = isEnabled
            }

        })
    }

    /**
     * Swipe-back on the host is on only on phones or inside PersonCardActivity, and only while
     * there is no child back stack and at most one child.
     */
    private fun updateSwipeBackEnabled() {
        swipeBackLayout?.isEnabled = (!isTablet || activity is PersonCardActivity) &&
            childFragmentManager.backStackEntryCount == 0 &&
            childFragmentManager.fragments.size <= 1
    }

    /**
     * A snackbar with the same message id that is still on screen is not shown twice. The snackbar
     * is attached to the window's decor view with the toolbar as anchor. Nothing is shown if the
     * motivation feature is absent.
     */
    private fun showNotificationSnackbar(event: NotificationEvent) {
        val isSnackbarWithTheSameContentAlreadyDisplayed =
            snackbar?.id == event.messageRes && snackbar?.isShown == true
        if (salaryTabSelected && !isSnackbarWithTheSameContentAlreadyDisplayed) {
            activity?.window?.decorView?.let { decorView ->
                snackbar = PersonCardFeatureFacade.personCardDependency
                    .motivationFeature
                    ?.createNotificationSnackbar(event, decorView, toolbar)
                snackbar?.show()
            }
        }
    }

    private fun dismissSnackbar() {
        snackbar?.dismiss()
    }

    /**
     * Called from initToolbar after the lookup, so the toolbar is expected to be present.
     */
    private fun hideToolbar() {
        toolbar!!.visibility = View.GONE
    }

    /**
     * The companion serves as the factory for both host and card creation, so callers get this
     * host in either case.
     */
    companion object : PersonCardHostFragmentFactory, PersonCardFragmentFactory {
        private const val KEY_PERSON_UUID_ARG = "PERSON_UUID_ARG"
        private const val KEY_TAB_TYPE_ARG = "TAB_TYPE_ARG"
        private const val KEY_IS_OPENED_FROM_CALENDAR_SCREEN_ARG = "IS_OPENED_FROM_CALENDAR_SCREEN_ARG"
        private const val KEY_IS_OPENED_FROM_ACTIVITY_SCREEN_ARG = "IS_OPENED_FROM_ACTIVITY_SCREEN_ARG"
        private const val KEY_NEED_TO_ADD_FRAGMENT_TO_BACKSTACK = "need_to_add_fragment_to_backstack"
        private const val KEY_IS_OPENED_FROM_MY_PROFILE_SCREEN_ARG = "IS_OPENED_FROM_MY_PROFILE_SCREEN_ARG"
        private const val KEY_EXTRA_BUNDLE_ARG = "EXTRA_BUNDLE_ARG"

        /** Создать экземпляр фрагмента хоста */
        override fun createPersonCardHostFragment(intentExtras: Bundle): Fragment {
            val fragment: Fragment = PersonCardHostFragment()
            fragment.arguments = intentExtras
            return fragment
        }

        /** Создать экземпляр фрагмента хоста */
        override fun createPersonCardHostFragment(
            personCardArgs: PersonCardArgs,
            tabType: PersonCardTabType,
        ): Fragment {
            val fragment: Fragment = PersonCardHostFragment()
            val arguments = Bundle()
            arguments.putSerializable(KEY_PERSON_UUID_ARG, personCardArgs.personUuid)
            arguments.putParcelable(KEY_TAB_TYPE_ARG, tabType.asInternal)
            arguments.putBoolean(
                KEY_IS_OPENED_FROM_CALENDAR_SCREEN_ARG, personCardArgs.isOpenedFromCalendarScreen
            )
            arguments.putBoolean(
                KEY_IS_OPENED_FROM_ACTIVITY_SCREEN_ARG, personCardArgs.isOpenedFromActivityScreen
            )
            arguments.putBoolean(
                KEY_IS_OPENED_FROM_MY_PROFILE_SCREEN_ARG, personCardArgs.isOpenedFromMyProfileScreen
            )
            personCardArgs.extraBundle?.let { arguments.putBundle(KEY_EXTRA_BUNDLE_ARG, it) }
            fragment.arguments = arguments
            return fragment
        }

        /** Создать экземпляр фрагмента хоста */
        override fun createPersonCardHostFragment(
            personUuid: UUID, tabType: PersonCardTabType,
        ): Fragment {
            val fragment: Fragment = PersonCardHostFragment()
            val arguments = Bundle()
            arguments.putSerializable(KEY_PERSON_UUID_ARG, personUuid)
            arguments.putParcelable(KEY_TAB_TYPE_ARG, tabType.asInternal)
            fragment.arguments = arguments
            return fragment
        }

        /** Создать экземпляр фрагмента хоста */
        override fun createPersonCardFragment(personUuid: UUID): Fragment = createPersonCardHostFragment(personUuid)

        /** Создать экземпляр фрагмента хоста */
        override fun createPersonCardFragment(intentExtras: Bundle): Fragment = createPersonCardHostFragment(intentExtras)

        /** Создать экземпляр фрагмента хоста */
        override fun createPersonCardFragment(personCardArgs: PersonCardArgs): Fragment =
            createPersonCardHostFragment(personCardArgs)
    }

}
