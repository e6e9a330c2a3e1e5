/*
 * A serializable hook that turns a document UUID and warehouse document type into its card
 * fragment.
 */
package ru.gardetra.sbis.wrhdoc.domain

import androidx.fragment.app.Fragment

import java.io.Serializable
import java.util.UUID

import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType

interface WarehouseDocCardProvider : Serializable {
    fun createFragment(uuid: UUID, documentType: DocumentType): Fragment
}
