package ru.gardetra.sbis.attachments.base.presentation

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.common.util.hasFragmentOrPendingTransaction

/**
 * Добавляет фрагмент в [FragmentManager] если он не был добавлен ранее.
 * <p/>
 * При поворотах экрана обеспечивает добавление фрагмента только один раз.
 *
 * @param tag Тег фрагмента, если фрагмент с таким тегом уже добавлен, то маниб не пытается его добавить.
 * @param lazyFragment Фрагмент который нужно добавить.
 */
internal fun FragmentManager.addFragment(
    tag: String,
    @IdRes id: Int,
    lazyFragment: () -> Fragment
) {
    // lazyFragment is invoked only when no fragment with this tag is found, so no fragment is
    // built when one already exists.
    if (!hasFragmentOrPendingTransaction(tag)) {
        beginTransaction()
            .add(id, lazyFragment(), tag)
            .commitAllowingStateLoss()
    }
}

/**
 * Добавляет фрагмент в [FragmentManager] если он не был добавлен ранее.
 *
 * При поворотах экрана обеспечивает добавление фрагмента только один раз.
 *
 * @param tag Тег фрагмента, если фрагмент с таким тегом уже добавлен, то маниб не пытается его добавить.
 * @param lazyFragment Фрагмент который нужно добавить.
 */
internal fun FragmentManager.addFragment(
    tag: String,
    lazyFragment: () -> Fragment
) = addFragment(tag, 0, lazyFragment)

/**
 * The fragment is built by the caller even when it is not added. Container id 0 adds it without a
 * view container.
 */
internal fun FragmentManager.addFragment(
    tag: String,
    fragment: Fragment
) = addFragment(tag) { fragment }

/**
 * Добавляет [fragment] в [FragmentManager] если его с тегом [tag] еще нет.
 * При потоворотах экрана обеспечивает добавление фрагмента только один раз
 */
internal fun FragmentManager.addSingleInstanceFragment(
    fragment: Fragment,
    tag: String
) {
    val findFragment = findFragmentByTag(tag)
    // This compares instances, so the same instance under this tag is left alone. A different one
    // is added and the old one is removed in one transaction, committed at once so the next lookup
    // sees the new fragment.
    if (findFragment != fragment) {
        val transaction = beginTransaction()
        transaction.add(fragment, tag)
        if (findFragment != null) transaction.remove(findFragment)
        transaction.commitNowAllowingStateLoss()
    }
}

/**
 * Ищет фрагмент в [FragmentManager] по [tag], а если его не найден, то создает его с помощью [lazyFragment]
 * и добавляет с помощью [commitTransaction].
 *
 * @param tag Тег фрагмента, если фрагмент с таким тегом уже добавлен, то маниб не пытается его добавить.
 * @param lazyFragment Фрагмент который нужно добавить.
 * @param commitTransaction Метод, с помощью которого фрагмент добавляется в [FragmentManager].
 */
internal inline fun <reified T : Fragment> FragmentManager.findOrAddFragment(
    tag: String,
    lazyFragment: () -> T,
    commitTransaction: FragmentTransaction.() -> Unit = { commitAllowingStateLoss() }
): T {
    // A fragment under this tag that is not a T is not returned, and a new T is added under the
    // same tag.
    return findFragmentByTag(tag) as? T ?: lazyFragment.invoke().also { newFragment ->
        beginTransaction()
            .add(newFragment, tag)
            .commitTransaction()
    }
}

/**
 * Возвращает [FragmentManager] в зависимости от базового компонента экрана.
 */
internal fun AndroidComponent.fragmentManager(): FragmentManager {
    // Inside a fragment the child manager is used, so added fragments follow that fragment's
    // lifecycle rather than the activity's.
    return fragment?.childFragmentManager ?: supportFragmentManager
}
