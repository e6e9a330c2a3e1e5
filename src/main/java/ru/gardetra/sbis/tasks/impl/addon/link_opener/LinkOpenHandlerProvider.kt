/*
 * Supplies the tasks module's handler for links to task letters and documents. A link is resolved
 * by parsing its UUID and loading the document from the tasks repository on the io scheduler. The
 * result becomes either a task deeplink action or a document-by-model request, and an activity is
 * started from it on the main thread. Failed lookups, unparsable UUIDs, and review-item or
 * task-requirement documents go to the generic document-link opener.
 */
package ru.gardetra.sbis.tasks.impl.addon.link_opener

import android.annotation.SuppressLint
import android.content.Context
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import ru.gardetra.sbis.common.navigation.MenuNavigationItemType
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.deeplink.OpenTaskByUuidDeeplinkAction
import ru.gardetra.sbis.document.decl.TasksSourceSetKey
import ru.gardetra.sbis.document.decl.WithUuidAndEventUuidArgs
import ru.gardetra.sbis.document.decl.doc_opener.DocumentOpenModel
import ru.gardetra.sbis.document.decl.repository.DocumentRepository
import ru.gardetra.sbis.edo.doc.opener.decl.OpenDocByModelRequest
import ru.gardetra.sbis.tasks.impl.TasksPlugin
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreview
import ru.gardetra.sbis.toolbox_decl.linkopener.data.DocType
import ru.gardetra.sbis.toolbox_decl.linkopener.data.LinkDocSubtype
import ru.gardetra.sbis.toolbox_decl.linkopener.handler.LinkOpenHandler

/**
 * Реализация провайдера хэндлера для открытия ссылок на документы для модуля tasks.
 */
object LinkOpenHandlerProvider : LinkOpenHandler.Provider {

    /**
     * The getter has no backing field, so each read builds a new handler through the creator taken
     * from the DI component.
     */
    override val linkOpenHandler: LinkOpenHandler get() {
        return TasksPlugin.diComponent.dependency.linkOpenerHandlerCreator.create {
            on {
                type = DocType.TASK_LETTER
                accomplish(::accomplishDocument)
            }
            on {
                type = DocType.DOCUMENT
                // For DOCUMENT links, the REVIEW_ITEM and TASK_REQUIREMENTS subtypes skip the
                // repository lookup and go to the generic opener with the raw docUuid string;
                // every other subtype is resolved like a task letter.
                accomplish { preview: LinkPreview, context: Context ->
                    if (preview.docSubtype != LinkDocSubtype.REVIEW_ITEM && preview.docSubtype != LinkDocSubtype.TASK_REQUIREMENTS) {
                        accomplishDocument(preview, context)
                    } else {
                        openDocumentLink(context, preview.href, preview.docUuid)
                    }
                }
            }
        }
    }

    /**
     * Обработать документ из ссылки для открытия документов.
     * @param linkPreview кэшированные в ссылке данные о документе
     */
    @SuppressLint("CheckResult")
    private fun accomplishDocument(linkPreview: LinkPreview, context: Context) {

        val href = linkPreview.href
        // This flag later selects the task deeplink (true) or the document-by-model request
        // (false).
        val intentSource = linkPreview.isIntentSource

        // If docUuid can't be parsed, the link is opened generically without a UUID and no
        // repository request is made.
        val documentUuid = UUIDUtils.fromString(linkPreview.docUuid)
        if (documentUuid == null) {
            openDocumentLink(context, href)
            return
        }

        // skip(1) drops the first emission of updates and firstOrError takes the next one,
        // signalling an error if the stream ends before it; the lookup and mapping run on io, and
        // the result is handled on the main thread.
        TasksPlugin.diComponent.tasksRepository
            .updates(DocumentRepository.UpdatesArgs.create(DocumentRepository.ReadArgs.Uuids(documentUuid, null)))
            .skip(1)
            .firstOrError()
            .subscribeOn(Schedulers.io())
            .map { result -> result.createOpenRequest(intentSource, documentUuid) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { data, error -> context.onOpenResult(href, documentUuid, data, error) }
    }

    /**
     * Сформировать запрос на открытие документа.
     */
    private fun Result<DocumentRepository.UpdatesResult>.createOpenRequest(isTask: Boolean, documentUuid: UUID): Any? {
        // The type comes from the loaded document; a failed Result or a null anywhere in the chain
        // falls back to orEmpty(), and the request is still built.
        val type = getOrNull()?.data?.document?.document?.type.orEmpty()
        return if (isTask) {
            OpenTaskByUuidDeeplinkAction(documentUuid.toString(), null, type)
        } else {
            val args = WithUuidAndEventUuidArgs(documentUuid, null, type)
            OpenDocByModelRequest(
                docModel = DocumentOpenModel(docUuid = documentUuid, docType = type, args = args),
                moduleKey = TasksSourceSetKey.moduleKey
            )
        }
    }

    /**
     * Обработать открытие документа кликом по ссылке.
     */
    private fun Context.onOpenResult(href: String, documentUuid: UUID, openRequest: Any?, error: Throwable?) {
        // On error the subscriber gets null data, which lands in the else branch, so a failed
        // lookup opens the link generically with the UUID string.
        when (openRequest) {
            is OpenTaskByUuidDeeplinkAction -> openTaskDeeplink(openRequest)
            is OpenDocByModelRequest -> openDocByModel(openRequest)
            else -> openDocumentLink(this, href, documentUuid.toString())
        }
    }

    /**
     * Открыть документ по request'у.
     */
    private fun Context.openDocByModel(docOpenRequest: OpenDocByModelRequest) {
        startActivity(TasksPlugin.diComponent.dependency.createOpenIntent(this, docOpenRequest))
    }

    /**
     * Открыть задачу по deeplink'у.
     */
    private fun Context.openTaskDeeplink(openRequest: OpenTaskByUuidDeeplinkAction) {
        // The main activity gets the action under EXTRA_DEEPLINK_ACTION and is told to select the
        // MY_TASKS menu position.
        startActivity(
            TasksPlugin.diComponent.dependency.getMainActivityIntent()
                .putExtra("EXTRA_DEEPLINK_ACTION", openRequest)
                .putExtra("navigation_menu_position", MenuNavigationItemType.MY_TASKS)
        )
    }

    /**
     * Открыть ссылку на документ общим способом.
     */
    private fun openDocumentLink(context: Context, href: String, docUuid: String? = null) {
        TasksPlugin.diComponent.dependency.showDocumentLink(context, "", href, docUuid)
    }
}
