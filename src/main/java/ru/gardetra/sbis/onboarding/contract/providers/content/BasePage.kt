package ru.gardetra.sbis.onboarding.contract.providers.content

/**
 * Страница онбординга с описанием, изображением и кнопкой.
 */
interface BasePage : Page {
    val description: Description
    val image: Image
    var button: Button
    val style: Style
}
