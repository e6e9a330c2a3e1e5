/*
 * Opens pickers for editing additional document fields (yes/no, date, date period, time,
 * selectable list, face list) in the host fragment's child fragment manager, and turns their
 * results into typed events. Each show method stores the edited field's UUID in a slot for its
 * kind. The matching result method builds an event with that UUID, pushes it into one shared flow
 * and clears the slot. For face lists the result arrives through the selection component's Rx
 * event stream. Consumers collect per-type filtered views of that flow, and attachTo must run
 * before any show call.
 */
package ru.gardetra.sbis.edo.additional_fields.impl.mode.edit

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

import dagger.Reusable

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.Calendar
import java.util.Date
import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterIsInstance

import kotlin.reflect.KMutableProperty0

import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.common.util.dateperiod.DatePeriod
import ru.gardetra.sbis.date_picker.DatePickerParams
import ru.gardetra.sbis.date_picker.MAX_DATE
import ru.gardetra.sbis.date_picker.MIN_DATE
import ru.gardetra.sbis.date_picker.Period
import ru.gardetra.sbis.date_picker.PickerType
import ru.gardetra.sbis.date_picker.VisualParams
import ru.gardetra.sbis.date_picker.feature.DatePickerFeature
import ru.gardetra.sbis.date_picker.getCurrentDay
import ru.gardetra.sbis.date_picker.toCalendar
import ru.gardetra.sbis.docface.generated.DocFace
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.BooleanValue
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.FaceListType
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.ListItem
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.TimeValue
import ru.gardetra.sbis.edo.additional_fields.impl.mode.edit.picker.BooleanPickerFragment
import ru.gardetra.sbis.edo.additional_fields.impl.mode.edit.picker.ListItemsPickerFragment
import ru.gardetra.sbis.edo.additional_fields.impl.mode.edit.picker.TimePickerFragment
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.BooleanPickedEvent
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.DatePeriodPickedEvent
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.DatePickedEvent
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.FaceListPickedEvent
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.SelectableListPickedEvent
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.TimePickedEvent
import ru.gardetra.sbis.edo.faces.selection.decl.EdoFacesSelectionComponent
import ru.gardetra.sbis.edo.faces.selection.decl.EdoFacesSelectionComponentFactory
import ru.gardetra.sbis.edo.faces.selection.decl.EdoFacesSelectionConfig
import ru.gardetra.sbis.edo.faces.selection.decl.EdoFacesSelectionType
import ru.gardetra.sbis.edo.faces.selection.decl.event.EdoFacesSelectionEvent

/**
 * Keeps the host fragment and pending field IDs as mutable state, so results must reach the same
 * instance that opened the picker.
 */
