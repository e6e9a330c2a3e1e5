package ru.gardetra.sbis.base_components

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress

/**
 * Базовый фрагмент приложения.
 */
abstract class BaseFragment : Fragment(), FragmentBackPress {

    /** По умолчанию "Назад" не обрабатывается: его обрабатывает хозяин фрагмента. */
    override fun onBackPressed(): Boolean = false

    /** Закрывается ли экран свайпом вправо. */
    open fun swipeBackEnabled(): Boolean = false

    /** Учитывать ли показ экрана в статистике. */
    open fun isNeedToBeTracked(): Boolean = true
}
