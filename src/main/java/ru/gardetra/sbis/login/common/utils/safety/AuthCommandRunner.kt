package ru.gardetra.sbis.login.common.utils.safety

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import ru.gardetra.sbis.mvvm.utils.BaseCommandRunner
import ru.gardetra.sbis.mvvm.utils.retain.LifecycleAttendant

/**
 * Базовый класс для выполнения единиц работы.
 * Больше подходит для работы в фрагментах авторизации т.к. позволяет коннектить/дисконнектить view
 * относительно ливскла фрагмента в котором он находится
 * Подсматривает за жизненным циклом фрагмента поэтому не подключайте лавайфсайклы объектов.
 *
 * @see [BaseCommandRunner]
 *
 * @param FRAGMENT Фрагмент, в который необходимо добавить обработчки событий
 *
 * @param attendant объект, c помощью которого можно извлечь ссылку на фрагмент / активити
 */
class AuthCommandRunner<FRAGMENT : Fragment>(
    attendant: LifecycleAttendant<FRAGMENT>
) : BaseCommandRunner<FRAGMENT>() {

    init {
        attendant.bind(::manageBy)
    }

    /**
     * Начать слушать лайвсайкл-события фрагмента,
     * чтобы подключить/отключить view при запуске/остановке визуального отображения.
     */
    fun manageBy(fragment: FRAGMENT) {
        // manageBy can be called more than once. The flag keeps a single observer per fragment, so
        // resume and pause run once per lifecycle event rather than once per call.
        if (hasLifecycleHandler) return

        fragment.lifecycle.addObserver(
            object : DefaultLifecycleObserver {
                override fun onResume(owner: LifecycleOwner) {
                    resume(fragment, fragment.childFragmentManager)
                }

                override fun onPause(owner: LifecycleOwner) {
                    pause()
                }

                // On destroy the observer detaches itself and clears the flag, so a later fragment
                // instance passed to manageBy gets its own observer.
                override fun onDestroy(owner: LifecycleOwner) {
                    fragment.lifecycle.removeObserver(this)
                    hasLifecycleHandler = false
                }
            }
        )
        hasLifecycleHandler = true
    }
}
