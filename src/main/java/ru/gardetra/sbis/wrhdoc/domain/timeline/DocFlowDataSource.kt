/*
 * Declares a Feature that exposes document-flow actions for timelines as RxJava sources: PDF
 * generation, posting and cancelling, timeline presence, marking as seen and building a link.
 */
package ru.gardetra.sbis.wrhdoc.domain.timeline

import io.reactivex.Maybe
import io.reactivex.Single

import java.util.UUID

import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Интерфейс источника данных для работы с функционалом таймлайнов в осях
 */
interface DocFlowDataSource : Feature {

    /**
     * Docflow instance that implementations route their calls through.
     */
    val mobileDocflow: Lazy<MobileDocflow>

    /**
     * Maybe allows an empty result when no file is produced.
     */
    fun generatePdfFile(docUuid: UUID): Maybe<FileInfo>
    fun postTheDocument(docExtId: String): Single<Boolean>
    fun cancelPostingTheDocument(docExtId: String): Single<Boolean>
    fun hasTimeLine(docUuid: UUID): Single<Boolean>
    fun makeDocSeen(docUuid: UUID): Single<Boolean>
    fun buildDocumentLink(docUuid: UUID): Single<String>
}
