package ru.gardetra.sbis.onboarding.contract.providers.content

/**
 * Билдер страницы онбординга [Page].
 */
abstract class PageBuilder<T : Page> : BaseDslBuilder<T>()
