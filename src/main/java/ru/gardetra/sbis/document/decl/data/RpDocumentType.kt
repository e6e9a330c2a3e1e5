package ru.gardetra.sbis.document.decl.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Тип доумента из настройки
 *
 * @param docType        тип документа ?
 * @param subDocType     подтип документа ?
 * @param accessAreas    список областей доступа (названия)
 * @param dialogComponent название сервиса запускающего при диалог создания документа из подменю
 * @param endPoint       endPont документа, по этой строке можно вызвать id документа или сервис диалога создания
 * @param typeId         типа документа
 * @param title          наименование типа документа
 * @param isEdo          признак является ли ЭДО
 * @param isMobileViewPrintForm whether the print form should be displayed for the document type on mobile
 * @param modulePriority приоритет модуля
 */
@Parcelize
data class RpDocumentType(
        val docType: String,
        val subDocType: String,
        val accessAreas: List<String>,
        val dialogComponent: String,
        val endPoint: String,
        val typeId: RpDocumentTypeId,
        val title: String,
        val isEdo: Boolean,
        val isMobileViewPrintForm: Boolean,
        val modulePriority: Short
) : Parcelable
