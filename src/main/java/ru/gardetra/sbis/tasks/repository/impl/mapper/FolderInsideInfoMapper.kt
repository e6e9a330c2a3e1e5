/*
 * Copies a folder's parent uuid and its owner's uuid and cloud id between the generated and domain
 * FolderInsideInfo, one field at a time, with no conversion.
 */
package ru.gardetra.sbis.tasks.repository.impl.mapper

import ru.gardetra.sbis.document.repository.impl.mapper.BaseMapper
import ru.gardetra.sbis.tasks.decl.folders.FolderInsideInfo
import ru.gardetra.sbis.tasks.generated.FolderInsideInfo as GenFolderInsideInfo

/** Класс-маппер для информации внутри папки из реестра. */
internal class FolderInsideInfoMapper : BaseMapper<GenFolderInsideInfo, FolderInsideInfo>() {

    /**
     * All three values are passed through unchanged, and nothing is checked for null.
     */
    override fun map(it: GenFolderInsideInfo): FolderInsideInfo = FolderInsideInfo(
        parentUuid = it.parentUuid,
        ownerFaceUuid = it.ownerFaceUuid,
        ownerFaceCloudId = it.ownerFaceCloudId,
    )

    /**
     * Positional order: parent uuid, then owner uuid, then owner cloud id.
     */
    class ToController : BaseMapper<FolderInsideInfo, GenFolderInsideInfo>() {
        override fun map(it: FolderInsideInfo): GenFolderInsideInfo = GenFolderInsideInfo(
            it.parentUuid,
            it.ownerFaceUuid,
            it.ownerFaceCloudId,
        )
    }
}
