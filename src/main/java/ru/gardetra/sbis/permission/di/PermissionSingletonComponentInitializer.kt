/*
 * Creates the permission singleton component for the shared initializer base.
 */
package ru.gardetra.sbis.permission.di

import ru.gardetra.sbis.common.di.BaseSingletonComponentInitializer
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.permission.di.internal.DaggerPermissionBusinessComponent

/**
 * Рецепт получения [PermissionSingletonComponent] через [BaseSingletonComponentInitializer].
 */
internal class PermissionSingletonComponentInitializer : BaseSingletonComponentInitializer<PermissionSingletonComponent>() {

    /**
     * Builds the Dagger singleton component on top of a business component made by
     * DaggerPermissionBusinessComponent.create(), so each call yields a separate business graph.
     */
    override fun createComponent(commonSingletonComponent: CommonSingletonComponent): PermissionSingletonComponent {
        return DaggerPermissionSingletonComponent.builder()
            .permissionBusinessComponent(DaggerPermissionBusinessComponent.create())
            .build()
    }
}
