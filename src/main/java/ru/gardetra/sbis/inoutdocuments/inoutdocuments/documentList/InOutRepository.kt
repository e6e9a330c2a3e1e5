/*
 * Declares the contract for an incoming or outgoing document list. A caller passes a registry type
 * and filters through the inherited listUpdates and receives ListUpdatesResult variants. The
 * single-document and batch actions return Completable, so the caller decides when they run.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.documentList

import io.reactivex.Completable
import java.util.UUID
import ru.gardetra.sbis.edo.passage.decl.config.PassageDI
import ru.gardetra.sbis.inout.decl.RegistryType
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.documentList.models.InOutAnchorSearchResult
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.documentList.models.InOutListStubType
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.filter.models.DocumentModelId
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.filter.models.InOutDocumentFilter
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils.EntityListRepository

/**
 * Binds the generic repository to this list's argument and result types. Implementations receive
 * arguments through the base type and must check for ListUpdatesArgs themselves, as
 * InOutRepositoryImpl does.
 */
interface InOutRepository :
    EntityListRepository<InOutRepository.ListUpdatesArgs, InOutRepository.ListUpdatesResult> {

    /**
     * As a data class, two instances with the same registry type and equal filters compare equal.
     */
    data class ListUpdatesArgs(
        val registryType: RegistryType,
        val filters: InOutDocumentFilter
    ) : EntityListRepository.ListUpdatesArgs()

    /**
     * Результат обновления списка документов.
     */
    sealed class ListUpdatesResult {

        /** Добавить документы в результирующий список */
        data class Add(
            val anchorDocumentUuid: List<InOutAnchorSearchResult>,
            val data: List<InOutItemViewModel>
        ) : ListUpdatesResult()

        /** Обновить документы в списке */
        data class Update(val data: List<InOutItemViewModel>) : ListUpdatesResult()

        /** Удалить документы из списка */
        data class Delete(val data: List<UUID>) : ListUpdatesResult()

        /** Ошибка актуализации списка */
        data class SyncError(val message: String) : ListUpdatesResult()

        /** Заглушка списка */
        data class Stub(
            val type: InOutListStubType,
            val message: String
        ) : ListUpdatesResult()
    }

    /** Открепить документ */
    fun detach(modelId: DocumentModelId): Completable

    /** Возвращает [PassageDI] строки документа */
    fun createPassageDI(modelId: DocumentModelId): PassageDI

    /** Отметить документы значком важный */
    fun setImportant(modelIds: ArrayList<DocumentModelId>, value: Boolean): Completable

    /** Прочитано/не прочитано */
    fun setReaded(modelIds: ArrayList<DocumentModelId>, value: Boolean): Completable
}
