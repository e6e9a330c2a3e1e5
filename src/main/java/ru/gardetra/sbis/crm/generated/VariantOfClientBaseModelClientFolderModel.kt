/*
 * Holds either a client or a folder. The type field tells which of the two fields to read, and the
 * other field may be null.
 */
package ru.gardetra.sbis.crm.generated

/**
 * Клиент ([type] 1) или папка ([type] 0).
 */
class VariantOfClientBaseModelClientFolderModel(
    var type: Int,
    var fieldClientBaseModel: ClientBaseModel?,
    var fieldClientFolderModel: ClientFolderModel?
) {

    override fun toString(): String =
        "VariantOfClientBaseModelClientFolderModel{type=$type,client=$fieldClientBaseModel,folder=$fieldClientFolderModel}"
}
