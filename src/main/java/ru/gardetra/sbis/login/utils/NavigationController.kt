package ru.gardetra.sbis.login.utils

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.subjects.Subject
import ru.gardetra.sbis.login.host.HostFragment
import ru.gardetra.sbis.verification_decl.login.event.NavigationEvent

/**
 * Вспомогательный класс для контроля перехода между корневыми навигационными экранами модулей авторизации.
 *
 * @param host          экзепляр [HostFragment], через который выполняется навигация.
 * @param navigationEvents сабджект, в который отправляются события навигации модулей авторизации.
 */
class NavigationController(
        private val host: HostFragment,
        private val navigationEvents: Subject<NavigationEvent>
) {
    /** Интегрировать контроллер в жизненный цикл хоста. */
    fun initialize() {
        host.lifecycle.addObserver(object : LifecycleObserver {

            @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
            fun register() {
                with(host.childFragmentManager) {
                    // Inside with, this is the child FragmentManager, so each back stack change
                    // reports its current depth.
                    addOnBackStackChangedListener { notifyBackStackChanged(this) }
                }
            }

            private fun notifyBackStackChanged(fragmentManager: FragmentManager) {
                navigationEvents.onNext(createEvent(fragmentManager.backStackEntryCount))
            }
        })
    }

    /**
     * Создать событие навигации на основе глубины бэкстека.
     *
     * @param backStackEntryCount количество записей в бэкстеке. Используется для определения экрана, на
     *                            котором находится пользователь.
     */
    private fun createEvent(backStackEntryCount: Int): NavigationEvent {
        // A depth of 0 or 1 means MAIN; 2 or more means OTHER. For example, 3 entries give OTHER.
        val screen = if (backStackEntryCount > 1) NavigationEvent.Screen.OTHER else NavigationEvent.Screen.MAIN
        return NavigationEvent(screen)
    }
}
