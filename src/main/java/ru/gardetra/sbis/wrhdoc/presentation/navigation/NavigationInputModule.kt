/*
 * Exposes the navigation screen as a fragment factory: its class object plus fresh instances from
 * NavigationFragment.createInstance().
 */
package ru.gardetra.sbis.wrhdoc.presentation.navigation

import ru.gardetra.sbis.wrhdoc.presentation.navigation.view.NavigationFragment

class NavigationInputModule : NavigationInputModuleContract<NavigationFragment> {

    override val clazz: Class<NavigationFragment> = NavigationFragment::class.java

    override fun createFragment(): NavigationFragment =
        NavigationFragment.createInstance()
}
