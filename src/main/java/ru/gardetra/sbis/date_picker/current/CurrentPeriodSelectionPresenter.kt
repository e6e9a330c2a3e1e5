package ru.gardetra.sbis.date_picker.current

import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.date_picker.Period

/**
 * Реализация презентера для фрагмента, позволяющего выбрать [CurrentPeriod].
 *
 * @param bus шина событий, в которую будет публиковаться выбранный период.
 * @param vmFactory фабрика вью-моделей.
 *
 * @see CurrentPeriodSelectionContract.Presenter
 *
 */
internal class CurrentPeriodSelectionPresenter(
    private val bus: RxBus,
    private val vmFactory: CurrentPeriodVmFactory,
) : CurrentPeriodSelectionContract.Presenter {

    private var view: CurrentPeriodSelectionContract.View? = null

    private lateinit var selectedPeriod: Period
    private lateinit var visibleCurrentPeriods: List<CurrentPeriod>

    private var argsSet: Boolean = false

    /**
     * Handed to the item factory; posts the given period on the bus as a
     * CurrentPeriodSelectedEvent.
     */
    private val periodSelectedHandler: (Period) -> Unit = { period ->
        bus.post(CurrentPeriodSelectedEvent(period))
    }

    override fun detachView() {
        view = null
    }

    override fun setArgs(selectedPeriod: Period, visibleCurrentPeriods: List<CurrentPeriod>) {
        // Only the first call takes effect; later calls keep the earlier period and list.
        if (argsSet) return
        this.selectedPeriod = selectedPeriod
        this.visibleCurrentPeriods = visibleCurrentPeriods
        argsSet = true
    }

    override fun attachView(view: CurrentPeriodSelectionContract.View) {
        this.view = view
        // setArgs must run first, since the lateinit fields throw if they are read before it.
        view.showData(
            vmFactory.createItems(
                periodSelectedHandler,
                selectedPeriod,
                visibleCurrentPeriods
            )
        )
    }

    override fun onDestroy() {

        // Ничего делать не нужно в этом методе
    }
}
