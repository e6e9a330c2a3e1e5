package ru.gardetra.sbis.edo.passage.mass_passage.di

import android.content.Context
import android.os.Bundle
import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.edo.common.mvi.base.MviDiComponent
import ru.gardetra.sbis.edo.passage.decl.mass_passage.MassPassagesConfig
import ru.gardetra.sbis.edo.passage.mass_passage.MassPassagesAction
import ru.gardetra.sbis.edo.passage.mass_passage.MassPassagesEvent
import ru.gardetra.sbis.edo.passage.mass_passage.MassPassagesState
import java.util.UUID

/**
 * DI компонент для сущности "Массовое прохождение маршрута".
 *
 * @see MassPassagesDIModule
 */
@MassPassagesDIScope
@Component(modules = [MassPassagesDIModule::class])
internal interface MassPassagesDIComponent : MviDiComponent<
        MassPassagesState,
        MassPassagesAction,
        MassPassagesEvent,
        MassPassagesState,
        MassPassagesEvent,
        MassPassagesAction>
{
    /**
     * Фабрика создания [MassPassagesDIComponent].
     */
    @Component.Factory
    interface Factory {
        /**
         * Создаёт [MassPassagesDIComponent].
         *
         * @property context Контекст.
         * @property config Конфиг сущности.
         * @property bundle Сохраненное состояние.
         *
         * @see MassPassagesDIComponent
         */
        fun create(
            @BindsInstance context: Context,
            @BindsInstance config: MassPassagesConfig,
            @BindsInstance assistantId: UUID,
            @BindsInstance bundle: Bundle?
        ): MassPassagesDIComponent
    }
}
