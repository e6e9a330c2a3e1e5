/*
 * Drives the employee profile card host screen by turning shared subjects and interactor results
 * into tab updates on the attached view. The constructor subscribes at once to permission results,
 * network state and person id, and to task counters on a tablet. A permission result for this
 * person, received on a tablet, calls setupTabs, which either loads badges, salary and record book
 * access or removes the restricted tabs. Each result goes to the view with the current tab, or
 * PersonCard if none is selected yet, and is dropped while no view is attached. onDestroy disposes
 * every stored subscription, including the two serial slots.
 */
package ru.gardetra.sbis.person_card.ui.host

import android.annotation.SuppressLint
import androidx.annotation.VisibleForTesting
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.UUID
import java.util.concurrent.TimeUnit
import ru.gardetra.sbis.common.R
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.common.util.storeIn
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.moneyview.trim
import ru.gardetra.sbis.employee_common.cadres.interactor.CadresInteractor
import ru.gardetra.sbis.employee_common.data.EmployeeId
import ru.gardetra.sbis.employee_common.data.PersonPermissionResult
import ru.gardetra.sbis.person_card.PersonCardFeatureFacade
import ru.gardetra.sbis.person_card.model.MotivationAndTasksInteractor
import ru.gardetra.sbis.person_card.model.counters.CountersProvider.MotivationModel
import ru.gardetra.sbis.person_card.ui.host.PersonCardHostContract.PersonCardHostPresenter
import ru.gardetra.sbis.person_card.ui.host.PersonCardHostContract.View
import ru.gardetra.sbis.person_decl.motivation.money_provider.SalaryType
import ru.gardetra.sbis.person_decl.motivation.ui.notification.NotificationEvent

/**
 * Presenter for screen with employee profile card.
 *
 * @param motivationAndTasksInteractor         interactor for salary and tasks.
 * @param cadresInteractor                     interactor for employee record book.
 * @param resourceProvider                     resource provider.
 * @param tabsEnabled                          enables or disables tabs in profile card.
 * @param badgesEnabled                        enables or disables achievements tab (required [tabsEnabled] is true).
 */
