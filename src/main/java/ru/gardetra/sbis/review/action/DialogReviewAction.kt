/*
 * Demo review action that shows a yes/no question dialog on the given activity.
 */
package ru.gardetra.sbis.review.action

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import ru.gardetra.sbis.review.R

/**
 * Диалог «Оцените нас?» с ответами «Да» и «Нет» (демо).
 */
internal class DialogReviewAction : ReviewAction {

    override fun requestReview(activity: Activity) {
        // Both buttons have null listeners, so either one only dismisses the dialog.
        AlertDialog.Builder(activity)
            .setMessage(R.string.review_demo_dialog_question)
            .setPositiveButton(R.string.review_demo_dialog_yes, null)
            .setNegativeButton(R.string.review_demo_dialog_no, null)
            .show()
    }
}
