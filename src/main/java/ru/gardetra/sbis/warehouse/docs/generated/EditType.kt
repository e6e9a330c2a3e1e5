/*
 * Enumerates three edit levels: editable, confirm and read-only.
 */
package ru.gardetra.sbis.warehouse.docs.generated

enum class EditType { CAN_EDIT, CONFIRM, READ_ONLY }
