package ru.gardetra.sbis.notification.data.mapper.notification.problememployee

import android.content.Context
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.common.util.collections.ListUtils
import ru.gardetra.sbis.common.util.collections.Predicate
import ru.gardetra.sbis.notification.data.mapper.notification.PoolNotificationMapper
import ru.gardetra.sbis.notification.data.mapper.problememployee.convertStringDataListToString
import ru.gardetra.sbis.notification.data.mapper.problememployee.parseStringDataListAsList
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.problememployee.ProblemEmployeeVM
import ru.gardetra.sbis.notification.view.limitedstringlistview.LimitedStringListItemViewPool
import ru.gardetra.sbis.notification.view.limitedstringlistview.LimitedStringListPoolConfig
import ru.gardetra.sbis.notification.view.limitedstringlistview.LimitedStringListViewManager

/**
 * Маппер для проблемных сотрудников.
 *
 *
 * @param syncType тип синхронизации
 * @param isSyncEnabled включена ли синхронизация в БД
 * @param problemViewPool вьюпул менеджера лимитированного списка
 * @param companyNameViewPool вьюпул для отображения компаний
 * @param companyNameViewPoolConfig конфигурация вьюпула для отображения компаний
 */
internal class ProblemEmployeeVMMapper(
        context: Context,
        syncType: NotificationSyncType,
        isSyncEnabled: Boolean,
        private val problemViewPool: LimitedStringListItemViewPool,
        private val problemViewPoolConfig: LimitedStringListPoolConfig,
        private val companyNameViewPool: LimitedStringListItemViewPool,
        private val companyNameViewPoolConfig: LimitedStringListPoolConfig
) : PoolNotificationMapper<ProblemEmployeeVM>(context, syncType, isSyncEnabled) {

    /**
     * Sizes both view pools from the current list before binding. A null list leaves both pools as
     * they are.
     */
    override fun preparePool(uncheckedDataList: List<UniversalBindingItem>?) {
        // Only ProblemEmployeeVM items carry the nested lists. Other items are filtered out both
        // when searching the cluster and when summing sizes.
        val predicate: Predicate<UniversalBindingItem> = Predicate { item ->
            item is ProblemEmployeeVM
        }
        // For each pool, take the cluster searchDensestCluster returns for
        // notificationsOnScreenNumber items and add up the list sizes of its ProblemEmployeeVM
        // items. A missing manager counts as 0.
        uncheckedDataList?.let { dataList ->
            // Иниицализируем вьюпул менеджера лимитированного списка и вьюпул для отображения компаний
            sequenceOf(
                    Triple(
                            problemViewPool, problemViewPoolConfig, ListUtils.filter(
                            ListUtils.searchDensestCluster(
                                    dataList, problemViewPoolConfig.notificationsOnScreenNumber, predicate
                            ), predicate
                    ).sumOf { (it as ProblemEmployeeVM).problemListManager?.listSize ?: 0 }),
                    Triple(
                            companyNameViewPool, companyNameViewPoolConfig, ListUtils.filter(
                            ListUtils.searchDensestCluster(
                                    dataList, companyNameViewPoolConfig.notificationsOnScreenNumber, predicate
                            ), predicate
                    ).sumOf { (it as ProblemEmployeeVM).companyListManager?.listSize ?: 0 }),
            ).forEach { data ->
                val (viewPool, _, itemsNumber) = data
                // For example, list sizes 2, 3 and 0 in the cluster give 5, so 7 views are
                // inflated. A total of 0 flushes the pool instead.
                if (itemsNumber > 0) viewPool.inflate(itemsNumber + 2) // меняем количество инфлейтов под 2-х уровневый список. +2 - это итемы в рекурсивном списке
                else viewPool.flush()
            }
        }
    }

    override fun createBlank(uuid: String): ProblemEmployeeVM {
        return ProblemEmployeeVM(uuid)
    }

    override fun getHeaderTitle(jsonViewModel: JsonViewModel, vm: ProblemEmployeeVM): CharSequence? {
        return jsonViewModel.getAsString("personName")
    }

    override fun mapViewModel(vm: ProblemEmployeeVM, jsonViewModel: JsonViewModel) {
        super.mapViewModel(vm, jsonViewModel)
        // Two or more violations go into a list manager. Zero or one go into mainText instead, and
        // then no problemListManager is created.
        jsonViewModel.parseStringDataListAsList("violationsList")?.let { problemList ->
            if (problemList.size > 1) {
                // Есть необходимость отобразить список - маппим менеджер списка
                vm.problemListManager = LimitedStringListViewManager(problemViewPool).apply {
                    // The shown part is trimmed by limitDataList, while dataListSize carries the
                    // full count of violations.
                    setDataList(
                            dataList = problemList.limitDataList(
                                    problemViewPoolConfig.maxShownItemsInNotificationNumber
                            ),
                            dataListSize = problemList.size
                    )
                }
            } else {
                // Нужно отобразить всего одну проблему - используем маппинг в mainText
                vm.mainText = problemList.convertStringDataListToString()
            }
        }

        // A missing or empty orgList leaves companyListManager unset.
        jsonViewModel.parseStringDataListAsList("orgList")?.let { companyList ->
            // Есть необходимость отобразить список - маппим менеджер списка
            if (companyList.isNotEmpty()) {
                vm.companyListManager = LimitedStringListViewManager(companyNameViewPool).apply {
                    setDataList(
                            dataList = companyList.limitDataList(
                                    maxListSize = companyNameViewPoolConfig.maxShownItemsInNotificationNumber
                            ),
                            dataListSize = companyList.size
                    )
                }
            }
        }
    }

    /**
     * Ограничиваем список, если он больше указанного размера.
     *
     * @param maxListSize размер, в пределах которого оставляем список элементов нетронутым
     *
     * @return сокращенный список, если он длиннее указанного размера, или изначальный список, если его размер менее указанного.
     */
    private fun List<String>.limitDataList(maxListSize: Int): List<String> {
        // An overlong list keeps one item fewer than maxListSize. With max 3, a list of 5 gives
        // its first 2 items, while a list of exactly 3 stays whole.
        val limit = if (size > maxListSize) maxListSize - 1 else maxListSize
        // A limit of zero or below returns the whole list unchanged. For example, max 1 with 4
        // items gives a limit of 0, so all 4 are kept.
        return if (limit > 0 && size > limit) subList(0, limit) else this
    }
}
