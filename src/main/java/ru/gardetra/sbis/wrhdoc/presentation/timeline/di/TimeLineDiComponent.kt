package ru.gardetra.sbis.wrhdoc.presentation.timeline.di

import androidx.fragment.app.Fragment
import dagger.BindsInstance
import dagger.Subcomponent
import ru.gardetra.sbis.commonstorekeeper.presentation.di.PerFeaturLayerScope
import ru.gardetra.sbis.wrhdoc.presentation.timeline.view.TimeLineFragment
import java.util.UUID

/**
 * Компонент зависимостей для таймлайна.
 */
@Subcomponent(modules = [TimeLineModule::class])
@PerFeaturLayerScope
interface TimeLineDiComponent {
    /**
     * Factory интерфейс для создания реализации.
     *
     * Метод create принимает фрагмент и UUID документа, которые
     * связываются в графе через @[BindsInstance].
     */
    @Subcomponent.Factory
    interface Factory {

        /**
         * Метод создания реализации subComponent.
         *
         * @param fragment Фрагмент таймлайна.
         * @param documentUuid UUID документа.
         * @return Объект реализации [TimeLineDiComponent].
         */
        fun create(
            @BindsInstance fragment: Fragment,
            @BindsInstance documentUuid: UUID
        ): TimeLineDiComponent
    }

    /**
     * Метод для внедрения зависимостей во фрагмент.
     *
     * @param fragment Фрагмент таймлайна.
     */
    fun inject(fragment: TimeLineFragment)
}
