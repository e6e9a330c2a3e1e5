package ru.gardetra.sbis.onboarding.ui.view

import javax.inject.Inject
import ru.gardetra.sbis.onboarding.contract.providers.content.CustomPage
import ru.gardetra.sbis.onboarding.domain.util.PermissionHelper
import ru.gardetra.sbis.onboarding.ui.host.OnboardingHostFragmentImpl
import ru.gardetra.sbis.onboarding.ui.host.adapter.PageListHolder

/**
 * Листание страниц хоста: уходя со страницы, запрашивает её разрешения; с последней закрывает онбординг.
 */
internal class SwipeDelegate @Inject constructor(
    private val hostFragment: OnboardingHostFragmentImpl,
    private val pageListHolder: PageListHolder,
    private val permissionHelper: PermissionHelper
) {

    /** Можно ли листать дальше со страницы [position] (особая страница может запретить). */
    fun canSwipeFrom(position: Int): Boolean =
        (pageListHolder.pages.getOrNull(position) as? CustomPage)?.canSwipe?.invoke() ?: true

    /** Перейти со страницы [position] к следующей; с последней - закрыть онбординг. */
    fun next(position: Int, close: () -> Unit) {
        val page = pageListHolder.pages.getOrNull(position) ?: return close()
        if (!canSwipeFrom(position)) return
        permissionHelper.requestPermissions(page.uuid) {
            if (position + 1 < pageListHolder.pages.size) hostFragment.showPage(position + 1) else close()
        }
    }
}
