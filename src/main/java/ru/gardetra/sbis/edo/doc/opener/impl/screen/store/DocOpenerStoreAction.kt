package ru.gardetra.sbis.edo.doc.opener.impl.screen.store

import ru.gardetra.sbis.edo.doc.opener.decl.card.factory.PrintFormDocCardFactory
import ru.gardetra.sbis.edo.doc.opener.decl.doc_model.DocModel
import ru.gardetra.sbis.edo.doc.opener.decl.doc_model.DocPrintFormId

/**
 * Action с эффетами, связанными с загрузкой документов при помощи API.
 */
internal sealed interface DocOpenerStoreAction {

    /**
     * Получение типа документа на основе deeplink.
     */
    class GetDocType(val docUrl: String, val docTitle: String, val moduleKey: String? = null) : DocOpenerStoreAction

    /**
     * Сопоставление доступных фабрик карточек под полученную [docModel].
     * @param docModel данные документа.
     */
    class SearchAppliedDocCard(val docModel: DocModel, val moduleKey: String?) : DocOpenerStoreAction

    /**
     * Проверка формы печата документа на наличие такого [docModel].
     * @param docModel данные документа.
     */
    class CheckPrintFormExistence(val docModel: DocModel, val moduleKey: String?) : DocOpenerStoreAction

    /**
     * Синхронизировать шаблон формы печати для [docModel].
     * @param docModel данные документа.
     * @param cardFactory фабрика карточки формы печати.
     */
    class SyncPrintForm(val docModel: DocModel, val cardFactory: PrintFormDocCardFactory) : DocOpenerStoreAction

    /**
     * Получить данные шаблона формы печати для [docModel].
     * @param docModel данные документа.
     * @param cardFactory фабрика карточки формы печати.
     * @param printFormModel данные формы печати.
     */
    class ReceivePrintForm(
        val docModel: DocModel,
        val cardFactory: PrintFormDocCardFactory,
        val printFormModel: DocPrintFormId
    ) : DocOpenerStoreAction
}
