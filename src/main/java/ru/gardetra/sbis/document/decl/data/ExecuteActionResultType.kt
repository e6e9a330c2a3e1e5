/*
 * Lists kinds of action results; ExecuteButtonActionInfo keeps a list of them, and Parcelable lets
 * them pass between Android components.
 */
package ru.gardetra.sbis.document.decl.data

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Тип результата выполнения действия.
 */
@Parcelize
enum class ExecuteActionResultType: Parcelable{
    CLOSE_TASK_CARD,
    SIGN_APPROVED,
    SIGN_DECLINED,
    DECRYPT_APPROVED,
    DECRYPT_DECLINED;
}
