/*
 * Translates the sync-method value between the generated FromSyncMethod and
 * FileInfoFromSyncMethod, each constant to the constant of the same name. The outer class maps
 * generated to declared and the nested ToController maps back; FileInfoMapper and its ToController
 * use them for the fromSyncMethod field.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.attachments.generated.FromSyncMethod
import ru.gardetra.sbis.document.decl.data.attachments.FileInfoFromSyncMethod

internal class FileInfoFromSyncMethodMapper : BaseMapper<FromSyncMethod, FileInfoFromSyncMethod>() {

    /**
     * The when has no else branch, so any constant added to FromSyncMethod needs a case here
     * before this compiles.
     */
    override fun map(it: FromSyncMethod) =
        when (it) {
            FromSyncMethod.ATTACH_LIST -> FileInfoFromSyncMethod.ATTACH_LIST
            FromSyncMethod.ATTACH_LIST_FOLDER -> FileInfoFromSyncMethod.ATTACH_LIST_FOLDER
            FromSyncMethod.FORCED -> FileInfoFromSyncMethod.FORCED
            FromSyncMethod.PACKAGE_IMPORT -> FileInfoFromSyncMethod.PACKAGE_IMPORT
            FromSyncMethod.READ_INFO -> FileInfoFromSyncMethod.READ_INFO
        }

    class ToController : BaseMapper<FileInfoFromSyncMethod, FromSyncMethod>() {

        override fun map(it: FileInfoFromSyncMethod) =
            when (it) {
                FileInfoFromSyncMethod.ATTACH_LIST -> FromSyncMethod.ATTACH_LIST
                FileInfoFromSyncMethod.ATTACH_LIST_FOLDER -> FromSyncMethod.ATTACH_LIST_FOLDER
                FileInfoFromSyncMethod.FORCED -> FromSyncMethod.FORCED
                FileInfoFromSyncMethod.PACKAGE_IMPORT -> FromSyncMethod.PACKAGE_IMPORT
                FileInfoFromSyncMethod.READ_INFO -> FromSyncMethod.READ_INFO
            }
    }
}
