package ru.gardetra.sbis.mobile.docflow.generated

/**
 * Метод облака: объект бизнес-логики, имя метода и версия API.
 */
class CloudMethodConfig(
    var blObjectName: String,
    var methodName: String,
    var versionApi: Long?
) {

    override fun toString(): String = "CloudMethodConfig{blObjectName=$blObjectName,methodName=$methodName,versionApi=$versionApi}"
}
