package ru.gardetra.sbis.onboarding.contract.providers.content

/**
 * Страница онбординга.
 *
 * @property uuid идентификатор страницы.
 */
interface Page {
    var uuid: String
}
