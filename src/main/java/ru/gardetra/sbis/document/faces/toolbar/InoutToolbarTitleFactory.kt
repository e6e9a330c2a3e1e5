package ru.gardetra.sbis.document.faces.toolbar

import ru.gardetra.sbis.design.profile_decl.util.PersonNameTemplate
import ru.gardetra.sbis.document.decl.data.Task
import ru.gardetra.sbis.document.faces.formatFaceName

/**
 * Класс-транслятор из данных документа в данные для заголовка документа исходящего входящего.
 */
class InoutToolbarTitleFactory : DocumentToolbarTitleFactory {

    /**
     * Only the first header face is used; with no header faces the title is an empty string.
     */
    override fun create(data: Task): ToolbarTitle =
        ToolbarTitle.Inout(
            data.headerFaces.firstOrNull()?.formatFaceName(PersonNameTemplate.SURNAME_NAME) ?: ""
        )
}
