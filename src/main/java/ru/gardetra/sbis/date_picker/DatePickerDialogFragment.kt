/*
 * Dialog fragment that hosts the date picker: newInstance stores the params as a Serializable
 * argument, onCreate hands them to the presenter, and onViewCreated builds the header, reset
 * button, current-period panel and calendar list before attaching itself to the presenter. The
 * presenter then calls back through showSelection, returnResult and close. onDestroyView detaches
 * the view, and onDestroy lets the presenter drop its bus subscription.
 */
package ru.gardetra.sbis.date_picker

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.Locale
import ru.gardetra.sbis.date_picker.adapter.DatePickerAdapter
import ru.gardetra.sbis.date_picker.current.CurrentPeriod
import ru.gardetra.sbis.date_picker.current.CurrentPeriodSelectionContentCreator
import ru.gardetra.sbis.design_dialogs.dialogs.container.ContentActionHandler

/**
 * Argument key under which newInstance stores the params and the params property reads them back.
 */
private const val DATE_PICKER_PARAMS = "DATE_PICKER_PARAMS"
/**
 * Used both as the content action name and as the bundle key of the chosen period.
 */
private const val DATE_PICKER_RESULT = "DATE_PICKER_RESULT"
private const val DATE_PICKER_RESULT_RECEIVER_ID = "DATE_PICKER_RESULT_RECEIVER_ID"

/**
 * Окно выбора даты или периода: календарь по месяцам ([DatePickerPresenter]), выбранный период, панель текущих
 * периодов (период одним нажатием) и кнопка сброса. Выбор получает открывший окно экран (действие содержимого) и шина
 * событий ([PeriodPickedEvent]), сброс - шина как [ResetButtonClickedEvent]; после этого окно закрывается.
 */
class DatePickerDialogFragment : DialogFragment(), DatePickerPresenter.View {

    companion object {
        @JvmStatic
        fun newInstance(params: DatePickerParams): DatePickerDialogFragment = DatePickerDialogFragment().apply {
            arguments = Bundle().apply { putSerializable(DATE_PICKER_PARAMS, params) }
        }
    }

    /**
     * Read lazily on first use; requireArguments throws if the fragment was created without
     * arguments, so instances must come from newInstance.
     */
    private val params: DatePickerParams by lazy { requireArguments().getSerializable(DATE_PICKER_PARAMS) as DatePickerParams }

    /**
     * PERIOD and PERIOD_BY_ONE_CLICK choose a range; every other type chooses one date.
     */
    private val isPeriod: Boolean
        get() = params.type == PickerType.PERIOD || params.type == PickerType.PERIOD_BY_ONE_CLICK

    /**
     * Day and month with two digits and the year with its last two.
     */
    private val dateFormat = SimpleDateFormat("dd.MM.yy", Locale("ru"))
    /**
     * Each fragment instance gets a new component and presenter, because createDatePickerComponent
     * builds a fresh one on every call.
     */
    private val presenter: DatePickerPresenter by lazy { DatePickerPlugin.createDatePickerComponent().datePickerPresenter }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A styleId of 0 keeps the default dialog style.
        if (params.visualParams.styleId != 0) setStyle(STYLE_NORMAL, params.visualParams.styleId)
        // The presenter keeps only the first params it receives.
        presenter.setParams(params)
    }

    /**
     * Inflates through PickerStyle layered over the inflater's theme, so the layout's attributes
     * resolve against that style.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.cloneInContext(ContextThemeWrapper(inflater.context, R.style.PickerStyle))
            .inflate(R.layout.fragment_date_picker, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val visualParams = params.visualParams
        view.findViewById<TextView>(R.id.title).apply {
            visibility = visualParams.headerMode
            // A nonzero titleRes replaces the default title, which is chosen by isPeriod.
            setText(visualParams.titleRes.takeIf { it != 0 } ?: if (isPeriod) R.string.date_picker_title else R.string.date_picker_date_picker_title)
        }
        // Одна дата: без тире и конца периода.
        if (!isPeriod) listOf(R.id.dash, R.id.date_to).forEach { view.findViewById<View>(it).visibility = View.GONE }
        view.findViewById<View>(R.id.reset).apply {
            visibility = visualParams.resetButtonVisibility
            setOnClickListener { presenter.onResetClick() }
        }
        // The panel is a LinearLayout that also serves as the container for the child fragment.
        showCurrentPeriods(view.findViewById(R.id.select_current_period), savedInstanceState)

        val adapter = DatePickerAdapter(presenter.items)
        view.findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = DatePickerLayoutManager(context, adapter) {}
            this.adapter = adapter
            // Opens at the header of the month the presenter picked as the opening month.
            scrollToPosition(presenter.initialPosition)
        }
        // Attached last, after the adapter is set, so the first showSelection can fill the date
        // fields and update the day cells.
        presenter.attachView(this)
    }

    /** Панель текущих периодов: период выбирается одним нажатием. */
    private fun showCurrentPeriods(panel: LinearLayout, savedInstanceState: Bundle?) {
        // The panel is shown only for period pickers with the segmentation tab enabled; in that
        // case periodPanelVisibility decides.
        panel.visibility = if (isPeriod && params.visualParams.showPeriodSegmentationTab) params.visualParams.periodPanelVisibility else View.GONE
        // After recreation the child fragment manager restores the panel fragment itself, so it is
        // added only on the first creation.
        if (panel.visibility != View.VISIBLE || savedInstanceState != null) return
        val creator = CurrentPeriodSelectionContentCreator(presenter.selectedPeriod, CurrentPeriod.values().toList())
        // commitNow adds the panel synchronously, while the view is still being set up.
        childFragmentManager.beginTransaction().replace(R.id.select_current_period, creator.createFragment()).commitNow()
    }

    override fun showSelection(period: Period) {
        val root = view ?: return
        // An unset bound is shown as empty text.
        root.findViewById<TextView>(R.id.date_from).text = period.dateFrom?.let { dateFormat.format(it.time) }.orEmpty()
        root.findViewById<TextView>(R.id.date_to).text = period.dateTo?.let { dateFormat.format(it.time) }.orEmpty()
    }

    /** Открывший окно экран получает период действием содержимого "DATE_PICKER_RESULT" с получателем. */
    override fun returnResult(period: Period, resultReceiverId: String) {
        // The parent fragment is tried first, then the activity. If neither is a
        // ContentActionHandler, the result reaches others only through the bus event.
        val receiver = parentFragment as? ContentActionHandler ?: activity as? ContentActionHandler ?: return
        receiver.onContentAction(DATE_PICKER_RESULT, Bundle().apply {
            putSerializable(DATE_PICKER_RESULT, period)
            putString(DATE_PICKER_RESULT_RECEIVER_ID, resultReceiverId)
        })
    }

    /**
     * Called by the presenter after every published event.
     */
    override fun close() = dismiss()

    override fun onDestroyView() {
        // Detached before the view goes away, so the presenter's later calls see a null view.
        presenter.detachView()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Lets the presenter dispose its bus subscription once the fragment itself is destroyed.
        presenter.onDestroy()
        super.onDestroy()
    }
}
