/*
 * Converts a folder entry between the generated BaseFilter and the domain FolderItem. It takes the
 * same generated type as FilterItemMapper but produces a folder item, and it requires a uuid.
 * Title color and counters go through their own mappers.
 */
package ru.gardetra.sbis.tasks.repository.impl.mapper

import ru.gardetra.sbis.document.repository.impl.mapper.BaseMapper
import ru.gardetra.sbis.tasks.decl.folders.FolderItem
import ru.gardetra.sbis.tasks.generated.BaseFilter as GenBaseFilter

/** Класс-маппер для элемента папки. */
internal class FolderItemMapper : BaseMapper<GenBaseFilter, FolderItem>() {

    /**
     * Separate instances from those in FilterItemMapper, created per mapper instance.
     */
    private val colorMapper = TasksColorMapper()
    private val countersMapper = TasksCountersMapper()

    /**
     * `!!` makes a uuid a precondition: a generated filter without one throws NullPointerException
     * here instead of producing a folder.
     */
    override fun map(it: GenBaseFilter): FolderItem = FolderItem(
        uuid = it.uuid!!,
        title = it.title,
        titleColor = colorMapper.invoke(it.titleColor),
        counters = countersMapper.invoke(it.counters),
        isSelected = it.isSelected
    )

    /**
     * Reverse direction, used by FolderMapper.ToController.
     */
    class ToController : BaseMapper<FolderItem, GenBaseFilter>() {

        private val colorMapper = TasksColorMapper.ToController()
        private val countersMapper = TasksCountersMapper.ToController()

        // Title comes before uuid here, matching the positional order of the generated BaseFilter
        // constructor.
        override fun map(it: FolderItem): GenBaseFilter = GenBaseFilter(
            it.title,
            it.uuid,
            colorMapper.invoke(it.titleColor),
            countersMapper.invoke(it.counters),
            it.isSelected
        )
    }
}
