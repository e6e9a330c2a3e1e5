/*
 * Shows the notification settings list as a card screen and lets a presenter, built by Dagger,
 * drive it through the contract methods. displayData fills the adapter and clearData empties it.
 * The showXxxDialog methods open pop-up child fragments anchored to the tapped item. Time and day
 * choices come back through the listener callbacks and are passed on to the presenter.
 * onCreateView re-themes the inflater before the base class inflates, so every view uses the
 * resolved preference theme. adapter and viewHolder are lateinit, so clearData and displayData
 * need initListView to have run, and initListView needs createView to have run, or the access
 * throws.
 */
package ru.gardetra.sbis.notification_settings.ui.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.StyleRes
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.JvmStatic
import ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler
import ru.gardetra.sbis.common.util.addNavigationArg
import ru.gardetra.sbis.common.util.doIfNavigationDisabled
import ru.gardetra.sbis.design.list_utils.AbstractListView
import ru.gardetra.sbis.design.list_utils.decoration.Decoration
import ru.gardetra.sbis.design.list_utils.decoration.dsl.And
import ru.gardetra.sbis.design.list_utils.decoration.dsl.When
import ru.gardetra.sbis.design.list_utils.decoration.dsl.viewTypeIn
import ru.gardetra.sbis.design.list_utils.decoration.dsl.viewTypeNotIn
import ru.gardetra.sbis.design.list_utils.decoration.offset.BaseOffsetProvider
import ru.gardetra.sbis.design.stubview.ResourceImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.support.configurable.StubConfiguration
import ru.gardetra.sbis.design.text_span.SimpleInformationView
import ru.gardetra.sbis.design.toolbar.Toolbar
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.Anchor
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.AnchorGravity
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.AnchorType
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.VisualParamsBuilder
import ru.gardetra.sbis.modalwindows.optionscontent.ContainerUtil
import ru.gardetra.sbis.mvp.fragment.BaseCardFragment
import ru.gardetra.sbis.mvp.presenter.popupErrorDelegate
import ru.gardetra.sbis.notification_settings.R
import ru.gardetra.sbis.notification_settings.data.subtypestonotify.TypeToNotify
import ru.gardetra.sbis.notification_settings.databinding.NotificationSettingsFragmentMainBinding
import ru.gardetra.sbis.notification_settings.di.NotificationSettingsSingletonComponentProvider
import ru.gardetra.sbis.notification_settings.di.main.DaggerNotificationSettingsComponent
import ru.gardetra.sbis.notification_settings.ui.channel.NotificationChannelSettingsActivity
import ru.gardetra.sbis.notification_settings.ui.daystonotify.DaysToNotifySelectionListener
import ru.gardetra.sbis.notification_settings.ui.daystonotify.DaysToNotifySettingsFragment
import ru.gardetra.sbis.notification_settings.ui.main.adapter.NotificationSettingsAdapter
import ru.gardetra.sbis.notification_settings.ui.subtypestonotify.container.SubtypeToNotifyContainerFragment
import ru.gardetra.sbis.notification_settings.ui.timetonotify.TimeIntervalChangeListener
import ru.gardetra.sbis.notification_settings.ui.timetonotify.TimeToNotifySelectionFragment
import ru.gardetra.sbis.push.generated.DaysToNotify
import ru.gardetra.sbis.push.generated.NotifyTime
import ru.gardetra.sbis.pushnotification.di.PushNotificationComponentProvider
import ru.gardetra.sbis.pushnotification.service.KeepAliveForegroundService
import ru.gardetra.sbis.pushnotification_utils.notification.channels.NotificationChannelUtils

/**
 * Главный экран настроек уведомлений.
 */
