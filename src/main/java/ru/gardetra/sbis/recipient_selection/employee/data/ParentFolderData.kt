/*
 * Value pair of a folder UUID and name; equality compares both fields.
 */
package ru.gardetra.sbis.recipient_selection.employee.data

import java.util.UUID

data class ParentFolderData(val uuid: UUID, val name: String)
