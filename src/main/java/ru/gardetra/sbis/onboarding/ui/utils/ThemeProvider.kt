package ru.gardetra.sbis.onboarding.ui.utils

import android.content.Context
import androidx.annotation.StyleRes
import javax.inject.Inject
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.onboarding.R
import ru.gardetra.sbis.onboarding.domain.OnboardingRepository

/**
 * Темы хоста и страниц онбординга: из атрибутов темы приложения, иначе темы модуля; в диалоге - диалоговые.
 *
 * @param isDialog онбординг показан диалогом
 */
class ThemeProvider @Inject constructor(
    private val context: Context,
    private val isDialog: Boolean,
    private val repository: OnboardingRepository
) {

    @StyleRes
    fun getHostTheme(): Int = if (isDialog) {
        themeOf(context, R.attr.onboardingHostDialogTheme, R.style.HostTheme_Dialog)
    } else {
        themeOf(context, R.attr.onboardingHostTheme, R.style.HostTheme)
    }

    /** Тема страницы [uuid] в [context]. */
    @StyleRes
    fun getFeatureTheme(context: Context, uuid: String): Int = if (isDialog) {
        themeOf(context, R.attr.onboardingFeatureDialogTheme, R.style.FeatureTheme_Dialog)
    } else {
        themeOf(context, R.attr.onboardingFeatureTheme, R.style.FeatureTheme)
    }

    private fun themeOf(context: Context, attr: Int, @StyleRes default: Int): Int =
        ThemeUtil.getDataFromAttrOrNull(context, attr, false) ?: default
}
