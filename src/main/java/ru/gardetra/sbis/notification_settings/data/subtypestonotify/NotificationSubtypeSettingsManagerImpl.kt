/*
 * Loads and saves subtype notification settings through the push service, which is taken from the
 * provider on every call. Loading reads the setting rows for one event type and maps them to view
 * models through the injected mapper. Saving sends the set of enabled subtype ids without waiting
 * for a result. Both use the background schedulers that BaseInteractor supplies.
 */
package ru.gardetra.sbis.notification_settings.data.subtypestonotify

import android.annotation.SuppressLint
import io.reactivex.Completable
import io.reactivex.Observable
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.modelmapper.BaseModelMapper
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.notification_settings.ui.subtypestonotify.content.SubtypeToNotifyVM
import ru.gardetra.sbis.push.generated.PushService
import ru.gardetra.sbis.push.generated.TypeSettingRow

/**
 * Реализация интерфейса контроллера [NotificationSubtypeSettingsManager], который отвечает
 * за загрузку и сохранению настроек подтипов уведомлений.
 *
 * @see [NotificationSubtypeSettingsManager]
 */
internal class NotificationSubtypeSettingsManagerImpl(

    private val pushServiceProvider: DependencyProvider<PushService>,
    private val settingsMapper: BaseModelMapper<List<TypeSettingRow>, List<SubtypeToNotifyVM>>

) : BaseInteractor(), NotificationSubtypeSettingsManager {

    override fun loadSettings(eventType: Int): Observable<List<SubtypeToNotifyVM>> {
        // fromCallable defers the service call until subscription; an exception it throws, or a
        // null result, reaches the subscriber as onError.
        return Observable.fromCallable { pushServiceProvider.get().getSettingsTypesRows(eventType) }
            .map(settingsMapper)
            .compose(getObservableBackgroundSchedulers())
    }

    /**
     * The returned Disposable is not kept, so the save cannot be cancelled and this method returns
     * before the save finishes.
     */
    @SuppressLint("CheckResult")
    override fun saveSettings(eventType: Int, selectedSubtypes: HashSet<Int>) {
        // Ошибки сохранения игнорируются
        Completable.fromAction { pushServiceProvider.get().switchEnableTypesRow(eventType, selectedSubtypes) }
            .compose(getCompletableBackgroundSchedulers())
            .subscribe({}, {})
    }

}