internal class NotificationSettingsFragment : BaseCardFragment<NotificationSettingsContract.View, NotificationSettingsContract.Presenter, NotificationSettingsViewModel, SimpleInformationView.Content>(),
    NotificationSettingsContract.View,
    TimeIntervalChangeListener,
    DaysToNotifySelectionListener {
    /**
     * Set in createView; its root carries the tag that the time and day pop-ups use to find their
     * anchor parent.
     */
    private lateinit var viewHolder: NotificationSettingsFragmentMainBinding
    /**
     * Created in initListView; any read before that throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: NotificationSettingsAdapter

    @IdRes
    override fun getToolbarId(): Int {
        return R.id.toolbar
    }

    @IdRes
    override fun getListViewId(): Int {
        return R.id.list_view
    }

    override fun clearData() {
        adapter.clearItems()
    }

    /**
     * A call with true is dropped entirely, so only the end of loading reaches the base class.
     */
    override fun showLoadingProcess(isLoading: Boolean) {
        //Стандартный спинер не используем; круг, что запустил жест обновления, гасим по концу загрузки
        if (!isLoading) super.showLoadingProcess(false)
    }

    override fun createView(inflater: LayoutInflater, viewGroup: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewHolder = NotificationSettingsFragmentMainBinding.inflate(inflater, viewGroup, false)
        // The same constant is later passed as the anchor parent, so the tapped item's anchor id
        // is looked up inside this root.
        viewHolder.root.tag = NOTIFICATION_SETTINGS_VIEW_PARENT
        return viewHolder.root
    }

    override fun displayData(viewModel: NotificationSettingsViewModel) {
        // A null displayList becomes an empty list, so the adapter is cleared rather than left
        // showing old items.
        adapter.setContent(viewModel.displayList ?: emptyList())
    }

    @StyleRes
    private fun resolveTheme(): Int {
        // Reads notificationPreferenceTheme from the activity's theme; when the attribute is
        // absent, the call returns null and the built-in NotificationPreferenceTheme style is
        // used.
        return ThemeUtil.getDataFromAttrOrNull(
            requireContext(),
            R.attr.notificationPreferenceTheme,
            true
        ) ?: R.style.NotificationPreferenceTheme
    }

    /**
     * Each call builds a new component on top of the singleton component for this context, and
     * takes its presenter.
     */
    override fun createPresenter(): NotificationSettingsContract.Presenter {
        return DaggerNotificationSettingsComponent.builder()
            .notificationSettingsSingletonComponent(NotificationSettingsSingletonComponentProvider.get(requireContext()))
            .build().presenter
    }

    override fun getPresenterView(): NotificationSettingsContract.View {
        return this
    }

    override fun initToolbar(toolbar: Toolbar) {
        toolbar.leftPanel.setOnClickListener(::onBackButtonClicked)
        // In the case doIfNavigationDisabled selects, the left panel is hidden, so the toolbar
        // offers no back action.
        doIfNavigationDisabled(this) { toolbar.leftPanel.visibility = View.GONE }
    }

    override fun initListView(listView: AbstractListView<out View, SimpleInformationView.Content>) {
        super.initListView(listView)
        // Turning off motion event splitting stops one gesture from being split across several
        // rows at once.
        listView.setMotionEventSplittingEnabled(false)

        val recyclerView: RecyclerView = listView.recyclerView
        // The category divider height sets the gaps around groups, and the thinner divider height
        // sets the gap under ordinary rows.
        val groupDivider = recyclerView.resources
            .getDimensionPixelSize(ru.gardetra.sbis.design.R.dimen.preference_category_divider_height)
        val itemDivider = recyclerView.resources
            .getDimensionPixelSize(ru.gardetra.sbis.design.R.dimen.divider_height)
        recyclerView.addItemDecoration(Decoration {
            // A group title (view type 4) gets the category gap below it.
            When(viewType = viewTypeIn(NOTIFICATION_SETTINGS_GROUP_TITLE_ITEM)) {
                offsets(BaseOffsetProvider(bottom = groupDivider))
            }
        })
        recyclerView.addItemDecoration(Decoration {
            // A checkable item (view type 3) gets the category gap above it, so it stands apart
            // from the row before.
            When(viewType = viewTypeIn(NOTIFICATION_SETTINGS_CHECKABLE_ITEM)) {
                offsets(BaseOffsetProvider(top = groupDivider))
            }
        })
        //Разделитель для всех элементов, кроме NOTIFICATION_SETTINGS_GROUP_TITLE_ITEM и NOTIFICATION_SETTINGS_CHECKABLE_ITEM
        recyclerView.addItemDecoration(Decoration {
            When(viewType = viewTypeNotIn(NOTIFICATION_SETTINGS_GROUP_TITLE_ITEM)) {
                // With both conditions, a type 4 row gets only the category gap below and a type 3
                // row only the gap above; any other type, for example 1, gets itemDivider below.
                And(viewType = viewTypeNotIn(NOTIFICATION_SETTINGS_CHECKABLE_ITEM))
                offsets(BaseOffsetProvider(bottom = itemDivider))
            }
        })

        // The presenter is cast to the item click handler for the first argument and passed
        // unchanged as the second, so item clicks and the other adapter callbacks both reach the
        // presenter.
        adapter = NotificationSettingsAdapter(
            presenter as ItemClickHandler<ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem>,
            presenter
        )
        listView.setAdapter(adapter)
        // The stub keeps its clickable default. It adds one case keyed by the demo-mode title
        // string, showing the error icon with that title and 0 as the third value.
        viewHolder.listView.configuration = StubConfiguration.Builder().default(withClick = true)
            .configureByCase(R.string.notification_settings_demo_mode_stub_title) {
                ResourceImageStubContent(
                    StubViewCase.SBIS_ERROR.iconRes,
                    R.string.notification_settings_demo_mode_stub_title,
                    0
                )
            }
            .build()
    }

    /**
     * Empty because createPresenter gets its dependencies straight from the Dagger component.
     */
    override fun inject() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every creation, recreation included; the availability service decides whether
        // its dialog actually appears over the activity.
        PushNotificationComponentProvider.get(requireContext())
            .availabilityService.showServicesUnavailableDialog(requireActivity())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Wrapping the activity with the resolved theme and cloning the inflater applies that
        // theme to this screen without touching the activity's own theme.
        val ctx: Context = ContextThemeWrapper(requireActivity(), resolveTheme())
        val themedInflater = inflater.cloneInContext(ctx)
        return super.onCreateView(themedInflater, container, savedInstanceState)
    }

    /**
     * Opens the time picker in a fixed-width container, anchored with overlay to the top of the
     * view with anchorId inside the tagged root, aligned to the end; it passes true where the
     * subtype pop-up passes false.
     */
    override fun showTimeSettingsDialog(notifyTime: NotifyTime, anchorId: String) {
        ContainerUtil
            .showInContainer(
                requireContext(),
                TimeToNotifySelectionFragment.Creator(notifyTime),
                childFragmentManager,
                true,
                TIME_SELECTION_FRAGMENT_TAG,
                VisualParamsBuilder()
                    .horizontalMargin()
                    .fixedWidth(R.dimen.notification_settings_dialog_width_options)
                    .build()
                    .apply {
                        anchor = Anchor.createAnchor(
                            AnchorType.TOP_WITH_OVERLAY,
                            anchorId,
                            NOTIFICATION_SETTINGS_VIEW_PARENT,
                            AnchorGravity.END
                        )
                    }
            )
    }

    /**
     * The presenter hears about the stop only after the base class has handled it.
     */
    override fun onStop() {
        super.onStop()
        presenter.onViewStopped()
    }

    /**
     * Unlike the time and day pop-ups, this one anchors by tag with automatic placement and no
     * parent tag, and passes false as the fourth argument.
     */
    override fun showTypeSettingsDialog(typeToNotify: TypeToNotify, anchorId: String) {
        ContainerUtil
            .showInContainer(
                requireContext(),
                SubtypeToNotifyContainerFragment.Creator(typeToNotify),
                childFragmentManager,
                false,
                SUBTYPE_SELECTION_FRAGMENT_TAG,
                VisualParamsBuilder()
                    .anchorWithTag(
                        anchorId,
                        AnchorType.AUTO_WITH_OVERLAY,
                        AnchorGravity.END)
                    .horizontalMargin()
                    .fixedWidth(R.dimen.notification_settings_dialog_width_options)
                    .build()
            )
    }

    /**
     * Built like the time picker: the same fixed width, top anchor with overlay, root tag and end
     * gravity.
     */
    override fun showDaySettingsDialog(daysToNotify: DaysToNotify, anchorId: String) {
        ContainerUtil
            .showInContainer(
                requireContext(),
                DaysToNotifySettingsFragment.Creator(daysToNotify),
                childFragmentManager,
                true,
                DAYS_TO_NOTIFY_SELECTION_FRAGMENT_TAG,
                VisualParamsBuilder()
                    .horizontalMargin()
                    .fixedWidth(R.dimen.notification_settings_dialog_width_options)
                    .build()
                    .apply {
                        anchor = Anchor.createAnchor(
                            AnchorType.TOP_WITH_OVERLAY,
                            anchorId,
                            NOTIFICATION_SETTINGS_VIEW_PARENT,
                            AnchorGravity.END
                        )
                    }

            )
    }

    /**
     * Called by the days picker; the selection goes straight to the presenter, which decides what
     * to store.
     */
    override fun onDaysSelected(daysToNotify: DaysToNotify) {
        presenter.onDaySettingsChanged(daysToNotify)
    }

    /**
     * Called by the time picker with the new interval, which is forwarded unchanged.
     */
    override fun onTimeIntervalChanged(notifyTime: NotifyTime) {
        presenter.onTimeSettingsChanged(notifyTime)
    }

    override fun switchToEditChannelScreen(isSystemSettingsAvailable: Boolean) {
        // When the presenter reports that system settings are available, the platform's channel
        // settings open; otherwise the module's own channel settings activity starts.
        if (isSystemSettingsAvailable) {
            NotificationChannelUtils.startNotificationChannelSettings(requireContext())
        } else {
            startActivity(Intent(activity, NotificationChannelSettingsActivity::class.java))
        }
    }

    override fun updateKeepAliveService() {
        // Hands the fragment's context to KeepAliveForegroundService.update whenever the presenter
        // asks the view to do so.
        KeepAliveForegroundService.update(requireContext())
    }

    override fun showLoadingError(message: String) {
        // The error text is shown through a pop-up delegate bound to this fragment, not through
        // the list stub.
        popupErrorDelegate(this).showLoadingError(message)
    }

    /**
     * Обработчик нажатия на кнопку назад.
     * @param view нажимаемый view.
     */
    private fun onBackButtonClicked(view: View?) {
        requireActivity().onBackPressed()
    }

    companion object {
        /**
         * Tag of the root view, shared by the inflated layout and the anchors of the time and day
         * pop-ups.
         */
        private const val NOTIFICATION_SETTINGS_VIEW_PARENT = "NOTIFICATION_SETTINGS_VIEW_PARENT_TAG"
        /**
         * The fragment tags passed to showInContainer are the names under which each pop-up child
         * is added to childFragmentManager.
         */
        private const val TIME_SELECTION_FRAGMENT_TAG = "TimeToNotifySelectionFragment"
        private const val SUBTYPE_SELECTION_FRAGMENT_TAG = "SUBTYPE_SELECTION_FRAGMENT_TAG"
        private const val DAYS_TO_NOTIFY_SELECTION_FRAGMENT_TAG = "DaysToNotifySettingsFragment"
        /**
         * The decorations compare against these view types, so they only apply when the adapter
         * reports the same numbers for group titles and checkable rows.
         */
        private const val NOTIFICATION_SETTINGS_GROUP_TITLE_ITEM = 4
        private const val NOTIFICATION_SETTINGS_CHECKABLE_ITEM = 3

        /**
         * Создаёт новый экземпляр [NotificationSettingsFragment].
         *
         * @param navigationEnabled включить ли навигацию.
         */
        @JvmStatic
        fun newInstance(navigationEnabled: Boolean = true): NotificationSettingsFragment {
            // A fragment with no argument records the default true, so toolbar back navigation
            // stays visible unless false is passed.
            val result = NotificationSettingsFragment()
            addNavigationArg(result, navigationEnabled)
            return result
        }
    }
}
