package ru.gardetra.sbis.attachments.generated

import java.util.UUID

/**
 * Фильтр списка вложений
 */
class AttachmentFilter(
    var objectName: String? = null, // имя объекта бизнес-логики
    var catalogIds: ArrayList<UUID> = ArrayList(), // каталоги (документы), к которым прикреплены файлы
    var cloudObjectId: String? = null, // облачный объект
    var cloudFolder: String? = null, // облачная папка
    var all: Boolean = false, // все файлы облачной папки
    var folder: UUID? = null, // папка диска
    var ids: ArrayList<Long> = ArrayList(), // локальные идентификаторы вложений
    var addEmployeeAttachments: Boolean = false, // вложения сотрудников из чата документа
    var additionalParameters: ArrayList<AdditionalParameter> = ArrayList(), // дополнительные параметры
    var hiddenState: HiddenState? = null, // какие файлы показывать по скрытости
    var hidden: Boolean? = null, // скрытые файлы
    var orderByPrintForm: Boolean = false, // печатные формы первыми
    var nav: Navigation = Navigation() // навигация
) {

    override fun toString(): String = "AttachmentFilter{objectName=$objectName,catalogIds=$catalogIds,cloudObjectId=$cloudObjectId,cloudFolder=$cloudFolder,all=$all,folder=$folder,ids=$ids,addEmployeeAttachments=$addEmployeeAttachments,additionalParameters=$additionalParameters,hiddenState=$hiddenState,hidden=$hidden,orderByPrintForm=$orderByPrintForm,nav=$nav}"
}
