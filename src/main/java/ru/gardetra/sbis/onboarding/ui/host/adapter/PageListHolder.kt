package ru.gardetra.sbis.onboarding.ui.host.adapter

import ru.gardetra.sbis.onboarding.contract.providers.content.Page

/**
 * Страницы, которые показывает пейджер онбординга.
 */
interface PageListHolder {

    val pages: List<Page>
}
