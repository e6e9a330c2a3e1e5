/*
 * Bridges the Activity Result API to OpeningScanActivity: createIntent builds the launch intent
 * from the host init params, and parseResult turns the returned intent back into a typed result,
 * yielding null when the result code is not RESULT_OK or no intent came back.
 */
package ru.gardetra.sbis.wrhdoc.presentation.scan.opening

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import ru.gardetra.sbis.wrhdoc.presentation.scan.opening.view.OpeningScanActivity

internal class OpeningScanActivityResultContract :
    ActivityResultContract<
        OpeningScanHostInputModuleContract.InitParams,
        OpeningScanHostInputModuleContract.Result?>() {
    override fun createIntent(
        context: Context,
        input: OpeningScanHostInputModuleContract.InitParams,
    ): Intent = OpeningScanActivity.createInstance(context, input)

    override fun parseResult(
        resultCode: Int,
        intent: Intent?,
    ): OpeningScanHostInputModuleContract.Result? =
        if (resultCode == Activity.RESULT_OK && intent != null) {
            OpeningScanActivity.extractResult(intent)
        } else {
            // A null here means a cancelled or empty return, which the host module drops instead
            // of reporting.
            null
        }
}
