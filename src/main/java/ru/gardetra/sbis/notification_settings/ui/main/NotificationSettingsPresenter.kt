/*
 * Drives a notification-settings screen: it loads a view model from the settings manager, turns
 * clicks and dialog results into changes on the item view models' observable values, and writes
 * those values back through the manager. Saving scans the whole item list. Event-type toggles add
 * their selected type and subtype ids to shared sets, and items marked dirty copy their values
 * into a new save model. Apart from the inherited viewModel, the presenter keeps no state; the
 * item view models carry the current values between loading and saving. initializeLoadingProcess
 * registers the refresh callbacks before the first load, and onViewStopped writes everything back.
 */
package ru.gardetra.sbis.notification_settings.ui.main

import io.reactivex.Observable
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.exceptions.ErrorHandler
import ru.gardetra.sbis.common.util.collections.ListUtils
import ru.gardetra.sbis.crud.generated.DataRefreshCallback
import ru.gardetra.sbis.design.text_span.SimpleInformationView
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.mvp.presenter.loadcontent.AbstractCardPresenter
import ru.gardetra.sbis.notification_settings.data.EditChannelTextAction
import ru.gardetra.sbis.notification_settings.data.EnableAllAction
import ru.gardetra.sbis.notification_settings.data.EventSubtypeAction
import ru.gardetra.sbis.notification_settings.data.EventTypeAction
import ru.gardetra.sbis.notification_settings.data.GroupAction
import ru.gardetra.sbis.notification_settings.data.NotificationSettingsDataRefreshCallback
import ru.gardetra.sbis.notification_settings.data.NotificationSettingsManager
import ru.gardetra.sbis.notification_settings.data.NotificationSettingsSaveModel
import ru.gardetra.sbis.notification_settings.data.SharedPreferenceAction
import ru.gardetra.sbis.notification_settings.data.StablePushAction
import ru.gardetra.sbis.notification_settings.data.subtypestonotify.TypeToNotify
import ru.gardetra.sbis.notification_settings.ui.main.adapter.vm.NotificationSettingsDaysVM
import ru.gardetra.sbis.notification_settings.ui.main.adapter.vm.NotificationSettingsObservableVM
import ru.gardetra.sbis.notification_settings.ui.main.adapter.vm.NotificationSettingsTextVM
import ru.gardetra.sbis.notification_settings.ui.main.adapter.vm.NotificationSettingsTimeVM
import ru.gardetra.sbis.notification_settings.ui.main.adapter.vm.NotificationSettingsToggleVM
import ru.gardetra.sbis.notification_settings.ui.main.adapter.vm.NotificationSettingsTypeToggleVM
import ru.gardetra.sbis.push.generated.DaysToNotify
import ru.gardetra.sbis.push.generated.NotifyTime

/**
 * Presenter of Notification Settings screen.
 * This screen has a set of items with different types of notification settings values and
 * each settings value is represented as a data object (view model):
 *     @see NotificationSettingsViewModel class - as a view model of all screen.
 *     @see NotificationSettingsToggleVM - as a toggle of some notification event.
 *     @see NotificationSettingsDaysVM - as choosable value of the day(s) of a week to send notification.
 *     @see NotificationSettingsTimeVM - as choosable time interval to send notification.
 *     @see NotificationSettingsTypeToggleVM - as toggle with subtitle that contains information about subscribed subtypes.
 *
 * This presenter converts data objects of model to represent and sends it to the view.
 * It also maps all user interactions into appropriate calls to the model (@see NotificationSettingsManager):
 *   1. Gets some kind of data request from user (for example - change checkbox value, change time representation).
 *   2. Translates settings view model to settings save model and sends it to save settings repository.
 */