@Reusable
internal class FieldsEditorImpl @Inject constructor(
    private val datePickerFeature: DatePickerFeature,
    private val facesSelectionComponentFactory: EdoFacesSelectionComponentFactory
) : FieldsEditor {

    /**
     * Null before attachTo and after detach. Show methods then report through safeThrow and open
     * nothing.
     */
    private var fragment: Fragment? = null

    /**
     * Created only once, from the first attached fragment. Later attachTo calls with another
     * fragment keep this component.
     */
    private var facesSelectionComponent: EdoFacesSelectionComponent? = null

    /**
     * Disposed in release. The component is not cleared there, so a later attachTo does not
     * subscribe again.
     */
    private var eventsSubscription: Disposable? = null

    /**
     * One pending field ID per picker kind. It is set by the show method and read then nulled by
     * the result method, so a second result without a new show hits the null branch in
     * emitPickedEvent.
     */
    private var currentEditBooleanFieldId: UUID? = null
    private var currentEditDateFieldId: UUID? = null
    private var currentEditDatePeriodFieldId: UUID? = null
    private var currentEditTimeFieldId: UUID? = null
    private var currentEditSelectableListFieldId: UUID? = null
    private var currentEditFaceListFieldId: UUID? = null

    /**
     * No replay: events emitted while nobody collects are not kept. The single extra slot lets
     * tryEmit succeed from non-suspending callbacks while a collector still holds one event.
     */
    private val pickedEventsFlow = MutableSharedFlow<Any>(extraBufferCapacity = 1)

    /**
     * Unlike the getters below, this view is built once. The others wrap the same flow anew on
     * each access, which behaves the same.
     */
    override val datePeriodPickedEvent: Flow<DatePeriodPickedEvent> =
        pickedEventsFlow.filterIsInstance()

    override val booleanPickedEvent: Flow<BooleanPickedEvent>
        get() = pickedEventsFlow.filterIsInstance()

    override val datePickedEvent: Flow<DatePickedEvent>
        get() = pickedEventsFlow.filterIsInstance()

    override val timePickedEvent: Flow<TimePickedEvent>
        get() = pickedEventsFlow.filterIsInstance()

    override val selectableListPickedEvent: Flow<SelectableListPickedEvent>
        get() = pickedEventsFlow.filterIsInstance()

    override val faceListPickedEvent: Flow<FaceListPickedEvent>
        get() = pickedEventsFlow.filterIsInstance()

    fun attachTo(fragment: Fragment) {
        this.fragment = fragment
        if (facesSelectionComponent == null) {
            initFacesSelectionComponent(fragment)
        }
    }

    /**
     * Clears only the fragment. The faces component and any pending field IDs survive until the
     * next attach.
     */
    fun detach() {
        fragment = null
    }

    override fun release() {
        eventsSubscription?.dispose()
    }

    override fun showBooleanPicker(
        fieldId: UUID,
        fieldTitle: String,
        currentValue: BooleanValue
    ) {
        val fragment = requireFragment() ?: return

        // Recorded even when a dialog with this tag is already open, so the result is attributed
        // to the most recently requested field.
        currentEditBooleanFieldId = fieldId

        // The tag check keeps repeated taps from stacking a second dialog.
        if (fragment.childFragmentManager.findFragmentByTag(BOOLEAN_PICKER_FRAGMENT_TAG) == null) {
            BooleanPickerFragment.newInstance(
                title = fieldTitle,
                selectedValue = currentValue,
                rectViewIdAnchor = if (DeviceConfigurationUtils.isTablet(fragment.requireContext())) {
                    // On tablets the field's UUID string is passed as the anchor for positioning.
                    // On phones no anchor is given.
                    fieldId.toString()
                } else null
            ).registerProxyResultListener(BooleanPickerFragment.ACTION_ID)
                .show(fragment.childFragmentManager, BOOLEAN_PICKER_FRAGMENT_TAG)
        }
    }

    /**
     * Result entry point for the yes/no picker; produces an event only if a field ID is pending.
     */
    fun onBooleanPicked(boolean: BooleanValue) {
        emitPickedEvent(::currentEditBooleanFieldId) { BooleanPickedEvent(it, boolean) }
    }

    override fun showDatePeriodPicker(fieldId: UUID, period: DatePeriod?) {
        val fragment = requireFragment() ?: return

        // Period defaults to nulls on both ends when no period is given.
        currentEditDatePeriodFieldId = fieldId
        showDatePickerDialog(
            fragment = fragment,
            key = DATE_PERIOD_PICKER_KEY,
            titleRes = ru.gardetra.sbis.date_picker.R.string.date_picker_title,
            period = Period(period?.calendarFrom, period?.calendarTo),
            singleDate = false
        )
    }

    fun onDatePeriodPicked(from: Calendar, to: Calendar) {
        emitPickedEvent(::currentEditDatePeriodFieldId) { DatePeriodPickedEvent(it, DatePeriod(from, to)) }
    }

    override fun showDatePicker(fieldId: UUID, date: Date?) {
        val fragment = requireFragment() ?: return

        // The ID is stored before the dialog check, as in the other show methods.
        currentEditDateFieldId = fieldId
        val calendar = date?.toCalendar()
        // A date in 1970 is moved to the current year
        if (calendar != null && calendar.get(Calendar.YEAR) == 1970) {
            calendar.set(Calendar.YEAR, Calendar.getInstance().get(Calendar.YEAR))
        }
        // Single-date mode passes the possibly year-adjusted calendar as the start and null as the
        // end.
        showDatePickerDialog(
            fragment = fragment,
            key = DATE_PICKER_KEY,
            titleRes = ru.gardetra.sbis.date_picker.R.string.date_picker_date_picker_title,
            period = Period(calendar, null),
            singleDate = true
        )
    }

    fun onDatePicked(date: Date) {
        emitPickedEvent(::currentEditDateFieldId) { DatePickedEvent(it, date) }
    }

    override fun showTimePicker(fieldId: UUID, value: TimeValue?) {
        val fragment = requireFragment() ?: return

        currentEditTimeFieldId = fieldId

        if (fragment.childFragmentManager.findFragmentByTag(TIME_PICKER_FRAGMENT_TAG) == null) {
            // A null value opens the dialog with no preset time.
            val time = value?.let { TimePickerFragment.Time(it.hours, it.minutes) }
            val okButtonText = fragment.getString(ru.gardetra.sbis.common.R.string.dialog_button_ok)
            val resetButtonText = fragment.getString(ru.gardetra.sbis.common.R.string.common_reset_button_label)

            TimePickerFragment
                .newInstance(time, okButtonText, resetButtonText)
                .show(fragment.childFragmentManager, TIME_PICKER_FRAGMENT_TAG)
        }
    }

    /**
     * The value is nullable and is passed through unchanged, so the event can carry an empty time.
     */
    fun onTimePicked(value: TimeValue?) {
        emitPickedEvent(::currentEditTimeFieldId) { TimePickedEvent(it, value) }
    }

    override fun showSelectableListPicker(
        fieldId: UUID,
        fieldTitle: String,
        currentValue: List<ListItem>,
        multipleSelection: Boolean,
        showSearch: Boolean
    ) {
        val fragment = requireFragment() ?: return

        currentEditSelectableListFieldId = fieldId

        if (fragment.childFragmentManager.findFragmentByTag(SELECTABLE_LIST_PICKER_FRAGMENT_TAG) == null) {
            // Example: with three items of which only the second has isSelected, selectedValue
            // holds that one item and availableValue all three.
            val selectedItems = currentValue.filterTo(arrayListOf()) { it.isSelected }
            // singleChoice is the inverse of multipleSelection.
            ListItemsPickerFragment.newInstance(
                title = fieldTitle,
                selectedValue = selectedItems,
                availableValue = ArrayList(currentValue),
                singleChoice = !multipleSelection,
                withSearch = showSearch,
                anchor = if (DeviceConfigurationUtils.isTablet(fragment.requireContext())) {
                    fieldId.toString()
                } else null
            ).registerProxyResultListener(ListItemsPickerFragment.ACTION_ID)
                .show(fragment.childFragmentManager, SELECTABLE_LIST_PICKER_FRAGMENT_TAG)
        }
    }

    fun onSelectableListItemsPicked(items: List<ListItem>) {
        emitPickedEvent(::currentEditSelectableListFieldId) { SelectableListPickedEvent(it, items) }
    }

    override fun showFaceListPicker(
        fieldId: UUID,
        currentValue: List<DocFace>,
        listType: FaceListType,
        multipleSelection: Boolean
    ) {
        val fragment = requireFragment() ?: return
        // Without a component (attachTo never ran) this returns without the safeThrow report that
        // a missing fragment gets.
        val component = facesSelectionComponent ?: return

        currentEditFaceListFieldId = fieldId

        component.start(
            fragmentManager = fragment.childFragmentManager,
            config = EdoFacesSelectionConfig(
                type = when (listType) {
                    // Maps the field's list type onto the selection component's type: persons
                    // become document executors, contractors become contractors.
                    FaceListType.Person -> EdoFacesSelectionType.DocumentExecutors()
                    FaceListType.Contractor -> EdoFacesSelectionType.Contractors()
                },
                isSingleSelection = !multipleSelection,
                selectedFaces = currentValue
            )
        )
    }

    private fun initFacesSelectionComponent(fragment: Fragment) {
        val component = facesSelectionComponentFactory.createFacesSelectionComponent(fragment)
        // Events are moved to the main thread before emitPickedEvent reads and clears the ID slot,
        // as the other result methods do.
        eventsSubscription = component.events
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onFacesSelectionEvent)
        facesSelectionComponent = component
    }

    /**
     * Only Success emits. Any other event is ignored and leaves the face-list ID pending.
     */
    private fun onFacesSelectionEvent(event: EdoFacesSelectionEvent) {
        when (event) {
            is EdoFacesSelectionEvent.Success -> {
                emitPickedEvent(::currentEditFaceListFieldId) { FaceListPickedEvent(it, event.faces) }
            }
            else -> Unit
        }
    }

    /**
     * Takes a property reference so one helper can read, name and clear any of the six ID slots.
     * For example, with currentEditDateFieldId set, onDatePicked emits DatePickedEvent(id, date)
     * and resets the slot to null. When the slot is already null, nothing is emitted and safeThrow
     * reports the property name.
     */
    private fun emitPickedEvent(
        id: KMutableProperty0<UUID?>,
        createEvent: (UUID) -> Any
    ) {
        id.get()?.let { uid ->
            pickedEventsFlow.tryEmit(createEvent(uid))
            // Clearing after the emit makes each show call yield at most one event.
            id.set(null)
        } ?: safeThrow(IllegalStateException("${id.name} was null"))
    }

    private fun showDatePickerDialog(
        fragment: Fragment,
        key: String,
        @StringRes titleRes: Int,
        period: Period,
        singleDate: Boolean,
    ) {
        // Date and period pickers share one tag, so only one date dialog can be open at a time.
        // The key tells their results apart.
        if (fragment.childFragmentManager.findFragmentByTag(DATE_PICKER_FRAGMENT_TAG) == null) {
            val params = DatePickerParams(
                moduleName = key,
                type = if (singleDate) PickerType.DATE_ONCE else PickerType.PERIOD,
                minDate = MIN_DATE,
                maxDate = MAX_DATE,
                period = period,
                initialDate = period.dateFrom ?: getCurrentDay(),
                resultReceiverId = key,
                visualParams = VisualParams(titleRes = titleRes, showPeriodSegmentationTab = false)
            )

            datePickerFeature.createDatePickerDialogFragment(params)
                .show(fragment.childFragmentManager, DATE_PICKER_FRAGMENT_TAG)
        }
    }

    /**
     * Returns the current fragment, or null after reporting through safeThrow. Callers return
     * early on null instead of crashing.
     */
    private fun requireFragment(): Fragment? {
        val fragment = fragment
        if (fragment == null) {
            safeThrow(IllegalStateException("Fragment was null"))
        }
        return fragment
    }

    companion object {

        /**
         * Public, unlike the tags. Each key is passed as both moduleName and resultReceiverId of
         * its date dialog.
         */
        const val DATE_PERIOD_PICKER_KEY = "date_period_picker_key"

        const val DATE_PICKER_KEY = "date_picker_key"

        private const val DATE_PICKER_FRAGMENT_TAG = "date_picker_fragment_tag"

        private const val BOOLEAN_PICKER_FRAGMENT_TAG = "boolean_picker_fragment_tag"

        private const val TIME_PICKER_FRAGMENT_TAG = "time_picker_fragment_tag"

        private const val SELECTABLE_LIST_PICKER_FRAGMENT_TAG = "selectable_list_picker_fragment_tag"
    }
}
