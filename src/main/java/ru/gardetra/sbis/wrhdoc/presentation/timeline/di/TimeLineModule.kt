package ru.gardetra.sbis.wrhdoc.presentation.timeline.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.commonstorekeeper.presentation.di.PerFeaturLayerScope
import ru.gardetra.sbis.edo.timeline.decl.TimelineComponent
import ru.gardetra.sbis.edo.timeline.decl.TimelineComponentFactory
import ru.gardetra.sbis.edo.timeline.decl.TimelineConfig
import ru.gardetra.sbis.edo.timeline.decl.TimelineDI
import ru.gardetra.sbis.wrhdoc.presentation.timeline.viewmodel.TimeLineVMContract
import ru.gardetra.sbis.wrhdoc.presentation.timeline.viewmodel.TimeLineViewModel
import java.util.UUID

/**
 * Модуль для таймлайна.
 */
@Module
class TimeLineModule {

    /**
     * Метод для создания конфига таймлайна.
     *
     * @param documentUUID UUID документа.
     * @return Объект конфига таймлайна.
     */
    @PerFeaturLayerScope
    @Provides
    fun provideTimeLineConfig(documentUUID: UUID): TimelineConfig {
        // Scoped, so each TimeLineDiComponent builds one config from the documentUuid bound in
        // create.
        return TimelineConfig(documentUUID, false)
    }

    /**
     * Метод для создания компонента таймлайна.
     *
     * @param fragment Фрагмент таймлайна.
     * @param timelineDI Зависимости таймлайна.
     * @param timelineComponentFactory Фабрика для создания TimelineComponent.
     * @return Объект [TimelineComponent].
     */
    @Provides
    fun timeLineComponent(
        fragment: Fragment,
        timelineDI: TimelineDI,
        timelineComponentFactory: TimelineComponentFactory
    ): TimelineComponent {
        // Unscoped: this method runs on every injection of TimelineComponent.
        return timelineComponentFactory.getOrCreateComponent(fragment, timelineDI)
    }

    /**
     * Метод для создания вью модели таймлайна.
     *
     * @return Вью модель таймлайна.
     */
    @Provides
    fun viewModel(fragment: Fragment, factory: TimeLineVMFactory): TimeLineVMContract {
        // The provider keys the view model to the fragment's store. An existing TimeLineViewModel
        // is returned across configuration changes, and the factory is used only when none exists
        // yet.
        return ViewModelProvider(fragment, factory).get(TimeLineViewModel::class.java)
    }
}
