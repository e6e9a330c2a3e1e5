/*
 * Converts one page of side panel items into SidePanelListResult. Each generated item carries an
 * optional folder form and an optional filter group form. Each form that is present is mapped with
 * FolderMapper or FilterGroupMapper, and haveMore and metadata pass through unchanged.
 */
package ru.gardetra.sbis.tasks.repository.impl.mapper

import ru.gardetra.sbis.document.repository.impl.mapper.BaseMapper
import ru.gardetra.sbis.tasks.decl.filters.FilterGroup
import ru.gardetra.sbis.tasks.decl.folders.Folder
import ru.gardetra.sbis.tasks.decl.tablet.SidePanelItem
import ru.gardetra.sbis.tasks.decl.tablet.SidePanelListResult
import ru.gardetra.sbis.tasks.generated.Folder as GenFolder
import ru.gardetra.sbis.tasks.generated.Group as GenFilterGroup
import ru.gardetra.sbis.tasks.generated.ListResultOfTabletSidePanelItemMapOfStringString as GenListResultOfTabletSidePanelItem

/**
 * Маппер страницы боковой панели контроллера на [SidePanelListResult]: элемент панели - папка
 * или группа фильтров.
 */
internal class SidePanelListResultMapper : BaseMapper<GenListResultOfTabletSidePanelItem, SidePanelListResult>() {

    private val folderMapper: BaseMapper<GenFolder, Folder> = FolderMapper()
    private val groupMapper: BaseMapper<GenFilterGroup, FilterGroup> = FilterGroupMapper()

    /**
     * Each form is mapped only when it is non-null, so an absent form stays null, and an item with
     * neither form yields a SidePanelItem with both fields null.
     */
    override fun map(it: GenListResultOfTabletSidePanelItem): SidePanelListResult = SidePanelListResult(
        result = it.result.map { item ->
            SidePanelItem(
                folder = item.itemInFolderFormat?.let(folderMapper::invoke),
                filter = item.itemInGroupFormat?.let(groupMapper::invoke)
            )
        },
        haveMore = it.haveMore,
        metadata = it.metadata
    )
}
