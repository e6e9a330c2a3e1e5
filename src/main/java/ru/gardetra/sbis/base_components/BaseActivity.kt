package ru.gardetra.sbis.base_components

import androidx.appcompat.app.AppCompatActivity
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress

/**
 * Базовая активность приложения. "Назад" сначала отдаётся верхнему фрагменту [FragmentBackPress].
 */
abstract class BaseActivity : AppCompatActivity() {

    /** Закрывается ли экран свайпом вправо. */
    open fun swipeBackEnabled(): Boolean = false

    override fun onBackPressed() {
        val top = supportFragmentManager.fragments.lastOrNull { it.isVisible }
        if ((top as? FragmentBackPress)?.onBackPressed() != true) {
            super.onBackPressed()
        }
    }
}
