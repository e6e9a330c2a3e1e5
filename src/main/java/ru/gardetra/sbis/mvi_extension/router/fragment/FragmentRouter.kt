package ru.gardetra.sbis.mvi_extension.router.fragment

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.mvi_extension.router.BaseRouter

/**
 * Роутер, команды которого выполняются над фрагментом.
 */
public open class FragmentRouter : BaseRouter<Fragment>() {

    /** Вернуться назад во вложенных фрагментах; false - вложенного стека нет. */
    protected fun Fragment.popBackStackChildFragmentIfNeed(): Boolean =
        childFragmentManager.backStackEntryCount > 0 && childFragmentManager.popBackStackImmediate()
}
