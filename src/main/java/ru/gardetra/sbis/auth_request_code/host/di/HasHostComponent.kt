package ru.gardetra.sbis.auth_request_code.host.di

/**
 * Хост экранов запроса кода: держит их общий компонент.
 */
interface HasHostComponent {

    var component: HostFragmentComponent?
}
