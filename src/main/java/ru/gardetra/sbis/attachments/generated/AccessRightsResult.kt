package ru.gardetra.sbis.attachments.generated

/**
 * Права доступа к файлу
 */
class AccessRightsResult(
    var accessRights: ArrayList<AccessRight> = ArrayList(), // права субъектов
    var userRights: AccessRightType = AccessRightType.READ // уровень доступа текущего пользователя
) {

    override fun toString(): String = "AccessRightsResult{accessRights=$accessRights,userRights=$userRights}"
}
