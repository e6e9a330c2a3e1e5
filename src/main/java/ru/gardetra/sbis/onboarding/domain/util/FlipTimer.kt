package ru.gardetra.sbis.onboarding.domain.util

import javax.inject.Inject

/**
 * Таймер автолистания страниц. Страницы приложения листает только пользователь: таймер не запускается.
 */
class FlipTimer @Inject constructor()
