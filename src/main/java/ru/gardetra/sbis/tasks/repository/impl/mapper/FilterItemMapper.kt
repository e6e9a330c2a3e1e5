/*
 * Converts a single filter entry between the generated BaseFilter and the domain FilterItem. The
 * title color and counters are handed to their own mappers, and the other fields are copied as
 * they are.
 */
package ru.gardetra.sbis.tasks.repository.impl.mapper

import ru.gardetra.sbis.document.repository.impl.mapper.BaseMapper
import ru.gardetra.sbis.tasks.decl.filters.FilterItem
import ru.gardetra.sbis.tasks.generated.BaseFilter as GenBaseFilter

/** Класс-маппер для одиночных элементов фильтров. */
internal class FilterItemMapper : BaseMapper<GenBaseFilter, FilterItem>() {

    /**
     * Created once per mapper instance and reused for every item.
     */
    private val titleColorMapper = TasksColorMapper()
    private val countersMapper = TasksCountersMapper()

    /**
     * The uuid is copied as it is, so a missing uuid stays missing here. FolderItemMapper, by
     * contrast, insists that it is present.
     */
    override fun map(it: GenBaseFilter): FilterItem = FilterItem(
        uuid = it.uuid,
        title = it.title,
        titleColor = titleColorMapper.invoke(it.titleColor),
        counters = countersMapper.invoke(it.counters),
        isSelected = it.isSelected
    )

    /**
     * Reverse direction, used when a FilterItem has to be sent back in controller form.
     */
    class ToController : BaseMapper<FilterItem, GenBaseFilter>() {

        private val titleColorMapper = TasksColorMapper.ToController()
        private val countersMapper = TasksCountersMapper.ToController()

        // The generated constructor takes title before uuid. That order is the reverse of the
        // named fields above, so swapping these two arguments would swap the values.
        override fun map(it: FilterItem): GenBaseFilter = GenBaseFilter(
            it.title,
            it.uuid,
            titleColorMapper.invoke(it.titleColor),
            countersMapper.invoke(it.counters),
            it.isSelected
        )
    }
}