internal class NotificationSettingsPresenter(private val settingsManager: NotificationSettingsManager,
                                    private val subscriptionManager: SubscriptionManager,
                                    errorHandler: ErrorHandler<SimpleInformationView.Content>?)
    : AbstractCardPresenter<NotificationSettingsContract.View, NotificationSettingsViewModel,
        SimpleInformationView.Content>(errorHandler), NotificationSettingsContract.Presenter {

    /**
     * On a forced reload with a view model already present, the on-screen state is built into a
     * save model and passed to loadSettings, so pending edits go along with the reload. Otherwise,
     * including the first load while viewModel is still null, the plain load is used.
     */
    override fun getContentSource(force: Boolean): Observable<NotificationSettingsViewModel> {
        return if (force && viewModel != null) {
            settingsManager.loadSettings(buildSaveModel())
        } else {
            settingsManager.loadSettings()
        }
    }

    override fun initializeLoadingProcess() {
        // Both callback registrations are handed to the subscription manager, which onDestroy
        // disposes. This first callback restarts loading on the UI thread whenever the settings
        // data is refreshed.
        subscriptionManager.manage(null,
                settingsManager.setDataRefreshCallback(
                        object : NotificationSettingsDataRefreshCallback() {
                            override fun onRefresh(params: HashMap<String, String>) {
                                runOnUiThread {
                                    startLoading(false, false)
                                }
                            }
                        }), true)
        subscriptionManager.manage(null,
                settingsManager.setSubtypesRefreshCallback(
                        object : DataRefreshCallback() {
                            override fun execute(params: HashMap<String, String>) {
                                // Without an EventId there is no item to match, so the callback
                                // stops. A missing EventOnTypes gives null, which clears that
                                // item's subtitle.
                                val id = params["EventId"] ?: return
                                val text = params["EventOnTypes"]

                                runOnUiThread {
                                    setItemSubtitle(id, text)
                                }
                            }
                        }), true)

        // The first load starts only after both callbacks are in place, so a refresh that arrives
        // during loading is not missed.
        startLoading(true, false)
    }

    private fun fillSaveModel(item: UniversalBindingItem,
                              saveModel: NotificationSettingsSaveModel,
                              selectedEventTypes: HashSet<Int>,
                              selectedEventSubtypes: HashMap<Int, HashSet<Int>>) {
        // Maps one dirty item onto the save model, by item type and, for toggles, by action.
        // Toggles with any other action, such as shared-preference ones, add nothing here;
        // onItemClick already writes them when they are clicked.
        when (item) {
            is NotificationSettingsDaysVM -> saveModel.notifyDay = item.dirty
            is NotificationSettingsTimeVM -> saveModel.notifyInterval = item.dirty
            is NotificationSettingsToggleVM -> {
                val dirty = item.dirty
                when (val action = item.action) {
                    is EnableAllAction -> saveModel.isEnabled = dirty
                    is GroupAction -> saveModel.isGrouped = dirty
                    is EventSubtypeAction -> {
                        // A subtype change also sends the type set, because collectSelectedTypes
                        // marks the main event type as selected whenever one of its subtypes is
                        // on.
                        saveModel.notifySubtypes = selectedEventSubtypes
                        saveModel.notifyTypes = selectedEventTypes
                    }
                    is EventTypeAction -> saveModel.notifyTypes = selectedEventTypes
                    else -> {
                    }
                }
            }
        }
    }

    private fun collectSelectedTypes(item: NotificationSettingsTypeToggleVM,
                                     selectedEventTypes: HashSet<Int>,
                                     selectedEventSubtypes: HashMap<Int, HashSet<Int>>) {
        when (val action = item.action) {
            is EventSubtypeAction -> {
                val mainEventId = action.mainEventId
                // The set is stored even when the subtype is off. That way every main event that
                // has subtype toggles appears as a key. For example, main event 5 with all
                // subtypes off is saved as 5 -> {}.
                val eventsList = selectedEventSubtypes[mainEventId] ?: HashSet()
                // Comparing with true treats a null value as off.
                if (true == item.value.get()) {
                    eventsList.add((item.action as EventSubtypeAction).eventId)
                    selectedEventTypes.add(mainEventId)
                }
                selectedEventSubtypes[mainEventId] = eventsList
            }
            is EventTypeAction -> if (true == item.value.get()) selectedEventTypes.add(action.eventId)
        }
    }

    /**
     * Reads every entry of itemList, not just the displayed ones. Example: if type toggle 3 is on
     * and subtype 7 of main event 3 is on, the result is types {3} and subtypes {3: {7}}. These
     * sets reach the save model only if some type or subtype toggle is dirty.
     */
    private fun buildSaveModel(): NotificationSettingsSaveModel {
        val saveModel = NotificationSettingsSaveModel()

        val selectedEventTypes = HashSet<Int>()
        val selectedEventSubtypes = HashMap<Int, HashSet<Int>>()

        viewModel?.itemList?.let { list ->
            for (item: UniversalBindingItem in list) {
                val isEventType = item is NotificationSettingsTypeToggleVM
                if (isEventType) {
                    collectSelectedTypes(item as NotificationSettingsTypeToggleVM,
                            selectedEventTypes, selectedEventSubtypes)
                }
                // Only items whose value differs from what was loaded write their field, so
                // untouched settings stay unset in the save model.
                if (item is NotificationSettingsObservableVM<*> && item.isDirty) {
                    fillSaveModel(item, saveModel, selectedEventTypes, selectedEventSubtypes)
                }
                // Set separately from the dirty check, because a type toggle can keep its own
                // value while its subtype selection changes.
                if (isEventType && (item as NotificationSettingsTypeToggleVM).getSubtypesDirty()) {
                    saveModel.notifySubtypesChanged = true
                }
            }
        }

        return saveModel
    }

    /**
     * Sends a save model that carries only the master switch; every other field keeps the save
     * model's defaults.
     */
    private fun saveTotalEnabled() {
        viewModel?.let { model ->
            val saveModel = NotificationSettingsSaveModel()
            saveModel.isEnabled = true == model.totalEnabledVM.value.get()

            settingsManager.saveSettings(saveModel, true)
        }
    }

    private fun saveCurrentSettings() {
        settingsManager.saveSettings(buildSaveModel())
    }

    /**
     * Applies the days-dialog result to the first days item in displayList. It does nothing when
     * there is no such item, for example while notifications are off and displayList holds only
     * the master toggle.
     */
    override fun onDaySettingsChanged(daysToNotify: DaysToNotify) {
        val item = viewModel?.displayList?.firstOrNull { it is NotificationSettingsDaysVM }
                as NotificationSettingsDaysVM? ?: return
        item.value.set(daysToNotify)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after the parent teardown and releases both refresh callbacks registered in
        // initializeLoadingProcess.
        subscriptionManager.dispose()
    }

    override fun onItemClick(item: UniversalBindingItem) {
        if (item is NotificationSettingsTypeToggleVM) {
            when (val action = item.action) {
                is EventTypeAction -> mView?.showTypeSettingsDialog(TypeToNotify(action.eventId,
                        action.typeName), item.itemTypeId)
                else -> {
                }
            }
        } else if (item is NotificationSettingsToggleVM) {
            // The !! throws if a toggle has no value; toggles are expected to always hold true or
            // false.
            val toggled = !item.value.get()!!
            item.value.set(toggled)
            when (val action = item.action) {
                is EnableAllAction -> viewModel?.let {
                    // Runs the display filtering again so that switching the master toggle shows
                    // or hides the other items, then saves only the master switch.
                    onViewModelLoaded(it)
                    saveTotalEnabled()
                }
                is SharedPreferenceAction -> {
                    settingsManager.switchToggleSharedPreference(action.key, toggled)
                    // Here StablePushAction is treated as a kind of SharedPreferenceAction that
                    // also needs the keep-alive service updated in the view.
                    if (item.action is StablePushAction) {
                        mView?.updateKeepAliveService()
                    }
                }
            }
        } else if (item is NotificationSettingsTimeVM) {
            // The time dialog opens only when the item already has a value to start from.
            item.value.get()?.let { mView?.showTimeSettingsDialog(it, item.itemTypeId) }
        } else if (item is NotificationSettingsTextVM) {
            when (val action = item.action) {
                is EditChannelTextAction -> {
                    mView?.switchToEditChannelScreen(action.supportNativeChannels)
                }
                else -> {
                }
            }
        } else if (item is NotificationSettingsDaysVM) {
            // The days dialog likewise opens only when a value is present.
            item.value.get()?.let { mView?.showDaySettingsDialog(it, item.itemTypeId) }
        }
    }

    /**
     * Applies the time-dialog result in the same way as onDaySettingsChanged, and ignores it when
     * no time item is displayed.
     */
    override fun onTimeSettingsChanged(notifyTime: NotifyTime) {
        val item = viewModel?.displayList?.firstOrNull { it is NotificationSettingsTimeVM }
                as NotificationSettingsTimeVM? ?: return
        item.value.set(notifyTime)
    }

    override fun onTypeSettingsToggle(vm: NotificationSettingsTypeToggleVM) {
        // Reads the old value before changing anything; the !! throws if the value is null.
        val wasValue = vm.value.get()!!
        if (vm.hasClickAction) {
            if (!wasValue) {
                when (val action = vm.action) {
                    is EventTypeAction -> {
                        // When a clickable type is turned on, the manager is asked to mark all of
                        // its subtypes as selected. When it is turned off, its subtitle listing
                        // subtypes is cleared.
                        settingsManager.markAllSubtypesAsSelected(action.eventId)
                    }
                }
            } else {
                vm.subtitle.set(null)
            }
        }
        // The toggle flips only after these side effects, so the checks above see the value from
        // before the click.
        vm.value.set(!wasValue)
    }

    override fun onViewStopped() {
        // Every stop of the view saves the full current state through buildSaveModel.
        saveCurrentSettings()
    }

    /**
     * Searches itemList rather than displayList, so items hidden while notifications are off still
     * get their subtitle.
     */
    private fun setItemSubtitle(itemTypeId: String?, subtitle: String?) {
        (viewModel?.itemList?.firstOrNull { it.itemTypeId == itemTypeId }
                as? NotificationSettingsTypeToggleVM)?.let {
            it.subtitle.set(subtitle)
        }
    }

    override fun onViewModelLoaded(viewModel: NotificationSettingsViewModel) {
        val totalEnabledVM = viewModel.totalEnabledVM
        val isEnabled = true == totalEnabledVM.value.get()
        // With the master switch off, only the master toggle is displayed; with it on, the whole
        // itemList is displayed.
        viewModel.displayList = if (isEnabled) viewModel.itemList else ListUtils.singletonArrayList<UniversalBindingItem>(totalEnabledVM)

        super.onViewModelLoaded(viewModel)

        val displayList = viewModel.displayList
        // When displayList is a separate, differing list (here the single master toggle), its
        // entries are written over the start of itemList. For example, the master toggle goes into
        // itemList[0], so both lists then hold that same toggle object.
        if (displayList != viewModel.itemList && displayList != null) {
            for (i in displayList.indices) {
                viewModel.itemList.set(i, displayList[i])
            }
        }
    }

}
