package ru.gardetra.sbis.main_screen_decl.navigation

import androidx.annotation.IdRes
import io.reactivex.Observable
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.design.navigation.view.model.NavigationItemIcon
import ru.gardetra.sbis.design.navigation.view.model.NavigationItemLabel

/**
 * Пункт навигации основного экрана с постоянными подписью и иконкой.
 *
 * @property identifier постоянный идентификатор пункта
 * @property itemId идентификатор вида пункта
 */
class DefaultNavigationItem(
    val label: NavigationItemLabel,
    val icon: NavigationItemIcon,
    val identifier: String,
    @IdRes val itemId: Int
) : NavigationItem {

    override val ordinal: Int get() = itemId

    override val persistentUniqueIdentifier: String get() = identifier

    override val labelObservable: Observable<NavigationItemLabel> = Observable.just(label)

    override val iconObservable: Observable<NavigationItemIcon> = Observable.just(icon)
}
