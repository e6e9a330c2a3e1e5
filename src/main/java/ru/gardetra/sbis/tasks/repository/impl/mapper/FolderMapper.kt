/*
 * Converts whole folders between the generated Folder and the domain Folder. Each direction
 * combines four sub-mappers: one for location and owner info, one for the base entry, one for the
 * folder type and one for each swipe-menu action. The nesting index is copied unchanged. Because
 * the base entry goes through FolderItemMapper, a generated folder without a uuid cannot be
 * converted.
 */
package ru.gardetra.sbis.tasks.repository.impl.mapper

import java.util.ArrayList

import ru.gardetra.sbis.document.repository.impl.mapper.BaseMapper
import ru.gardetra.sbis.tasks.decl.folders.Folder
import ru.gardetra.sbis.tasks.decl.folders.FolderAction
import ru.gardetra.sbis.tasks.decl.folders.FolderInsideInfo
import ru.gardetra.sbis.tasks.decl.folders.FolderItem
import ru.gardetra.sbis.tasks.decl.folders.FolderType
import ru.gardetra.sbis.tasks.generated.BaseFilter as GenBaseFilter
import ru.gardetra.sbis.tasks.generated.Folder as GenFolder
import ru.gardetra.sbis.tasks.generated.FolderActions as GenFolderActions
import ru.gardetra.sbis.tasks.generated.FolderInsideInfo as GenFolderInsideInfo
import ru.gardetra.sbis.tasks.generated.FolderType as GenFolderType

/** Класс-маппер для папок. */
internal class FolderMapper : BaseMapper<GenFolder, Folder>() {

    /**
     * These four mappers are created once per FolderMapper and reused on every call.
     */
    private val insideInfoMapper: BaseMapper<GenFolderInsideInfo, FolderInsideInfo> =
        FolderInsideInfoMapper()
    private val itemMapper: BaseMapper<GenBaseFilter, FolderItem> =
        FolderItemMapper()
    private val typeMapper: BaseMapper<GenFolderType, FolderType> =
        FolderTypeMapper()
    private val actionMapper: BaseMapper<GenFolderActions, FolderAction> =
        FolderActionMapper()

    /**
     * The generated base becomes `folder`, and folderActionsOnSwipeMenu becomes `actions`, keeping
     * the list order. An empty action list gives an empty list. The nesting index is copied
     * without any range check.
     */
    override fun map(it: GenFolder): Folder = Folder(
        insideInfo = insideInfoMapper.invoke(it.insideInfo),
        folder = itemMapper.invoke(it.base),
        type = typeMapper.invoke(it.folderType),
        nestingIndex = it.nestingIndex,
        actions = it.folderActionsOnSwipeMenu.map(actionMapper::invoke)
    )

    /**
     * Reverse direction, holding the ToController counterpart of each sub-mapper above.
     */
    class ToController : BaseMapper<Folder, GenFolder>() {
        private val insideInfoMapper: BaseMapper<FolderInsideInfo, GenFolderInsideInfo> = FolderInsideInfoMapper.ToController()
        private val itemMapper: BaseMapper<FolderItem, GenBaseFilter> = FolderItemMapper.ToController()
        private val typeMapper: BaseMapper<FolderType, GenFolderType> = FolderTypeMapper.ToController()
        private val actionMapper: BaseMapper<FolderAction, GenFolderActions> = FolderActionMapper.ToController()

        // Positional arguments must follow the generated Folder constructor order: info, base,
        // type, nesting index, actions. Actions are collected into a new ArrayList.
        override fun map(it: Folder): GenFolder = GenFolder(
            insideInfoMapper.invoke(it.insideInfo),
            itemMapper.invoke(it.folder),
            typeMapper.invoke(it.type),
            it.nestingIndex,
            it.actions.mapTo(ArrayList(), actionMapper::invoke)
        )
    }
}
