package ru.gardetra.sbis.edo.passage.domain

import android.os.Parcelable
import ru.gardetra.sbis.cryptography.generated.Certificate
import ru.gardetra.sbis.cryptography.generated.CertificateOperation
import ru.gardetra.sbis.cryptography.generated.OnCryptographyApiEventEvent
import ru.gardetra.sbis.message_panel.interactor.attachments.MessagePanelAttachmentsInteractor
import ru.gardetra.sbis.regulation.generated.Passage

/**
 * Исполнитель регламентированного прохождения документа.
 */
internal interface PassageExecutor : Parcelable {

    /**
     * Выполнить прохождение
     * @param certificate сертификат для подписи
     * @param comment комментарий
     */
    suspend fun execute(passage: Passage, certificate: Certificate? = null, comment: String? = null)

    /**
     * Сохранить комментарий.
     * @param comment строка с комментарием
     */
    suspend fun saveComment(comment: String)

    /**
     * Запустить единственное прохождение
     */
    suspend fun startSinglePassage()

    /**
     * Настройка исполнителя
     * * передаём [PassageExecutionListener]
     */
    fun setup(listener: PassageExecutionListener)

    /**
     * Ожидание события крипто
     */
    suspend fun listenOnCryptographyEvent(): OnCryptographyApiEventEvent

    /**
     * Отмена активации сертификата MyDSS
     */
    suspend fun cancelMyDSSCertificateActivation(operation: CertificateOperation)

    /**
     * Интерактор для работы с вложениями
     */
    val attachmentsInteractor: MessagePanelAttachmentsInteractor

    /**
     * Отмена выполнения
     */
    suspend fun cancel()
}
