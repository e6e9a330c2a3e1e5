package ru.gardetra.sbis.clients_impl.presentation.widget.root_crm.router

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.clients_common.router.RootRouter
import ru.gardetra.sbis.clients_common.router.RootRouterImpl
import ru.gardetra.sbis.clients_feature.data.CrmClient

/**
 * Реализация маршрутизатора противоположной стороны.
 *
 * @property rootRouter маршрутизатор корневого уровня.
 * @property containerId идентификатор контейнера, в который помещаются фрагменты.
 * @property fragmentManager управляет фрагментами.
 * @property initialFragmentFactory фабрика для создания первоначального фрагмента.
 * @property clientFolderFragmentFactory фабрика для создания фрагмента, отображающего список элементов папки.
 * @property closeWithoutChoiceAction действие при закрытии экрана без выбора клиента.
 * @property clientChoiceAction действие при выборе клиента.
 */
internal class CrmRootRouterImpl(
    @IdRes private val containerId: Int,
    private val fragmentManager: FragmentManager,
    private val initialFragmentFactory: () -> Fragment,
    private val clientFolderFragmentFactory: (
        (
        folder: CrmClient.ClientFolder
    ) -> Fragment
    )?,
    private var closeWithoutChoiceAction: (() -> Unit)?,
    private var clientChoiceAction: ((client: CrmClient.Client) -> Unit)?,
    private val rootRouter: RootRouter = RootRouterImpl(
        containerId = containerId,
        fragmentManager = fragmentManager,
        initialFragmentFactory = initialFragmentFactory,
        closeListener = closeWithoutChoiceAction
    )
) : RootRouter by rootRouter,
    CrmRootRouter {
    /**
     * Does nothing when clientChoiceAction is null. Closing the screen is left to that action.
     */
    override fun closeWithChoice(client: CrmClient.Client) {
        clientChoiceAction?.invoke(client)
    }

    /**
     * Does nothing when no folder fragment factory was supplied.
     */
    override fun showFolder(folder: CrmClient.ClientFolder) {
        clientFolderFragmentFactory?.invoke(folder)?.let { showFragment(it) }
    }

    /**
     * Uses replace with addToBackStack so that back returns to the previous fragment in the same
     * container. commit() schedules the transaction, so it does not run at once.
     */
    private fun showFragment(fragment: Fragment) {
        fragmentManager
            .beginTransaction()
            .replace(containerId, fragment)
            .addToBackStack(null)
            .commit()
    }
}
