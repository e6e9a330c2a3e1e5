package ru.gardetra.sbis.common.util

import android.os.Bundle
import androidx.fragment.app.Fragment

private const val NAVIGATION_ENABLED_ARG = "common_navigation_enabled"
private const val SHOULD_HIDE_TOOLBAR_ARG = "common_should_hide_toolbar"

/** Записать в аргументы, доступна ли на экране навигация назад. */
fun Bundle.addNavigationArg(navigationEnabled: Boolean): Bundle = apply {
    putBoolean(NAVIGATION_ENABLED_ARG, navigationEnabled)
}

/** Записать в [arguments], доступна ли на экране навигация назад. */
@JvmName("addNavigationArgTo")
fun addNavigationArg(arguments: Bundle, navigationEnabled: Boolean): Bundle = arguments.addNavigationArg(navigationEnabled)

/** Записать в аргументы фрагмента, доступна ли на нём навигация назад. */
fun <F : Fragment> F.addNavigationArg(navigationEnabled: Boolean): F = apply {
    arguments = (arguments ?: Bundle()).addNavigationArg(navigationEnabled)
}

/** Записать в аргументы [fragment], доступна ли на нём навигация назад. */
@JvmName("addNavigationArgToFragment")
fun <F : Fragment> addNavigationArg(fragment: F, navigationEnabled: Boolean): F = fragment.addNavigationArg(navigationEnabled)

/** Доступна ли на фрагменте навигация назад; если не задано - доступна. */
fun Fragment.isNavigationEnabled(): Boolean = arguments?.getBoolean(NAVIGATION_ENABLED_ARG, true) ?: true

/** Выполнить [action], если навигация назад на фрагменте выключена. */
fun Fragment.doIfNavigationDisabled(action: () -> Unit) {
    if (!isNavigationEnabled()) action()
}

/** Выполнить [action], если навигация назад на [fragment] выключена. */
@JvmName("doIfNavigationDisabledOn")
fun doIfNavigationDisabled(fragment: Fragment, action: () -> Unit) = fragment.doIfNavigationDisabled(action)

/** Записать в аргументы, нужно ли скрыть тулбар. */
fun Bundle.addShouldHideToolbarArg(hide: Boolean): Bundle = apply { putBoolean(SHOULD_HIDE_TOOLBAR_ARG, hide) }

/** Нужно ли скрыть тулбар фрагмента; если не задано - не нужно. */
fun Fragment.shouldHideToolbar(): Boolean = arguments?.getBoolean(SHOULD_HIDE_TOOLBAR_ARG, false) ?: false
