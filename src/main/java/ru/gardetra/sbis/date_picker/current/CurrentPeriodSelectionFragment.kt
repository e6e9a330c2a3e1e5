/*
 * Lists current periods as rows that are inflated by hand into the fragment's root layout. The
 * selected period and the visible periods travel through the arguments bundle and reach the
 * presenter in onCreate. The presenter attaches in onViewCreated and pushes rows through showData,
 * detaches in onDestroyView and is destroyed in onDestroy. Each row's click runs its item's own
 * onClick.
 */
package ru.gardetra.sbis.date_picker.current

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.date_picker.DatePickerPlugin
import ru.gardetra.sbis.date_picker.Period
import ru.gardetra.sbis.date_picker.R

private const val SELECTED_PERIOD = "SELECTED_PERIOD"
private const val VISIBLE_CURRENT_PERIODS = "VISIBLE_CURRENT_PERIODS"

/**
 * Список текущих периодов (месяц, квартал, ...): период выбирается одним нажатием, выбор приходит в шину общего
 * компонента как [CurrentPeriodSelectedEvent].
 */
internal class CurrentPeriodSelectionFragment : Fragment(), CurrentPeriodSelectionContract.View {

    companion object {
        fun newInstance(selectedPeriod: Period, visibleCurrentPeriods: List<CurrentPeriod>) =
            CurrentPeriodSelectionFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(SELECTED_PERIOD, selectedPeriod)
                    // The periods are copied into an ArrayList, which is Serializable, since the
                    // List type itself is not; Period must be Serializable for the line above.
                    putSerializable(VISIBLE_CURRENT_PERIODS, ArrayList(visibleCurrentPeriods))
                }
            }
    }

    private val presenter: CurrentPeriodSelectionContract.Presenter by lazy {
        DatePickerPlugin.createDatePickerComponent().currentPeriodSelectionPresenter
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments are read on every creation, including after a restore, so the presenter
        // has them before attachView runs.
        presenter.setArgs(
            requireArguments().getSerializable(SELECTED_PERIOD) as Period,
            requireArguments().getSerializable(VISIBLE_CURRENT_PERIODS) as List<CurrentPeriod>
        )
    }

    /**
     * The root view must be a ViewGroup, because showData adds rows to it directly.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_current_period_selection_content, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter.attachView(this)
    }

    override fun showData(items: List<CurrentPeriodVm>) {
        val list = view as ViewGroup
        // Clearing first makes a repeated showData replace the rows instead of appending to them.
        list.removeAllViews()
        items.forEach { item ->
            val row = layoutInflater.inflate(R.layout.item_current_period, list, false)
            row.findViewById<TextView>(R.id.title).text = item.title
            row.findViewById<TextView>(R.id.description).text = item.description
            // The selection state is read once here; a row does not follow later changes until
            // showData runs again.
            row.isSelected = item.selected.get()
            row.setOnClickListener { item.onClick() }
            list.addView(row)
        }
    }

    override fun onDestroyView() {
        presenter.detachView()
        super.onDestroyView()
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }
}
