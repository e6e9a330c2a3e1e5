/*
 * Dagger module that supplies PermissionService by calling its native instance() on each request,
 * since the provider has no scope.
 */
package ru.gardetra.sbis.permission.di.internal

import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.permission.generated.PermissionService

/**
 * Зависимости модуля прав от контроллера.
 */
@Module
class DependencyModule {

    @Provides
    fun getPermissionService(): PermissionService = PermissionService.instance()
}
