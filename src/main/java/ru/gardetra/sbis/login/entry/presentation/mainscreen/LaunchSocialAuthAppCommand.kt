package ru.gardetra.sbis.login.entry.presentation.mainscreen

import android.content.Intent

import androidx.fragment.app.FragmentManager

import ru.gardetra.sbis.login.entry.presentation.mainscreen.view.EntryFragment

/**
 * Команда на запуск активити авторизации через соцсети
 *
 * @param intent интент запуска
 *
 */
internal class LaunchSocialAuthAppCommand(

    private val intent: Intent,
) : (EntryFragment, FragmentManager) -> Unit {

    override fun invoke(
        fragment: EntryFragment,
        fm: FragmentManager,
    ) = launchSocialAuthApp(fragment, fm)

    /**
     * Запустить приложение авторизации через соцсети
     * @param fr [EntryFragment]
     * @param fm [FragmentManager]
     */
    private fun launchSocialAuthApp(
        fr: EntryFragment,
        fm: FragmentManager,
    ) {
        // The intent captured at construction is launched through the socialAppLauncher of the
        // fragment supplied when the command runs.
        fr.socialAppLauncher.launch(intent)
    }
}
