package ru.gardetra.sbis.auth_request_code.host.presentation.router

import android.content.Context

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment

import ru.gardetra.sbis.auth_request_code.AuthRequestCodePlugin
import ru.gardetra.sbis.auth_request_code.code.presentation.RequestCodeFragment
import ru.gardetra.sbis.auth_request_code.host.presentation.CodeHostFragment
import ru.gardetra.sbis.consent.consent.ConsentFragment
import ru.gardetra.sbis.design_dialogs.toastcompat.SimpleToastDialog
import ru.gardetra.sbis.login.common.R
import ru.gardetra.sbis.login.common.utils.AuthDialogHelper
import ru.gardetra.sbis.login.common.utils.ViewDelegate
import ru.gardetra.sbis.login.common.utils.doIfNotEmpty
import ru.gardetra.sbis.login.common.utils.runOnUi
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner

/**
 * Роутер фрагмента [CodeHostFragment]
 */
class CodeHostRouter(
      val context: Context,
      val hostFragment: CodeHostFragment,
      val commandRunner: FragmentCommandRunner<CodeHostFragment>,
      @IdRes val containerId: Int
) : ViewDelegate {

   /**
    * Метод добавления фрагмента в бэкстек окна запроса кода подтверждения
    *
    * @param withAnimation - анимировать переключение или нет
    * @param provider      - поставщик фрагмента, который нужно отобразить
    */
   fun showFragment(
      withAnimation: Boolean = false,
      provider: () -> Fragment
   ) {
      // The provider runs inside the command, so the fragment is created only when the command
      // executes.
      commandRunner.runCommandSticky { _, fm ->
         val fragment = provider()
         // The class's canonical name is both the tag and the back stack entry name, so screens of
         // the same class share one tag.
         fm.beginTransaction()
            .apply {
               if (withAnimation) {
                  // The same pair serves both entering and popping, so going back plays the same
                  // slide as opening.
                  setCustomAnimations(
                     R.anim.auth_common_slide_top, R.anim.auth_common_slide_down,
                     R.anim.auth_common_slide_top, R.anim.auth_common_slide_down
                  )
               }
            }
            .add(containerId, fragment, fragment::class.java.canonicalName)
            .addToBackStack(fragment::class.java.canonicalName)
            .commit()
      }
   }

   /**
    * Отображает фрагмент с экраном запроса кода подтверждения
    */
   fun showRequestCodeScreen() {
      showFragment {
         RequestCodeFragment()
      }
   }

   /**
    * Переход на экран авторизации по логину и паролю
    *
    * @param phone       - номер телефона, передаваемый на экран авторизации
    * @param withSberbox - флаг, передаваемый навигатору вместе с номером телефона
    */
   fun goToLoginScreen(
      phone: String,
      withSberbox: Boolean = false
   ) {
      (hostFragment.parentFragment as? RequestCodeNavigator)
         ?.goToLoginScreen(phone, withSberbox)
   }

   /**
    * Переход на предыдущий фрагмент
    */
   fun navigateBack() {
      // Goes through the activity's back handling rather than the child fragment manager. It does
      // nothing when the host is not attached to an activity.
      hostFragment.activity?.onBackPressed()
   }

   /**
    * Переход на предыдущий фрагмент, если бэкстек больше 1
    */
   fun onBackPressed(): Boolean {
      // Pops only while more than one entry remains, so the first screen in the host always stays;
      // false means the back press was not consumed here.
      if (hostFragment.childFragmentManager.backStackEntryCount > 1) {
         hostFragment.childFragmentManager.popBackStack()
         return true
      }
      return false
   }

   /**
    * Успешная сверка кода: возврат назад и оповещение родительского фрагмента
    */
   fun onCodeConfirmed() {
      commandRunner.runCommandSticky { fragment, _ ->
         (fragment.parentFragment as? CodeConfirmationListener)?.let {
            // The host steps back before the parent is notified. Nothing happens at all if the
            // parent is not a CodeConfirmationListener.
            navigateBack()
            it.onCodeConfirmed()
         }
      }
   }

   /**
    * Переключение на фрагмент просмотра лицензионного соглашения
    *
    * @param targetFragment - фрагмент, который запрашивает ресурсы для диалога с соглашением
    */
   fun showAgreementFragment(targetFragment: Fragment) {
      showFragment(true) {
         ConsentFragment.newInstance(targetFragment, ConsentFragment.REQUEST_CODE_AGREEMENT)
      }
   }

   /**
    * Метод добавления фрагмента с окном авторизации через Apple в бэкстек окна запроса кода подтверждения
    */
   fun showAppleFragment() {
      // No screen is shown when the social feature is unavailable.
      AuthRequestCodePlugin.socialFeature?.get()?.let { feature ->
         showFragment { feature.getAppleFragment()!! }
      }
   }

   /**
    * Метод добавления фрагмента с окном авторизации через ЕСИА в бэкстек окна запроса кода подтверждения
    */
   fun showEsiaFragment() {
      AuthRequestCodePlugin.socialFeature?.get()?.let { feature ->
         showFragment { feature.getEsiaFragment()!! }
      }
   }

   override fun showErrorMessage(errorMessage: String) {
      runOnUi {
         commandRunner.runCommandSticky { _, fragmentManager ->
            AuthDialogHelper.showMessageDialog(
               AuthDialogHelper.DIALOG_CODE_ERROR,
               AuthDialogHelper.DIALOG_CODE_ERROR_TAG,
               fragmentManager,
               context,
               false,
               context.getString(R.string.auth_common_error),
               errorMessage
            )
         }
      }
   }

   override fun showToastMessage(message: String?) {
      runOnUi {
         // A null or empty message shows no toast.
         message.doIfNotEmpty {
            SimpleToastDialog.showToast(context, it)
         }
      }
   }
}
