/*
 * Supplies the pane's interactor and presenter. Both are scoped, so one component instance builds
 * each of them once, and the presenter receives that same interactor instance.
 */
package ru.gardetra.sbis.notification.di.bottomsheet

import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.notification.data.interactor.notification.NotificationAsyncUpdateHelper
import ru.gardetra.sbis.notification.data.interactor.notification.bottomsheet.NotificationOptionsSheetInteractor
import ru.gardetra.sbis.notification.data.interactor.notification.bottomsheet.NotificationOptionsSheetInteractorImpl
import ru.gardetra.sbis.notification.data.model.notification.NotificationOptionData
import ru.gardetra.sbis.notification.ui.bottomsheet.NotificationOptionsPaneContract
import ru.gardetra.sbis.notification.ui.bottomsheet.NotificationOptionsPanePresenter

/**
 * Зависимости шторки опций: интерактор пунктов уведомления и презентер.
 */
@Module
internal class NotificationOptionsPaneModule {

    /**
     * The data argument is the NotificationOptionData bound through the component builder. The
     * helper has to come from the singleton component dependency, since nothing else in this graph
     * binds it.
     */
    @NotificationOptionsPaneScope
    @Provides
    fun provideInteractor(helper: NotificationAsyncUpdateHelper, data: NotificationOptionData): NotificationOptionsSheetInteractor =
        NotificationOptionsSheetInteractorImpl(helper, data)

    @NotificationOptionsPaneScope
    @Provides
    fun providePresenter(interactor: NotificationOptionsSheetInteractor): NotificationOptionsPaneContract.Presenter =
        NotificationOptionsPanePresenter(interactor)
}
