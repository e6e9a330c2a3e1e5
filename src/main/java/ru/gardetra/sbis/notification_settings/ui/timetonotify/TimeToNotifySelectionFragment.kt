/*
 * Shows two hour pickers inside a container dialog and hands the chosen range to an ancestor that
 * implements TimeIntervalChangeListener. Creator parcels the initial NotifyTime, and newInstance
 * stores it in the arguments. onCreate takes start and end from those arguments or from saved
 * state. inflateContentView then copies them into the pickers and sets up the header, so start and
 * end must be set before inflation. Each picker change goes to the presenter, which later calls
 * updateHeader; updateHeader re-checks the reset button and the accept button against the original
 * arguments.
 */
package ru.gardetra.sbis.notification_settings.ui.timetonotify

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import kotlin.properties.Delegates
import ru.gardetra.sbis.base_components.fragment.selection.shadow.ShadowVisibilityDispatcher
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.container.base.BaseContainerDialogFragment
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.containerAs
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowContent
import ru.gardetra.sbis.notification_settings.R
import ru.gardetra.sbis.notification_settings.databinding.NotificationSettingsTimeSelectionContentLayoutBinding
import ru.gardetra.sbis.push.generated.NotifyTime

/**
 * Контент диалога для изменения времени
 */
internal class TimeToNotifySelectionFragment : SelectionWindowContent<TimeToNotifySelectionContract.View,
        TimeToNotifySelectionContract.Presenter>(),
    TimeToNotifySelectionContract.View, Container.Closeable {

    /**
     * Контент диалога.
     */
    private lateinit var viewHolder: NotificationSettingsTimeSelectionContentLayoutBinding

    /**
     * Initial picker hours; Delegates.notNull has no default, so reading either before onCreate
     * assigns it throws.
     */
    private var start: Int by Delegates.notNull()
    private var end: Int by Delegates.notNull()

    override fun getContentViewId(): Int = R.id.hours_picker

    override fun closeContainer() {
        containerAs<Container.Closeable>()?.closeContainer()
    }

    override fun createPresenter(): TimeToNotifySelectionContract.Presenter = TimeToNotifySelectionPresenter()

    override fun getPresenterView(): TimeToNotifySelectionContract.View = this

    override fun getShadowVisibilityDispatcher(): ShadowVisibilityDispatcher? = null

    override fun inflateContentView(inflater: LayoutInflater, container: ViewGroup) {
        viewHolder = NotificationSettingsTimeSelectionContentLayoutBinding.inflate(inflater, container, true)
        setupPickers()
        initViewListeners()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fresh start uses the range from the arguments; after recreation, the picker values
        // saved in onSaveInstanceState take over, so unapplied edits are kept.
        if (savedInstanceState == null) {
            start = getTimeArg().start
            end = getTimeArg().end
        } else {
            start = savedInstanceState.getInt(FROM_HOURS_STATE_KEY)
            end = savedInstanceState.getInt(TO_HOURS_STATE_KEY)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the current picker values rather than start and end, so edits made after creation
        // survive recreation.
        outState.putInt(FROM_HOURS_STATE_KEY, viewHolder.hoursPicker.hoursFrom)
        outState.putInt(TO_HOURS_STATE_KEY, viewHolder.hoursPicker.hoursTo)
    }

    override fun inject() = Unit

    /**
     * Установить элементы выбора времени.
     */
    private fun setupPickers() {

        viewHolder.hoursPicker.hoursFrom = start
        viewHolder.hoursPicker.hoursTo = end

        // The header button resets the pickers to the full day (0 to 24) and then calls
        // updateHeader directly rather than through the presenter's throttle.
        updateHeaderViewModel {
            it.copy(
                titleRes = R.string.notification_settings_time_action_title,
                buttonTextRes = R.string.notification_settings_time_anytime_dialog_button_text,
                hasButton = true,
                isButtonEnabled = isValidInterval(start, end),
                onButtonClick = { resetToAnytime(); updateHeader() }
            )
        }

        // Accept is shown only when the range differs from the argument; for example, restored
        // 9–18 against an argument of 9–18 hides it.
        acceptButtonVisible = isChanged(start, end)
    }

    override fun updateHeader() {
        val hoursFrom = viewHolder.hoursPicker.hoursFrom
        val hoursTo = viewHolder.hoursPicker.hoursTo

        // For example, 0 to 24 disables the reset button because the range is already the full
        // day, and 8 to 8 disables it too.
        updateHeaderViewModel { it.copy(isButtonEnabled = isValidInterval(hoursFrom, hoursTo)) }

        acceptButtonVisible = isChanged(hoursFrom, hoursTo)
    }

    fun initViewListeners() {
        // Both pickers only notify the presenter; the header refresh comes back later, throttled,
        // through updateHeader.
        viewHolder.hoursPicker.setHoursFromPickerOnValueChangedListener { _, _, _ ->
            presenter.onTimeIntervalChanged()
        }
        viewHolder.hoursPicker.setHoursToPickerOnValueChangedListener { _, _, _ ->
            presenter.onTimeIntervalChanged()
        }
    }

    private fun resetToAnytime() {
        viewHolder.hoursPicker.hoursFrom = 0
        viewHolder.hoursPicker.hoursTo = 24
    }

    override fun onApplyClick() {
        // Reads the pickers at click time rather than start and end, so the range sent reflects
        // the latest edits.
        val timeRange = NotifyTime(viewHolder.hoursPicker.hoursFrom, viewHolder.hoursPicker.hoursTo)
        // The container is taken from the parent fragment, else the activity. The listener is then
        // looked up on the container's parent fragment, else its activity. If either lookup fails,
        // IllegalStateException is thrown and the dialog stays open.
        val parentFragment = (parentFragment as? BaseContainerDialogFragment)
            ?: (activity as? BaseContainerDialogFragment)
            ?: throw IllegalStateException(
                "Parent fragment or activity should implement " +
                        "${BaseContainerDialogFragment::class.java.canonicalName}."
            )
        (parentFragment.parentFragment as? TimeIntervalChangeListener
            ?: parentFragment.activity as? TimeIntervalChangeListener
            ?: throw IllegalStateException(
                "Parent fragment or activity should implement " +
                        "${TimeIntervalChangeListener::class.java.canonicalName}."
            )).onTimeIntervalChanged(timeRange)
        // Runs only after the listener has received the range; nothing closes if containerAs
        // yields null.
        closeContainer()
    }

    /**
     * False for the full day 0–24 and for equal ends; for example, (22, 6) is valid and (5, 5) is
     * not.
     */
    private fun isValidInterval(start: Int, end: Int) = !(start == 0 && end == 24) && start != end

    /**
     * Throws if there are no arguments or no NotifyTime under the key, so the fragment must be
     * built through newInstance or Creator.
     */
    private fun getTimeArg() = requireArguments().getParcelable<NotifyTime>(TIME_ARG_KEY)!!

    /**
     * Compares with the original argument, not the restored state; for example, argument 9–18 and
     * pickers 9–20 give true.
     */
    private fun isChanged(start: Int, end: Int) = !(getTimeArg().start == start && getTimeArg().end == end)

    companion object {

        /**
         * Тэг фрагмента.
         */
        const val FRAGMENT_TAG = "TimeToNotifySelectionFragment"

        private const val TIME_ARG_KEY = "$FRAGMENT_TAG.TIME_ARG_KEY"

        private const val FROM_HOURS_STATE_KEY = "$FRAGMENT_TAG.FROM_HOURS_STATE_KEY"
        private const val TO_HOURS_STATE_KEY = "$FRAGMENT_TAG.TO_HOURS_STATE_KEY"

        @JvmStatic
        fun newInstance(notifyTime: NotifyTime) = TimeToNotifySelectionFragment().apply {
            arguments = Bundle().apply { putParcelable(TIME_ARG_KEY, notifyTime) }
        }
    }

    /**
     * Контент диалога.
     * @property time время для отображения
     */
    class Creator(private val time: NotifyTime) : ContentCreatorParcelable {

        /**
         * Reads back the single NotifyTime written by writeToParcel; the reads must match that
         * write.
         */
        constructor(parcel: Parcel) : this(parcel.readParcelable<NotifyTime>(NotifyTime::class.java.classLoader)!!)

        override fun createFragment(): Fragment {
            return TimeToNotifySelectionFragment.newInstance(time)
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(time, flags)
        }

        override fun describeContents(): Int = 0

        /**
         * Named CREATOR so the companion compiles to the static CREATOR field that Android's
         * Parcelable contract requires.
         */
        companion object CREATOR : Parcelable.Creator<Creator> {
            override fun createFromParcel(parcel: Parcel): Creator = Creator(parcel)

            override fun newArray(size: Int): Array<Creator?> = arrayOfNulls(size)
        }
    }
}
