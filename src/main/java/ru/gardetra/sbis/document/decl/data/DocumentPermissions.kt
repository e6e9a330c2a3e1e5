package ru.gardetra.sbis.document.decl.data

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Объект, содержащий флаги с информацией о действиях, возможных для некоторого документа.
 *
 * @param canEdit                разрешено редактирование.
 * @param canDelete              разрешено удаление.
 * @param canPost                разрешено проведение.
 * @param canRecover             разрешено восстановление.
 * @param canRead                разрешено чтение.
 * @param canChangeResponsible   разрешена смена ответственного.
 * @param canCopy                разрешено копирование.
 * @param canColorMark           разрешено назначение цветной отметки.
 * @param canPlusMark            разрешено назначение "плюса".
 * @param canImportanceFlag      разрешено назначение флага "важность".
 * @param canCloseEdit           разрешено закрытие для редактирования.
 * @param canCancellation        разрешено аннулирование.
 * @param canBindAttachments     разрешена привязка вложений.
 *
 */
@Parcelize
data class DocumentPermissions(
    val canEdit: Boolean,
    val canDelete: Boolean,
    val canPost: Boolean,
    val canRecover: Boolean,
    val canRead: Boolean,
    val canChangeResponsible: Boolean,
    val canCopy: Boolean,
    val canColorMark: Boolean,
    val canPlusMark: Boolean,
    val canImportanceFlag: Boolean,
    val canCloseEdit: Boolean,
    val canCancellation: Boolean,
    val canBindAttachments: Boolean
) : Parcelable
