package ru.gardetra.sbis.inoutdocuments.inoutdocuments.filter.models

import java.util.UUID

/**
 * Структура описывающая список папок фильтра
 *
 *@param id - id действия фильтра
 *@param title - заголовок действия фильтра
 *@param isShowReset - признак, показывать ли данную категорию в списке действий по сбросу
 */
data class InOutFilterFolder(val id: UUID?, val title: String, var isShowReset: Boolean = false)
