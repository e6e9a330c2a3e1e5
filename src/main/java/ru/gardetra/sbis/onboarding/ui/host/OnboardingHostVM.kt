/*
 * Tracks which page is open and decides next and back navigation for the host. currentPage changes
 * only through onPageSelected, which the pager's callback drives, and each change is also pushed
 * to the page counter.
 */
package ru.gardetra.sbis.onboarding.ui.host

import javax.inject.Inject
import ru.gardetra.sbis.onboarding.domain.interactor.HostInteractor
import ru.gardetra.sbis.onboarding.domain.util.FlipTimer
import ru.gardetra.sbis.onboarding.ui.banner.BannerVM
import ru.gardetra.sbis.onboarding.ui.base.BaseViewModel
import ru.gardetra.sbis.onboarding.ui.utils.OnboardingPreferenceManager
import ru.gardetra.sbis.onboarding.ui.utils.OnboardingProviderMediator
import ru.gardetra.sbis.onboarding.ui.view.SwipeDelegate

/**
 * Вью-модель хоста онбординга: страницы, открытая страница, листание и закрытие.
 */
internal class OnboardingHostVM @Inject constructor(
    val banner: BannerVM,
    private val hostInteractor: HostInteractor,
    private val router: OnboardingHostRouter,
    private val swipeDelegate: SwipeDelegate,
    private val flipTimer: FlipTimer,
    private val providerMediator: OnboardingProviderMediator,
    private val preferenceManager: OnboardingPreferenceManager
) : BaseViewModel() {

    /** Открытая страница. */
    var currentPage: Int = 0
        private set

    val pageListHolder get() = hostInteractor

    fun onPageSelected(position: Int) {
        currentPage = position
        hostInteractor.onPageSelected(position)
    }

    /** Следующая страница; после последней онбординг закрывается. */
    fun onNextPage() = swipeDelegate.next(currentPage, ::onCloseOnboarding)

    /** «Назад»: на первой странице закрывает онбординг, если так задано; true - обработано. */
    fun onBackPressed(showPage: (Int) -> Unit): Boolean = when {
        // Example: on page 2, back asks the host to show page 1 and reports the press as handled.
        // The pager then calls onPageSelected, which sets currentPage to 1. On page 0 the
        // back-gesture setting decides, and false lets the caller apply its default back handling.
        currentPage > 0 -> true.also { showPage(currentPage - 1) }
        hostInteractor.closeByBackOnFirstPage -> true.also { onCloseOnboarding() }
        else -> false
    }

    fun onCloseOnboarding() = router.closeOnboarding()
}
