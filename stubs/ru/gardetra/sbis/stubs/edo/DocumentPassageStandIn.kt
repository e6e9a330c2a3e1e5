/*
 * Заглушка: стоит вместо контроллера прохождения документа (mobile.docflow.generated.IPassage) нативной
 * библиотеки libsbis-app-controller и его сервера. Документы с их этапами и переходы регламентов - те же
 * данные сервера, что у массового прохождения ([MassPassagesServer]).
 * Выбор перехода показывает переходы из этапа документа; выполнение переводит документ на этап, в который
 * ведёт переход, если обязательные на этапе доп. поля документа заполнены (иначе ответ - их список), и задача документа
 * рассылает событие изменения карточки (TaskCardsStore); переход с подписью
 * без сертификата открывает окно подписи, а подпись и сертификаты для неё
 * даёт только инициализированный криптопровайдер (без лицензии его нет: ответ - его состояние); отправка документа
 * контрагенту подписывается так же - ответ тот же. Доп. поля к проверке перед
 * прохождением - обязательные поля документа (его читает [DocflowTimelineStore]) на данном этапе.
 */
package ru.gardetra.sbis.stubs.edo

import java.util.ArrayList
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.crud.generated.DataRefreshCallback
import ru.gardetra.sbis.crud.generated.Subscription
import ru.gardetra.sbis.cryptography.generated.Certificate
import ru.gardetra.sbis.docface.generated.DocFace
import ru.gardetra.sbis.mobile.docflow.generated.CertsForSign
import ru.gardetra.sbis.mobile.docflow.generated.IPassage
import ru.gardetra.sbis.mobile.docflow.generated.PassExecDocInfo
import ru.gardetra.sbis.mobile.docflow.generated.PassageActionEvent
import ru.gardetra.sbis.mobile.docflow.generated.PassageException
import ru.gardetra.sbis.mobile.docflow.generated.PassageExecutorsFilter
import ru.gardetra.sbis.mobile.docflow.generated.PassageWarningException
import ru.gardetra.sbis.mobile.docflow.generated.PassagesInfo
import ru.gardetra.sbis.mobile.docflow.generated.SigningInfo
import ru.gardetra.sbis.mobile.docflow.generated.UiPassageListener
import ru.gardetra.sbis.regulation.generated.AdditionalFields
import ru.gardetra.sbis.regulation.generated.Passage
import ru.gardetra.sbis.stubs.crypto.CryptoMobileApiStore
import ru.gardetra.sbis.stubs.tasks.TaskCardsStore
import ru.gardetra.sbis.stubs.tasks.TasksStore

/** Прохождение документов по их регламентам. */
object DocumentPassageStandIn : IPassage() {

    /** Комментарии к этапам документов. */
    private val comments = ConcurrentHashMap<UUID, String>()

    private fun document(docUuid: UUID): MassPassagesServer.Document =
        MassPassagesServer.documents.read(docUuid) ?: throw PassageException(0, "no document $docUuid", "Документ не найден")

    override fun selectAndExecute(
        docUuid: UUID,
        passageUuid: UUID?,
        passage: Passage?,
        certs: Certificate?,
        comment: String?,
        passageUid: UUID?,
        uiListener: UiPassageListener?
    ): Boolean {
        val document = document(docUuid)
        if (passage == null) {
            val passages = MassPassagesServer.passages.filter { it.fromPhase == document.phase.uuid }
            uiListener?.drawPassagesInfo(
                PassagesInfo(ArrayList(passages), null, ArrayList(), "", passageUuid?.let(comments::get))
            )
            return false
        }
        if (passage.fromPhase != document.phase.uuid || passage.toPhases.isEmpty()) {
            val message = "Переход «${passage.title}» недоступен документу на этапе «${document.phase.title}»"
            throw PassageWarningException(0, message, message)
        }
        val empty = DocflowTimelineStore.read(docUuid)?.additionalFields?.let { DocflowTimelineStore.emptyRequiredFields(it, document.phase.uuid) }
        if (!empty.isNullOrEmpty()) {
            uiListener?.handleNecessaryAddFields(empty.mapTo(ArrayList()) { it.id })
            return false
        }
        if (passage.needSign) {
            if (certs == null) {
                uiListener?.drawSigningInfoDialog(SigningInfo(ArrayList(), 0L, 0L, passage, passageUuid ?: UUID.randomUUID()))
                return false
            }
            noProvider()
        }
        if (!comment.isNullOrEmpty() && passageUuid != null) comments[passageUuid] = comment
        MassPassagesServer.documents.update(document.apply { phase = passage.toPhases.first() })
        TasksStore.tasks.read(docUuid)?.let { TaskCardsStore.notifyTask(it, isNew = false) }
        uiListener?.afterPassageExecute(passage)
        return true
    }

