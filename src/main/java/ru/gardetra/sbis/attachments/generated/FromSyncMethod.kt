/*
 * Sync methods a FileInfo record comes from, kept in fromSyncMethod.
 */
package ru.gardetra.sbis.attachments.generated

enum class FromSyncMethod {
    PACKAGE_IMPORT, ATTACH_LIST, ATTACH_LIST_FOLDER, READ_INFO, FORCED;
}
