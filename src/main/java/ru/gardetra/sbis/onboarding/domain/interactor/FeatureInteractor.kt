/*
 * Resolves the content of the one feature page named by the injected uuid, and turns its resource
 * ids into the text and image the page shows.
 */
package ru.gardetra.sbis.onboarding.domain.interactor

import javax.inject.Inject
import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.onboarding.contract.providers.content.FeaturePage
import ru.gardetra.sbis.onboarding.domain.OnboardingRepository
import ru.gardetra.sbis.onboarding.domain.provider.StringProvider
import ru.gardetra.sbis.onboarding.domain.util.PermissionHelper

/**
 * Содержимое страницы-карточки [uuid]: описание, изображение, кнопка.
 */
class FeatureInteractor @Inject constructor(
    private val uuid: String,
    private val repository: OnboardingRepository,
    private val stringProvider: StringProvider,
    private val mainActivityProvider: MainActivityProvider,
    private val permissionHelper: PermissionHelper
) {

    /**
     * Looked up again on every read. An unknown uuid, or the uuid of a page that is not a
     * FeaturePage, yields the empty instance, so the getters below never see null.
     */
    private val page: FeaturePage
        get() = repository.getFeaturePage(uuid) ?: FeaturePage.emptyInstance()

    /** Текст описания: строка ресурса перекрывает текст. */
    val description: String
        get() = page.description.let { if (it.textResId != 0) stringProvider.getString(it.textResId) else it.text }

    val imageResId: Int
        get() = page.image.imageResId

    /**
     * A textResId of 0 gives an empty string through StringProvider instead of a resource lookup.
     */
    val buttonText: String
        get() = stringProvider.getString(page.button.textResId)
}
