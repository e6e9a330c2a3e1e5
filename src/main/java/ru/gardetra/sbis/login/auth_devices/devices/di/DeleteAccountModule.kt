/*
 * Supplies a DependencyProvider for IUserService to the Dagger graph, one per HostScope component.
 */
package ru.gardetra.sbis.login.auth_devices.devices.di

import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.login.common.utils.HostScope
import ru.gardetra.sbis.user_service.generated.IUserService

/**
 * Сервис пользователей для удаления учётной записи.
 */
@Module
internal class DeleteAccountModule {

    @Provides
    @HostScope
    fun provideUserService(): DependencyProvider<IUserService> = DependencyProvider.create { IUserService.instance() }
}
