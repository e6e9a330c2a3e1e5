/*
 * Implements the timeline data source by wrapping calls on one lazily created MobileDocflow in
 * RxJava sources. Nothing runs until subscription. The fromCallable methods each make a single
 * call and emit its result. hasTimeLine instead registers a listener and succeeds from its
 * callback. Every method reaches the docflow through mobileDocflow, so they all share the instance
 * built from the inventory document type's controller.
 */
package ru.gardetra.sbis.wrhdoc.domain.timeline

import io.reactivex.Maybe
import io.reactivex.Single

import java.util.UUID

import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.attachments.generated.IAttachment
import ru.gardetra.sbis.mobile.docflow.generated.DocPhases
import ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow
import ru.gardetra.sbis.mobile.docflow.generated.TimelineListener
import ru.gardetra.sbis.warehouse.docs.generated.Controller
import ru.gardetra.sbis.wrhdoc.data.mapper.DocumentTypeMapper
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType

/**
 * Имплементация источника данных для работы с таймлайнами документов
 */
class DocFlowDataSourceImpl : DocFlowDataSource {

    /**
     * Built on first access, so constructing this class does not touch the controller. The
     * inventory type is mapped through unMatchDocumentType before the controller lookup.
     */
    private val defaultMobileDocflow: Lazy<MobileDocflow> = lazy {
        Controller.instance(DocumentTypeMapper.unMatchDocumentType(DocumentType.INVENTORY)).docflow()
    }

    override val mobileDocflow: Lazy<MobileDocflow> = defaultMobileDocflow

    private fun resolveMobileDocflow(): MobileDocflow = mobileDocflow.value

    override fun generatePdfFile(docUuid: UUID): Maybe<FileInfo> = Maybe.fromCallable<FileInfo> {
        // Only the first generated file is read. An empty list gives null, which
        // Maybe.fromCallable turns into an empty completion.
        resolveMobileDocflow().generateXmlFiles(docUuid, false).firstOrNull()?.let {
            IAttachment.getAttachment().readByUuid(it.attachId!!, it.redactionId)
        }
    }

    /**
     * Succeeds once, with true when the delivered DocPhases has any values. The isDisposed check
     * skips later refreshes after the emitter has finished.
     */
    override fun hasTimeLine(docUuid: UUID): Single<Boolean> = Single.create { emitter ->
        resolveMobileDocflow().timeLineByUuid(docUuid, object : TimelineListener() {
            override fun refreshTimeline(timeline: DocPhases) {
                if (!emitter.isDisposed) {
                    emitter.onSuccess(timeline.values.isNotEmpty())
                }
            }

            // Message counters do not affect the yes/no answer, so they are ignored.
            override fun refreshMsgCounters(p0: Long, p1: Long) = Unit
        })
        // Runs on disposal or after success, and stops timeline listening on the same shared
        // docflow.
        emitter.setCancellable {
            resolveMobileDocflow().stopListenForTimeline()
        }
    }

    override fun makeDocSeen(docUuid: UUID) = Single.fromCallable { resolveMobileDocflow().makeDocSeen(docUuid) }

    override fun postTheDocument(docExtId: String): Single<Boolean> = Single.fromCallable {
        resolveMobileDocflow().postTheDocument(docExtId)
    }

    override fun cancelPostingTheDocument(docExtId: String): Single<Boolean> = Single.fromCallable {
        resolveMobileDocflow().cancelDocumentPosting(docExtId)
    }

    override fun buildDocumentLink(docUuid: UUID): Single<String> = Single.fromCallable {
        resolveMobileDocflow().buildDocumentLink(docUuid)
    }
}
