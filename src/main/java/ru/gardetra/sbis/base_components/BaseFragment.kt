package ru.gardetra.sbis.base_components

import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.design.swipeback.SwipeBackFragment

/**
 * Базовый фрагмент приложения.
 */
abstract class BaseFragment : SwipeBackFragment(), FragmentBackPress {

    /** По умолчанию "Назад" не обрабатывается: его обрабатывает хозяин фрагмента. */
    override fun onBackPressed(): Boolean = false

    /** Учитывать ли показ экрана в статистике. */
    open fun isNeedToBeTracked(): Boolean = true
}
