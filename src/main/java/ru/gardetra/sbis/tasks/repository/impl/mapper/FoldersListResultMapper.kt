/*
 * Converts one page of folders from the controller's generated list type into the domain
 * FoldersListResult, running each folder through a FolderMapper and carrying the page's haveMore
 * flag and metadata across unchanged.
 */
package ru.gardetra.sbis.tasks.repository.impl.mapper

import ru.gardetra.sbis.document.repository.impl.mapper.BaseMapper
import ru.gardetra.sbis.tasks.decl.folders.Folder
import ru.gardetra.sbis.tasks.decl.folders.FoldersListResult
import ru.gardetra.sbis.tasks.generated.Folder as GenFolder
import ru.gardetra.sbis.tasks.generated.ListResultOfFolderMapOfStringString as GenListResultOfFolderMapOfStringString

/**
 * Маппер страницы папок контроллера на [FoldersListResult].
 */
internal class FoldersListResultMapper : BaseMapper<GenListResultOfFolderMapOfStringString, FoldersListResult>() {

    private val folderMapper: BaseMapper<GenFolder, Folder> = FolderMapper()

    /**
     * The folder list keeps its order and size, so an empty page maps to an empty result list.
     */
    override fun map(it: GenListResultOfFolderMapOfStringString): FoldersListResult = FoldersListResult(
        result = it.result.map(folderMapper::invoke),
        haveMore = it.haveMore,
        metadata = it.metadata
    )
}