internal class PersonCardHostPresenterImpl(
    private val motivationAndTasksInteractor: MotivationAndTasksInteractor,
    private val cadresInteractor: CadresInteractor,
    private val personUUID: UUID,
    private val resourceProvider: ResourceProvider,
    private val tabsEnabled: Boolean,
    private val badgesEnabled: Boolean,
    private val networkUtils: NetworkUtils,
    personIdObservable: Observable<EmployeeId>
) : PersonCardHostPresenter {

    /**
     * Null between detachView and attachView; every call except the one in restoreTab goes through
     * a safe call, so results that arrive then are lost.
     */
    private var view: View? = null
    private var currentTab: PersonCardTab? = null
    /**
     * Stays null until the first attachView, so the first attach only records the mode and reloads
     * nothing.
     */
    private var wasTablet: Boolean? = null
    /**
     * Stays false until the shared permission subject emits a result whose personUUID matches this
     * presenter's person.
     */
    private var hasPersonPermission = false
    override var personFullName: String? = null
    override var personPhotoUrl: String? = null
    override var personId: Long? = null
    private val disposables = CompositeDisposable()
    /**
     * Both serial slots are added to disposables, so onDestroy also disposes whatever subscription
     * they hold at that moment.
     */
    private val badgesDisposable = SerialDisposable().also { disposables.add(it) }
    private val personInfoDisposable = SerialDisposable().also { disposables.add(it) }
    override val notificationSnackbarEvent = SingleLiveEvent<NotificationEvent>()
    /**
     * Lets checkNetworkConnectedAndShowErrorIfNeeded feed a manual check into the same delayed
     * pipeline as system network changes.
     */
    private val connectionStateSubject: PublishSubject<Boolean> = PublishSubject.create()
    private val noNetworkConnectionNotificationEvent = object : NotificationEvent {
        override val icon: String = SbisMobileIcon.Icon.smi_WiFiNone.character.toString()
        override val messageRes: Int = R.string.common_no_network_available_check_connection
        override val backgroundColorRes: Int =
            ru.gardetra.sbis.design.design_dialogs.R.color.notification_snackbar_red_background_color
        override val closeButtonColorRes: Int =
            ru.gardetra.sbis.design.design_dialogs.R.color.notification_snackbar_red_close_button_color
    }

    /**
     * These subscriptions start before any view is attached, so task counters that arrive before
     * attachView are dropped by the null view.
     */
    init {
        observePersonPermission()
        observeNetworkState()
        if (isTablet()) observeTasksCounters()

        personIdObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { onPersonIdChanged(it) }
            .storeIn(disposables)
    }

    /**
     * The first value is the full name and the second the photo URL, which may be null.
     */
    private fun applyPersonInfo(info: Pair<String, String?>) {
        personFullName = info.first
        personPhotoUrl = info.second
    }

    /**
     * Runs on every attachView, so the name and photo are requested again each time a view
     * attaches.
     */
    @VisibleForTesting
    fun observePersonFullNameAndPhoto() {
        PersonCardFeatureFacade.employeeCommonSingletonComponent.personFullNameAndPhotoSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::applyPersonInfo)
            .storeIn(personInfoDisposable)
    }

    private fun showNoNetworkSnackbar(hasConnection: Boolean) {
        // Only a false state posts the snackbar event; a true state is ignored, so a restored
        // connection shows nothing.
        if (!hasConnection) {
            notificationSnackbarEvent.postValue(noNetworkConnectionNotificationEvent)
        }
    }

    @VisibleForTesting
    fun observeNetworkState() {
        // delay waits 1000 ms and then emits on RxJava's computation scheduler, not the main
        // thread, which is why showNoNetworkSnackbar uses postValue.
        Observable.merge(networkUtils.networkStateObservable(), connectionStateSubject)
            .subscribeOn(Schedulers.io())
            .delay(1000, TimeUnit.MILLISECONDS)
            .subscribe { showNoNetworkSnackbar(it) }
            .storeIn(disposables)
    }

    private fun onPersonIdChanged(employeeId: EmployeeId) {
        personId = employeeId.id
    }

    @VisibleForTesting
    fun observeRecordbookAccess() {
        // Errors are swallowed by the empty handler, so a failed check leaves the record book tab
        // unchanged.
        cadresInteractor.hasAccessToEmploymentRecordbook(personUUID)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onRecordbookAccessChanged(it) }, { })
            .storeIn(disposables)
    }

    private fun onRecordbookAccessChanged(hasAccess: Boolean) {
        // A false result does nothing here; the record book tab is removed only in setupTabs when
        // the person permission is missing.
        if (hasAccess) refreshRecordbookTab()
    }

    @VisibleForTesting
    fun refreshRecordbookTab() {
        view?.updateEmplRecordbookTab(currentTab ?: PersonCardTab.PersonCard)
    }

    private fun onBadgesExistChanged(doExist: Boolean) {
        // True shows the achievements tab for the current tab; false removes only BadgeTab.
        when {
            doExist -> view?.showAchievementsTab(currentTab ?: PersonCardTab.PersonCard)
            else -> view?.deleteTabs(listOf(PersonCardTab.BadgeTab))
        }
    }

    @VisibleForTesting
    fun observeSalary() {
        // Requests the salary amount without tax; errors are ignored and leave the salary tab as
        // it was.
        motivationAndTasksInteractor.getSalary(personUUID, SalaryType.WITHOUT_TAX)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onSalaryLoaded(it) }, { })
            .storeIn(disposables)
    }

    @VisibleForTesting
    fun updateSalaryTab(model: MotivationModel) {
        // Without permission nothing reaches the view; with it, trim turns countFirst into an Int
        // amount and a MoneyUnit, which are passed as the two salary arguments.
        if (model.hasPermission) {
            model.countFirst
                .trim()
                .also { view?.updateSalaryTab(it.first, it.second, currentTab ?: PersonCardTab.PersonCard) }
        }
    }

    private fun onSalaryLoaded(model: MotivationModel) {
        updateSalaryTab(model)
    }

    @SuppressLint("CheckResult")
    @VisibleForTesting
    fun observeTasksCounters() {
        // Each call subscribes again and adds another subscription to disposables, so tab changes
        // on a tablet trigger a fresh counters request.
        motivationAndTasksInteractor.getTasksCounters(personUUID)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onTasksCountersLoaded(it) }, { })
            .storeIn(disposables)
    }

    private fun onTasksCountersLoaded(model: MotivationModel) {
        if (model.hasPermission) {
            // countFirst is passed as the assigned-task count and countSecond as the targeted-task
            // count.
            view?.updateTasksTab(model.countFirst, model.countSecond, currentTab ?: PersonCardTab.PersonCard)
        }
    }

    @VisibleForTesting
    fun observePersonPermission() {
        // The subject is shared, so the filter drops results for other persons before they reach
        // onPersonPermissionChanged.
        PersonCardFeatureFacade
            .employeeCommonSingletonComponent.personCardPermissionSubject
            .observeOn(AndroidSchedulers.mainThread())
            .filter { isOwnPersonPermission(it) }
            .subscribe { onPersonPermissionChanged(it) }
            .storeIn(disposables)
    }

    private fun isOwnPersonPermission(result: PersonPermissionResult) = result.personUUID == personUUID

    private fun onPersonPermissionChanged(result: PersonPermissionResult) {
        hasPersonPermission = result.hasPermission
        // On a phone only the flag is stored; the tabs are built when the device next reports
        // tablet mode and checkTabletModeChanged reloads them.
        if (isTablet()) setupTabs()
    }

    @VisibleForTesting
    fun checkTabletModeChanged() {
        // For example, a phone-to-tablet change between attaches rebuilds the tabs, while a
        // tablet-to-phone change reaches reloadTabsIfTablet, which then does nothing.
        if (wasTablet != null && isTablet() != wasTablet) reloadTabsIfTablet()
        wasTablet = isTablet()
    }

    @VisibleForTesting
    fun reloadTabsIfTablet() {
        if (isTablet()) {
            setupTabs()
            observeTasksCounters()
        }
    }

    @VisibleForTesting
    fun setupTabs() {
        // With tabs disabled nothing is loaded and nothing is deleted.
        if (!tabsEnabled) return

        if (hasPersonPermission) {
            if (badgesEnabled) {
                // Each setupTabs call replaces the previous subscription to the badges subject.
                PersonCardFeatureFacade
                    .employeeCommonSingletonComponent
                    .badgesIsExistSubject
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { onBadgesExistChanged(it) }
                    .storeIn(badgesDisposable)
            }
            observeSalary()
            observeRecordbookAccess()
        } else {
            // Without permission three tabs are removed, but TasksTab is left in place.
            view?.deleteTabs(listOf(PersonCardTab.BadgeTab, PersonCardTab.SalaryTab, PersonCardTab.EmplRecordbookTab))
        }
    }

    @VisibleForTesting
    fun isTablet() =
        DeviceConfigurationUtils.isTablet(resourceProvider.mContext)

    @VisibleForTesting
    fun onTabChangedForTasks(tab: PersonCardTab) {
        // Compares tabIds and must run before currentTab is reassigned, because it reads the old
        // tab; moving from TasksTab to SalaryTab, or from any tab into TasksTab, refreshes the
        // counters.
        if (isTablet() && (currentTab?.tabId == PersonCardTab.TasksTab.tabId || tab.tabId == PersonCardTab.TasksTab.tabId)) {
            observeTasksCounters()
        }
    }

    override fun checkNetworkConnectedAndShowErrorIfNeeded() {
        // The current connectivity passes through the same one-second delay; a false value then
        // posts the no-network snackbar.
        connectionStateSubject.onNext(networkUtils.isConnected())
    }

    override fun attachView(view: View) {
        this.view = view
        // Runs before the toolbar is built, so tabs reloaded for a changed tablet mode go to the
        // newly attached view.
        checkTabletModeChanged()
        view.initToolbar(currentTab ?: PersonCardTab.PersonCard)
        observePersonFullNameAndPhoto()
    }

    override fun detachView() {
        view = null
    }

    override fun onDestroy() {
        disposables.dispose()
    }

    override fun onTabSelected(tab: PersonCardTab) {
        // Reselecting the current tab neither refreshes the counters nor recreates the fragment.
        if (tab != currentTab) {
            onTabChangedForTasks(tab)
            currentTab = tab
            view?.switchTabAndShowFragment(tab)
        }
    }

    override fun restoreTab() {
        // The not-null assertion means this must only be called while a view is attached; with no
        // tab selected, PersonCard is restored.
        view!!.switchTab(currentTab ?: PersonCardTab.PersonCard)
    }
}