    override fun cancelOperation(docUuid: UUID, passageUuid: UUID?): Boolean = MassPassagesServer.documents.read(docUuid) != null

    override fun saveCommentary(docUuid: UUID, eventId: UUID, comment: String): Boolean {
        document(docUuid)
        comments[eventId] = comment
        return true
    }

    /** Доп. поля, которые документ должен заполнить на этапе [passageUuid] (его передают вызывающие), чтобы пройти его. */
    override fun getAddFieldsToValidate(docUuid: UUID, passageUuid: UUID?): ArrayList<UUID> {
        val document = DocflowTimelineStore.read(docUuid) ?: throw PassageException(0, "no document $docUuid", "Документ не найден")
        return DocflowTimelineStore.requiredFields(document.additionalFields ?: AdditionalFields(), passageUuid).mapTo(ArrayList()) { it.id }
    }

    /** Сертификаты для подписи даёт только инициализированный криптопровайдер (без лицензии его нет): ответ - его состояние. */
    override fun getCertsForSign(passageId: Long, register: Long?, passage: Passage): CertsForSign = noProvider()

    private fun noProvider(): Nothing {
        val message = CryptoMobileApiStore.getCryptoStatusMsg()
        throw PassageException(CryptoMobileApiStore.getCryptoStatus(), message, message)
    }

    private fun unsupported(): Nothing = throw UnsupportedOperationException("Не заменено на хосте")

    override fun createPassageExecutors(docsInfoMap: HashMap<String, PassExecDocInfo>) = unsupported()
    override fun currentPassages(filter: PassageExecutorsFilter): PassagesInfo = unsupported()
    override fun stopDocflow(docUuid: UUID, uiListener: UiPassageListener?): Boolean = unsupported()
    /** Документ уходит контрагенту подписанным сертификатом пользователя: его даёт только криптопровайдер. */
    override fun sendToContractor(
        docUuid: UUID?, passageUid: String?, certThumbprint: Certificate?, tag: String?, uiListener: UiPassageListener?
    ): Boolean = noProvider()
    override fun restartDocflow(docUuid: UUID, uiListener: UiPassageListener?): Boolean = unsupported()
    override fun sendForApproval(docExtId: String, executor: DocFace, comment: String?, attachments: ArrayList<FileInfo>): Boolean =
        unsupported()
    override fun sendForApproval(docExtId: String, executor: DocFace, comment: String?, regUuid: UUID?): Boolean = unsupported()
    override fun bindAttachments(docUuid: UUID, passageUuid: UUID?, attachments: ArrayList<FileInfo>, bRestart: Boolean): Boolean =
        unsupported()
    override fun deleteAttachments(docUuid: UUID, passageUuid: UUID?, attachments: ArrayList<FileInfo>): Boolean = unsupported()
    override fun attachList(docUuid: UUID, passageUuid: UUID?): ArrayList<FileInfo> = unsupported()
    override fun rollbackPhase(eventId: UUID, docExtId: String): Boolean = unsupported()
    override fun passageAction(): PassageActionEvent = unsupported()
    override fun setRemoteSignificantCallback(callback: DataRefreshCallback?): Subscription = unsupported()
    override fun setActivateCertificateCallback(callback: DataRefreshCallback?): Subscription = unsupported()
}
