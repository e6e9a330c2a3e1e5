/*
 * Feeds the salary-and-tasks table on the person card. The feature flags are fixed at
 * construction. Init subscribes to salary period events on the bus, then loads the table once if
 * motivation or tasks are enabled. The loaded list is filtered, and the block becomes visible only
 * when some items remain. Period events are forwarded to the interactor rather than reloading
 * here, and the loader gets a function that reads the current period. Clicks go through
 * NavigatorHolder. performClear disposes both subscriptions.
 */
package ru.gardetra.sbis.person_card.viewmodel.motivation

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.UUID

import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.common.util.storeIn
import ru.gardetra.sbis.mvvm.utils.get
import ru.gardetra.sbis.person_card.model.MotivationAndTasksInteractor
import ru.gardetra.sbis.person_card.ui.motivation.MotivationAndTasksContract
import ru.gardetra.sbis.person_card.ui.motivation.MotivationOrTasksType
import ru.gardetra.sbis.person_card.ui.motivation.MotivationSalaryPeriodType
import ru.gardetra.sbis.person_decl.motivation.BadgesListFeature
import ru.gardetra.sbis.person_decl.motivation.money_provider.SalaryPeriod

import timber.log.Timber

/**Реализация делегата по табличке с зарплатой и задачами.*/
class MotivationAndTasksDelegate(
        private val interactor: MotivationAndTasksInteractor,
        private val uuid: UUID,
        motivationEnabled: Boolean,
        isBadgesEnabled: Boolean,
        tasksEnabled: Boolean,
        rxBus: RxBus
) : MotivationVMContract {

    private var disposables = CompositeDisposable()

    override val isMotivationFeatureImplemented = MutableLiveData(motivationEnabled)

    /**
     * Badges need motivation as well: motivation false with badges true gives false.
     */
    override val isBadgesFeatureImplemented = MutableLiveData(motivationEnabled && isBadgesEnabled)

    override val isTaskFeatureImplemented = MutableLiveData(tasksEnabled)

    /**
     * Only ever set to true, by updateMotivationItems. Nothing here resets it.
     */
    override val isMotivationTasksBlockVisible = ObservableBoolean(false)

    override val listMotivationAndTasks = MutableLiveData<List<MotivationAndTasksContract>>()

    /**
     * Shared by the average-salary click, the bus handler and the loader's period function, so all
     * three see the same value.
     */
    private var salaryPeriodType = MotivationSalaryPeriodType.DEFAULT

    override val onClick: (MotivationAndTasksContract) -> Unit = { item ->
        NavigatorHolder.navigator?.run {
            // Every type other than TASKS opens the salary screen.
            if (item.type == MotivationOrTasksType.TASKS)
                showTasks()
            else
                showSalary()
        }
    }

    override val onAverageSalaryClick: () -> Unit = {
        NavigatorHolder.navigator?.showSalaryPeriodFilter(salaryPeriodType)
    }

    override val onBadgeViewClick: (BadgesListFeature.BadgesListFilterOpenArgs) -> Unit = {
        NavigatorHolder.navigator?.showBadgeList(it)
    }

    init {
        // Registered before the first load and kept until performClear.
        rxBus.subscribe(MotivationSalaryPeriodType::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::onSalaryPeriodChanged)
                .storeIn(disposables)

        loadMotivationData()
    }

    override fun performClear() {
        disposables.dispose()
    }

    private fun onSalaryPeriodChanged(periodType: MotivationSalaryPeriodType) {
        // Repeated events are ignored: receiving HALF_YEAR twice calls updateAverageSalaryPeriod
        // once.
        if (salaryPeriodType != periodType) {
            salaryPeriodType = periodType
            // Only the interactor is told. This delegate does not request the list again.
            interactor.updateAverageSalaryPeriod(periodType.toSalaryPeriod())
        }
    }

    private fun onMotivationLoaded(list: List<MotivationAndTasksContract>) {
        updateMotivationItems(list)
    }

    private fun handleLoadError(exception: Throwable) = Timber.e(exception)

    private fun MotivationSalaryPeriodType.toSalaryPeriod() =
        when (this) {
            MotivationSalaryPeriodType.YEAR -> SalaryPeriod.YEAR
            MotivationSalaryPeriodType.HALF_YEAR -> SalaryPeriod.HALF_YEAR
        }

    private fun loadMotivationData() {
        // When both flags read false, nothing is requested and the block stays hidden.
        if (!isMotivationFeatureImplemented.get && !isTaskFeatureImplemented.get) return

        // A function is passed rather than a value, so every call of it returns the period current
        // at that moment.
        interactor.getData(uuid) { salaryPeriodType.toSalaryPeriod() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::onMotivationLoaded, ::handleLoadError)
                .storeIn(disposables)
    }

    /**Функция обновления айтемов мотивации*/
    private fun updateMotivationItems(listMotivationSummaryInfo: List<MotivationAndTasksContract>) {
        // Example: [EMPTY, visible TASKS, hidden salary item] becomes [TASKS], so the block shows
        // one row.
        listMotivationSummaryInfo
                .asSequence()
                .filter { it.type != MotivationOrTasksType.EMPTY }
                .filter { it.visibilityItem }.toList()
                .let {
                    // An empty result leaves both the flag and any earlier list unchanged.
                    if (it.isNotEmpty()) {
                        isMotivationTasksBlockVisible.set(true)
                        listMotivationAndTasks.value = it
                    }
                }
    }
}
