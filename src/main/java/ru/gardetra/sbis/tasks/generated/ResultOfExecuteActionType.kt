/*
 * Five results in fixed order; CLOSE_TASK_CARD comes first at ordinal 0.
 */
package ru.gardetra.sbis.tasks.generated

enum class ResultOfExecuteActionType {
    CLOSE_TASK_CARD,
    SIGN_APPROVED,
    SIGN_DECLINED,
    DECRYPT_APPROVED,
    DECRYPT_DECLINED;
}
