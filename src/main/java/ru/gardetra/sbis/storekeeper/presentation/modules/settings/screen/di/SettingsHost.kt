package ru.gardetra.sbis.storekeeper.presentation.modules.settings.screen.di

import javax.inject.Scope

/**
 * Скоуп, ограничивающий существование зависимостей жизнью экрана настроек.
 */
@Scope
internal annotation class SettingsHost
