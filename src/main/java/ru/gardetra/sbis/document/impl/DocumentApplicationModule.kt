package ru.gardetra.sbis.document.impl

import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.person_decl.profile.ActivityStatusConductor

/**
 * Описание данных, доступных на уровне всего приложения.
 *
 */
@Module
internal class DocumentApplicationModule {

    /**
     * Предоставить ActivityStatusConductor из зависимости модуля.
     */
    @[Provides PerApp]
    /**
     * PerApp scope makes the conductor read from the dependency once and reused for the
     * component's lifetime.
     */
    fun provideActivityStatusConductor(documentDependency: DocumentDependency): ActivityStatusConductor =
        documentDependency.activityStatusConductor
}
