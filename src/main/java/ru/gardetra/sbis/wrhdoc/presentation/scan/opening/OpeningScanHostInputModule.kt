/*
 * Registers the opening-scan activity contract with a caller and returns a launcher that starts
 * it. Results pass through the contract's parseResult, and deliverResult forwards only non-null
 * ones to onResult, so a cancelled scan triggers no callback.
 */
package ru.gardetra.sbis.wrhdoc.presentation.scan.opening

import androidx.activity.result.ActivityResultCaller

/**
 * Implementation of [OpeningScanHostInputModuleContract]
 */
internal class OpeningScanHostInputModule : OpeningScanHostInputModuleContract {

    override fun register(
        caller: ActivityResultCaller,
        onResult: (OpeningScanHostInputModuleContract.Result) -> Unit,
    ): OpeningScanHostInputModuleContract.Launcher {
        // registerForActivityResult must be called before the caller reaches STARTED, so register
        // has the same timing rule.
        val activityLauncher = caller.registerForActivityResult(
            OpeningScanActivityResultContract()
        ) { deliverResult(onResult, it) }
        // Wraps the AndroidX launcher so callers depend only on the module's Launcher interface.
        return object : OpeningScanHostInputModuleContract.Launcher {
            override fun launch(input: OpeningScanHostInputModuleContract.InitParams) {
                activityLauncher.launch(input)
            }
        }
    }

    private companion object {

        /**
         * Delivers the activity result to [onResult] if it is present.
         */
        fun deliverResult(
            onResult: (OpeningScanHostInputModuleContract.Result) -> Unit,
            result: OpeningScanHostInputModuleContract.Result?
        ) {
            if (null != result) {
                onResult.invoke(result)
            }
        }

    }
}
