package ru.gardetra.sbis.edo.doc.opener.impl

import ru.gardetra.sbis.edo.doc.opener.decl.card.factory.AppliedDocCardFactory
import ru.gardetra.sbis.edo.doc.opener.decl.card.factory.PrintFormDocCardFactory
import ru.gardetra.sbis.edo.doc.opener.impl.webview.WebviewDocCardFactory

/**
 * Провайдер фабрик карточек для открытия документов.<br>
 *
 * @property appliedCardFactories список зарегистрированных фабрик карточек для конкретных документов.
 * @property printFormCardFactory фабрика печатной формы, если карта содержит только печатные формы.
 * @property webviewCardFactory фабрика webview.
 *
 * @see AppliedDocCardFactory
 * @see PrintFormDocCardFactory
 * @see WebviewDocCardFactory
 */
interface DocCardFactoryProvider {

    /**
     * Holds factories in registration order and may grow after it is first read.
     */
    val appliedCardFactories: List<AppliedDocCardFactory>
    /**
     * Null when no print-form factory is provided, so callers must handle that case.
     */
    val printFormCardFactory: PrintFormDocCardFactory?
    val webviewCardFactory: WebviewDocCardFactory
}
