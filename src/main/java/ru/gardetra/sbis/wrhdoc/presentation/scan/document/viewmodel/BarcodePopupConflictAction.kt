package ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel

/**
 * Класс, описывающий внутренне представление действия при конфликте со сканированным обьектом
 */
data class BarcodePopupConflictAction(
    val type: ConflictActionType,
    val title: String,
    @ActionCodeDef val actionCode: Int
)
