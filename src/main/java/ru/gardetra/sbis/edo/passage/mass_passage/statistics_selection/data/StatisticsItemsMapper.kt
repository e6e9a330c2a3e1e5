package ru.gardetra.sbis.edo.passage.mass_passage.statistics_selection.data

import java.util.UUID

import kotlinx.coroutines.CoroutineScope

import ru.gardetra.sbis.edo.passage.R
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.list.view.section.Options as SectionOptions
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.list.view.utils.ListData
import ru.gardetra.sbis.list.view.utils.Sections
import ru.gardetra.sbis.mobile.docflow.generated.UiStatisticsItem

/**
 * Indent level for sub-item rows shown beneath their group row.
 */
private const val LEVEL_SUB_ITEM = 1

/**
 * Маппер для получения и связывания данных выбора статистики для группировок со строками статистики.
 */
internal class StatisticsItemsMapper {

    /**
     * Создать элемент строки выбора.
     */
    private fun createBindingItem(
        data: StatisticsItemData,
        onSelect: (StatisticsItemData) -> Unit
    ): BindingItem<StatisticsItemData> = BindingItem(
        data,
        R.layout.edopas_statistics_item,
        data,
        Options(onClick = { onSelect(data) }, isClickable = true, isHighlightable = true)
    )

    /**
     * Смаппировать [items] в группы выбора [StatisticsGroupData], все группы используют переданный [scope].
     */
    fun mapToGroupsData(items: List<UiStatisticsItem>, scope: CoroutineScope): List<StatisticsGroupData> {
        // Ids are new random UUIDs on every call, so rows from an earlier mapping never match by
        // areTheSame. Counters render as "(5)" for 5 documents.
        return items.map { uiItem ->
            StatisticsGroupData(
                UUID.randomUUID(),
                uiItem.title,
                "(${uiItem.documentsCount})",
                uiItem.items.map { subItem ->
                    StatisticsSubItemData(
                        UUID.randomUUID(),
                        subItem.title,
                        "(${subItem.documentsCount})",
                        subItem.id
                    )
                },
                scope
            )
        }
    }

    /**
     * Смаппировать данные [groupsData] в секции списка для добавления в адаптер.
     */
    fun mapToItems(
        groupsData: List<StatisticsGroupData>,
        onSingleSelect: (StatisticsItemData) -> Unit
    ): ListData {
        // Group rows appear only with two or more groups; a single group shows only its sub-items.
        val groupsPresented = groupsData.size > 1
        val singleSelectionOnly = when {
            groupsData.size == 1 -> {
                // не больше двух подэлементов - отображаем как одиночный выбор
                groupsData.first().subItems.size <= 2
            }
            groupsData.size == 2 -> {
                // все группы с одним подэлементом или ни одного - отображаем как одиночный выбор
                groupsData.all { it.subItems.size <= 1 }
            }
            else -> {
                // Three or more groups always use multiple selection.
                false
            }
        }

        val onSelect: (StatisticsItemData) -> Unit = if (singleSelectionOnly) {
            { data ->
                data.switchState()
                // In single selection a tap both toggles the row and reports it at once.
                onSingleSelect(data)
            }
        } else {
            { it.switchState() }
        }

        val bindingItems = buildList<BindingItem<StatisticsItemData>> {
            groupsData.forEach { group ->
                if (groupsPresented) {
                    add(createBindingItem(group, onSelect))
                }
                if (singleSelectionOnly) {
                    // The flag is cleared even when the group row itself is not added.
                    group.isHasCheckbox = false
                }
                // When group rows are shown, a group with one or no sub-items adds no sub-item rows.
                if (group.subItems.size > 1 || !groupsPresented) {
                    addAll(group.subItems.map { subItem ->
                        if (groupsPresented) {
                            subItem.level = LEVEL_SUB_ITEM
                        }
                        if (singleSelectionOnly) {
                            subItem.isHasCheckbox = false
                        }
                        createBindingItem(subItem, onSelect)
                    })
                }
            }
        }

        // All rows go into one section without a top margin or dividers.
        return Sections(
            listOf(
                Section(bindingItems, SectionOptions(hasTopMargin = false, hasDividers = false))
            )
        )
    }
}
