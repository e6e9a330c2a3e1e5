package ru.gardetra.sbis.login.common.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract

/**
 * Вход через приложение соцсети: запуск его [Intent]; результат - данные входа, null - без них.
 */
class SocialAppContract : ActivityResultContract<Intent, Bundle?>() {

    override fun createIntent(context: Context, input: Intent): Intent = input

    override fun parseResult(resultCode: Int, intent: Intent?): Bundle? =
        intent?.extras?.takeIf { resultCode == Activity.RESULT_OK }
}
