package ru.gardetra.sbis.document.faces.toolbar

import ru.gardetra.sbis.document.decl.data.Task

/**
 * Класс-транслятор из данных документа в данные для заголовка документа простой печатной формы.
 */
class SpfToolbarTitleFactory : DocumentToolbarTitleFactory {

    /**
     * The title is the regulation title only; faces are not used.
     */
    override fun create(data: Task): ToolbarTitle =
        ToolbarTitle.SimplePrintingForm(data.regulationTitle)
}
