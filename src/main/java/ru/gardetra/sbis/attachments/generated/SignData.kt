package ru.gardetra.sbis.attachments.generated

import java.util.UUID

/** Запись контроллера: подпись редакции вложения (поля - те, что показывает список подписей). */
class SignData(
    var id: UUID? = null, // идентификатор подписи
    var companyName: String? = null, // наименование организации подписанта
    var inn: String? = null, // ИНН
    var fullName: String? = null, // ФИО подписанта
    var isMy: Boolean = false // подпись текущего пользователя
) {

    override fun toString(): String = "SignData{id=$id,companyName=$companyName,inn=$inn,fullName=$fullName,isMy=$isMy}"
}
