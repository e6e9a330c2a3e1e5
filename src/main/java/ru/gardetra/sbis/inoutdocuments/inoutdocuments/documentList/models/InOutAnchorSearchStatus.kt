package ru.gardetra.sbis.inoutdocuments.inoutdocuments.documentList.models

/**
 * Статус поиска документа с переданным якорем.
 *
 * @property TOP Найденный документ самый первый в списке.
 * @property ANCHOR_EXIST Якорь существует в списке документов, т.е. найден необходимый документ.
 * @property ANCHOR_NOT_EXIST Задаваемый якорь не существует в списке, используем опорную точку.
 */
enum class InOutAnchorSearchStatus {
    TOP,
    ANCHOR_EXIST,
    /**
     * The anchor is absent from the list; anchorId in the result then holds the nearest document.
     */
    ANCHOR_NOT_EXIST
}
