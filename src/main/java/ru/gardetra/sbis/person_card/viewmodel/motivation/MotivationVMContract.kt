package ru.gardetra.sbis.person_card.viewmodel.motivation

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import ru.gardetra.sbis.person_card.ui.motivation.MotivationAndTasksContract
import ru.gardetra.sbis.person_decl.motivation.BadgesListFeature

/**
 * Контракт блока зарплаты и задач карточки сотрудника.
 */
interface MotivationVMContract {

    val isMotivationFeatureImplemented: MutableLiveData<Boolean>

    val isBadgesFeatureImplemented: MutableLiveData<Boolean>

    val isTaskFeatureImplemented: MutableLiveData<Boolean>

    /** Видимость блока зарплаты и задач. */
    val isMotivationTasksBlockVisible: ObservableBoolean

    /** Элементы блока зарплаты и задач. */
    val listMotivationAndTasks: MutableLiveData<List<MotivationAndTasksContract>>

    /** Нажатие на элемент блока. */
    val onClick: (MotivationAndTasksContract) -> Unit

    /** Нажатие на среднюю зарплату: выбор периода. */
    val onAverageSalaryClick: () -> Unit

    /** Нажатие на значки. */
    val onBadgeViewClick: (BadgesListFeature.BadgesListFilterOpenArgs) -> Unit

    /** Освободить ресурсы делегата. */
    fun performClear()
}
