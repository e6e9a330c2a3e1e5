package ru.gardetra.sbis.document.faces.toolbar

import ru.gardetra.sbis.document.decl.data.faces.Face

/**
 * Интерфейс класса-транслятора из лиц документа в данные для заголовка документа.
 */
interface CardDraftToolbarTitleFactory {

    /**
     * Преобразовать данные о лицах [faces] в данные для тайтла.
     */
    fun create(faces: List<Face>): ToolbarTitle
}
