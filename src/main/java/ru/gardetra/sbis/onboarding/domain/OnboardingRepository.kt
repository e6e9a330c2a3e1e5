package ru.gardetra.sbis.onboarding.domain

import javax.inject.Inject
import ru.gardetra.sbis.onboarding.contract.providers.content.FeaturePage
import ru.gardetra.sbis.onboarding.contract.providers.content.Header
import ru.gardetra.sbis.onboarding.contract.providers.content.Page
import ru.gardetra.sbis.onboarding.ui.utils.OnboardingProviderMediator

/**
 * Страницы и заголовок онбординга; каждой странице дан свой идентификатор.
 */
class OnboardingRepository @Inject constructor(private val mediator: OnboardingProviderMediator) {

    /** Страницы в порядке показа. */
    val pages: List<Page> by lazy {
        mediator.content.pages.onEachIndexed { index, page ->
            if (page.uuid.isEmpty()) page.uuid = "page_$index"
        }
    }

    val header: Header
        get() = mediator.content.header

    /** Закрывать онбординг жестом назад на первой странице. */
    val backPressedSwipe: Boolean
        get() = mediator.content.backPressedSwipe

    /** Страница-карточка с идентификатором [uuid]; null - нет такой. */
    fun getFeaturePage(uuid: String): FeaturePage? = pages.firstOrNull { it.uuid == uuid } as? FeaturePage

    /** Разрешения, которые запрашивает страница [uuid]. */
    fun getPermissions(uuid: String): List<String> = getFeaturePage(uuid)?.permissions?.permissions.orEmpty()
}
