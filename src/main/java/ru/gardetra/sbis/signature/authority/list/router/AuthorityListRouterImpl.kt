/*
 * Runs navigation for the authority list through an attached fragment, or queues it until a
 * fragment is attached. Each route is a lambda that receives the fragment's context and child
 * fragment manager. Opening an authority starts an activity, and revocation adds a tagged dialog
 * fragment. Routes requested between detach and the next attachTo wait in the queue. Toasts use
 * the application context instead.
 */
package ru.gardetra.sbis.signature.authority.list.router

import android.content.Context
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import dagger.Reusable
import javax.inject.Inject
import ru.gardetra.sbis.common.util.hasFragmentOrPendingTransaction
import ru.gardetra.sbis.design_dialogs.toastcompat.SimpleToastDialog
import ru.gardetra.sbis.signature.authority.details.AuthorityParams
import ru.gardetra.sbis.signature.authority.details.presentation.AuthorityDetailsActivity
import ru.gardetra.sbis.signature.authority.revocation.RevocationAuthoritiesRequest
import ru.gardetra.sbis.signature.authority.revocation.presentation.RevocationAuthoritiesDialogFragment

/**
 * Реализация [AuthorityListRouter].
 *
 * @param appContext контекст приложения.
 */
@Reusable
internal class AuthorityListRouterImpl @Inject constructor(private val appContext: Context) : AuthorityListRouter {

    private var currentFragment: Fragment? = null

    /**
     * Привязывает [Fragment] для роутинга и выполняет отложенные маршруты.
     */
    fun attachTo(fragment: Fragment) {
        currentFragment = fragment
        // Queued routes run in the order they were added, against the newly attached fragment.
        // Clearing the queue afterwards makes each route run only once.
        pendingRoutes.forEach { runRoute(fragment, it) }
        pendingRoutes.clear()
    }

    private fun runRoute(fragment: Fragment, route: (Context, FragmentManager) -> Unit) {
        // Passing the child fragment manager makes any dialog a route adds a child of the attached
        // fragment.
        route(fragment.requireContext(), fragment.childFragmentManager)
    }

    /**
     * Holds routes requested while no fragment is attached. Only enqueueRoute adds to it, and only
     * attachTo drains it.
     */
    private val pendingRoutes: MutableList<(Context, FragmentManager) -> Unit> = mutableListOf()

    private fun enqueueRoute(route: (Context, FragmentManager) -> Unit) {
        pendingRoutes.add(route)
    }

    /**
     * Удаляет ссылку на текущий [Fragment].
     */
    fun detach() {
        // The queue is left untouched, so routes requested after this are queued rather than lost.
        currentFragment = null
    }

    /**
     * Выполнение маршрута по текущему [Fragment] или добавление отложенного маршрута в очередь.
     */
    fun executeRoute(route: (Context, FragmentManager) -> Unit) {
        // Runs the route at once if a fragment is attached. Otherwise the route is queued, so a
        // dialog requested after detach appears on the next attachTo.
        currentFragment?.let { runRoute(it, route) } ?: enqueueRoute(route)
    }

    override fun showAuthorityScreen(authorityParams: AuthorityParams) = executeRoute { context, _ ->
        context.startActivity(AuthorityDetailsActivity.newIntent(context, authorityParams))
    }

    /**
     * The tag check stops a second revocation dialog while one is already added or its add
     * transaction is still pending, for example after a repeated tap.
     */
    override fun showRevocationDialog(revocationParams: RevocationAuthoritiesRequest) = executeRoute { _, fragmentManager ->
        if (!fragmentManager.hasFragmentOrPendingTransaction(REVOCATION_DIALOG_TAG)) {
            fragmentManager
                .beginTransaction()
                .add(
                    RevocationAuthoritiesDialogFragment.newInstance(revocationParams),
                    REVOCATION_DIALOG_TAG
                )
                .commit()
        }
    }

    /**
     * Needs no attached fragment because it uses the application context.
     */
    fun showToast(@StringRes messageRes: Int) {
        SimpleToastDialog.showToast(appContext, messageRes)
    }

    private companion object {
        /** Тег для [RevocationAuthoritiesDialogFragment]. */
        const val REVOCATION_DIALOG_TAG = "revocation_dialog_tag"
    }
}
