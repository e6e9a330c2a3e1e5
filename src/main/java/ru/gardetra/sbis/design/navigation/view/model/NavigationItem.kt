package ru.gardetra.sbis.design.navigation.view.model

import androidx.annotation.StringRes
import io.reactivex.Observable

/**
 * Пункт навигационного меню: порядок [ordinal] (обычно id view пункта), постоянный ключ
 * [persistentUniqueIdentifier], подпись и иконка, которые могут меняться.
 */
interface NavigationItem {
    val ordinal: Int
    val persistentUniqueIdentifier: String
    val labelObservable: Observable<NavigationItemLabel>
    val iconObservable: Observable<NavigationItemIcon>
}

/**
 * Подпись пункта: обычная [label] и для выбранного пункта [selectedLabel]; [boldOnSelected] -
 * выделять ли выбранную подпись жирным.
 */
data class NavigationItemLabel(
    @StringRes val label: Int,
    @StringRes val selectedLabel: Int = label,
    val boldOnSelected: Boolean = false
)

/**
 * Иконка пункта (символ шрифта иконок из строки): обычная [icon] и выбранного пункта [selectedIcon];
 * [filledOnSelected] - заливается ли иконка выбранного пункта.
 */
data class NavigationItemIcon(
    @StringRes val icon: Int,
    @StringRes val selectedIcon: Int = icon,
    val filledOnSelected: Boolean = true
)

/**
 * Счётчик пункта: новые [newCounter] и всего [totalCounter].
 */
interface NavigationCounter {
    val newCounter: Observable<Int>
    val totalCounter: Observable<Int>

    /** Брать ли значение счётчика из контроллера пункта, а не из этого счётчика. */
    fun useCounterFromController(): Boolean = false
}

/** Событие навигационного меню о пункте [T]. */
sealed class NavigationEvent<T : NavigationItem>

/** Пункт выбран программно. */
data class ItemSelected<T : NavigationItem>(val selectedItem: T) : NavigationEvent<T>()

/** Пункт выбран пользователем. */
data class ItemSelectedByUser<T : NavigationItem>(val selectedItem: T) : NavigationEvent<T>()

/** Пользователь снова выбрал уже выбранный пункт. */
data class SelectedSameItem<T : NavigationItem>(val selectedItem: T) : NavigationEvent<T>()
