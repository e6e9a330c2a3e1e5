/*
 * Translates folder types one constant at a time between the generated FolderType and the domain
 * FolderType. Each of the six constants maps to the one with the same name. The exhaustive `when`
 * expressions make any new constant a compile error until it is handled here.
 */
package ru.gardetra.sbis.tasks.repository.impl.mapper

import ru.gardetra.sbis.document.repository.impl.mapper.BaseMapper
import ru.gardetra.sbis.tasks.decl.folders.FolderType
import ru.gardetra.sbis.tasks.generated.FolderType as GenFolderType

/** Класс-маппер для типов папок. */
internal class FolderTypeMapper : BaseMapper<GenFolderType, FolderType>() {
    /**
     * Used by FolderMapper to convert the folderType field of a generated folder.
     */
    override fun map(it: GenFolderType): FolderType = when (it) {
        GenFolderType.COMMON -> FolderType.COMMON
        GenFolderType.WITH_AUTOPOSITION -> FolderType.WITH_AUTOPOSITION
        GenFolderType.TRANSFERED -> FolderType.TRANSFERED
        GenFolderType.REGISTRY_ROOT_FOLDER -> FolderType.REGISTRY_ROOT_FOLDER
        GenFolderType.NONE -> FolderType.NONE
        GenFolderType.SERVICE -> FolderType.SERVICE
    }

    /**
     * Inverse mapping, used by FolderMapper.ToController. Converting one way and then back returns
     * the starting constant.
     */
    class ToController : BaseMapper<FolderType, GenFolderType>() {
        override fun map(it: FolderType): GenFolderType = when (it) {
            FolderType.COMMON -> GenFolderType.COMMON
            FolderType.WITH_AUTOPOSITION -> GenFolderType.WITH_AUTOPOSITION
            FolderType.TRANSFERED -> GenFolderType.TRANSFERED
            FolderType.REGISTRY_ROOT_FOLDER -> GenFolderType.REGISTRY_ROOT_FOLDER
            FolderType.NONE -> GenFolderType.NONE
            FolderType.SERVICE -> GenFolderType.SERVICE
        }
    }
}
