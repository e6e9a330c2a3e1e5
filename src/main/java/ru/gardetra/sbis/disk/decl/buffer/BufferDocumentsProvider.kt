package ru.gardetra.sbis.disk.decl.buffer

import io.reactivex.Single
import ru.gardetra.sbis.disk.decl.params.DiskDocumentParams
import ru.gardetra.sbis.plugin_struct.feature.Feature

/** Документы буфера (последние переданные файлы). */
interface BufferDocumentsProvider : Feature {

    /** Документы последней передачи в буфер. */
    fun fetchLastTransactionDocs(): Single<List<DiskDocumentParams>>
}
