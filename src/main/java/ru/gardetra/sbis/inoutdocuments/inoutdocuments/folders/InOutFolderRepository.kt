package ru.gardetra.sbis.inoutdocuments.inoutdocuments.folders

import io.reactivex.Completable
import io.reactivex.Single
import java.util.UUID
import ru.gardetra.sbis.document.decl.repository.EntityListRepository
import ru.gardetra.sbis.inout.decl.RegistryType
import ru.gardetra.sbis.mobile.default_vf.generated.ViewFilterItem

/**
 * Репозиторий папок для фрагментов с реестрами документов
 */
interface InOutFolderRepository : EntityListRepository<InOutFolderRepository.ListUpdatesArgs, InOutFolderRepository.ListUpdatesResult> {

    /**
     * Asynchronously resets the current selected document's folder parameters.
     *
     * @return A future execution to track the completion of the call.
     */
    fun resetDocumentFolder(): Completable

    /**
     * Asynchronously selects the document's folder specified by the given folderId.
     *
     * @return A future execution that emits the title of the selected folder.
     */
    fun selectDocumentFolder(folderId: UUID): Single<String>

    /**
     * Аргументы для получения плиток в шапке реестра
     * @param registryType тип реестра
     */
    data class ListUpdatesArgs(
        val registryType: RegistryType
    ) : EntityListRepository.ListUpdatesArgs()

    /**
     * @property data список плиток в шапке реестра
     */
    data class ListUpdatesResult(
        val data: List<ViewFilterItem>
    )

}
