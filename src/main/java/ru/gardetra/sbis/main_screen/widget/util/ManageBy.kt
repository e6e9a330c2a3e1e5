package ru.gardetra.sbis.main_screen.widget.util

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import ru.gardetra.sbis.main_screen.widget.MainScreenWidget

/**
 * Главный экран живёт вместе с [activity]: пункты добавляются после её создания и убираются при уничтожении.
 *
 * @param manageDeepLinkNavigation стартовый интент активити открывает свой пункт через расширения виджета
 */
fun MainScreenWidget.manageBy(activity: FragmentActivity, manageDeepLinkNavigation: Boolean = false) {
    val widget = this
    activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) = widget.setup(handleStartIntent = manageDeepLinkNavigation)

        override fun onDestroy(owner: LifecycleOwner) {
            widget.reset()
            owner.lifecycle.removeObserver(this)
        }
    })
}
