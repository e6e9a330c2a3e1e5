/*
 * Translates view model requests into actions on the hosting fragment. Each action is handed to
 * the injected FragmentCommandRunner instead of touching the fragment directly. Navigating back,
 * returning a chosen account token as a fragment result, and showing a toast all go through the
 * same runner.
 */
package ru.gardetra.sbis.auth_shared.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner
import ru.gardetra.sbis.design_dialogs.toastcompat.SimpleToastDialog
import javax.inject.Inject

/**
 * Router, отправленный в слой UI.
 */
internal class SharedRouter @Inject constructor(
    private val runner: FragmentCommandRunner<Fragment>
) {

    /**
     * @see requireActivity().onBackPressed
     */
    fun navigateBack() {
        runner.runCommandSticky { sharedFragment, _ ->
            sharedFragment.requireActivity().onBackPressed()
        }
    }

    /**
     * Обработчик выбора аккаунта пользователя.
     * Отдает выбранный токен аккаунта в результаты фрагмента
     */
    fun onAccountSelectedWith(token: String) {
        runner.runCommandSticky { sharedFragment, _ ->
            val bundle = Bundle()
            // The listener in the parent fragment manager must read the token under this key, for
            // the request key "SHARED_FEATURE_RESULT".
            bundle.putString("SHARED_FEATURE_RESULT_TOKEN_KEY", token)
            sharedFragment.parentFragmentManager.setFragmentResult("SHARED_FEATURE_RESULT", bundle)
        }
    }

    fun showToast(message: String){
        runner.runCommandSticky { sharedFragment, _ ->
            SimpleToastDialog.showToast(sharedFragment.requireContext(), message)
        }
    }

}
