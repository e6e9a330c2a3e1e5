package ru.gardetra.sbis.login.common.utils.safety

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import ru.gardetra.sbis.mvvm.utils.BaseCommandRunner

/**
 * Базовый класс для выполнения единиц работы.
 * Больше подходит для работы в фрагментах т.к. позволяет коннектить/дисконнектить view относительно
 * ливскла фрагмента в котором он находится.
 * Подсматривает за жизненным циклом фрагмента поэтому не подключайте лавайфсайклы объектов.
 *
 * @see [BaseCommandRunner]
 *
 *
 * Внимание!
 * Не подключайте лайвсайкл ООППавших объектов, этот класс использует фрагмент для управления жизненным циклом view.
 *
 * @param FRAGMENT Фрагмент, в который необходимо добавить обработчки событий
 */
class FragmentCommandRunner<FRAGMENT : Fragment>(fragment: FRAGMENT) : BaseCommandRunner<FRAGMENT>() {

    /**
     * The observer is added once, at construction, and is never removed here. The runner is
     * therefore tied to this one fragment instance, and resume and pause follow its resumed state.
     */
    init {
        fragment.lifecycle.addObserver(object : LifecycleObserver {

            // Registration and unregistration are paired on ON_RESUME and ON_PAUSE, so commands
            // only reach the view while the fragment is resumed.
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun register() {
                resume(fragment, fragment.childFragmentManager)
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            fun unregister() {
                pause()
            }

        })
    }
}
