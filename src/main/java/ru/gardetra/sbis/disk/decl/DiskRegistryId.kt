/*
 * Constant string identifiers for three disk registries: smart buffer, my documents and company
 * documents.
 */
package ru.gardetra.sbis.disk.decl

@Suppress("unused")
object DiskRegistryId {
    // Смартбуфер
    const val BUFFER_ID = "smartbuffer"

    // Мои документы
    const val MY_DOCUMENTS_ID = "mydocs"

    // Документы компании
    const val MY_COMPANY_DOCUMENTS_ID = "commondocs"
}
