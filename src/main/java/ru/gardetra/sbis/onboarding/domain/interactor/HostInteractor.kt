/*
 * Serves the host's page list as the PageListHolder read by the pager adapter, and forwards page
 * selections into the pageCounter subject. The pages and the back-gesture setting come straight
 * from OnboardingRepository, whose page list is built once.
 */
package ru.gardetra.sbis.onboarding.domain.interactor

import io.reactivex.subjects.Subject
import javax.inject.Inject
import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.onboarding.contract.providers.content.Page
import ru.gardetra.sbis.onboarding.domain.OnboardingRepository
import ru.gardetra.sbis.onboarding.domain.holder.PermissionFeatureHolder
import ru.gardetra.sbis.onboarding.domain.provider.StringProvider
import ru.gardetra.sbis.onboarding.ui.host.adapter.PageListHolder
import ru.gardetra.sbis.onboarding.ui.utils.ThemeProvider

/**
 * Страницы хоста онбординга и номер открытой страницы (его шлёт [pageCounter]).
 */
class HostInteractor @Inject constructor(
    private val repository: OnboardingRepository,
    private val permissionFeatureHolder: PermissionFeatureHolder,
    private val mainActivityProvider: MainActivityProvider,
    private val pageCounter: Subject<Int>,
    private val stringProvider: StringProvider,
    private val themeProvider: ThemeProvider
) : PageListHolder {

    override val pages: List<Page>
        get() = repository.pages

    /** Закрывать онбординг жестом назад на первой странице. */
    val closeByBackOnFirstPage: Boolean
        get() = repository.backPressedSwipe

    /**
     * pageCounter is a BehaviorSubject from the host module, so a subscriber that arrives later
     * still receives the latest selected position.
     */
    fun onPageSelected(position: Int) = pageCounter.onNext(position)
}
