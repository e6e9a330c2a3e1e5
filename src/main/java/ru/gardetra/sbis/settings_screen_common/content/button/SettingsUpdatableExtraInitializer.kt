/*
 * Keeps a button's extra text in step with a data source while the lifecycle owner is resumed.
 * invoke adds a lifecycle observer: each resume subscribes to the source on an io thread and
 * receives results on the main thread, pause drops that subscription, and destroy disposes the
 * SerialDisposable for good.
 */
package ru.gardetra.sbis.settings_screen_common.content.button

import android.content.res.Resources
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.SerialDisposable
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.settings_screen_common.content.common.Initialize
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.SettingsDataSource
import ru.gardetra.sbis.settings_screen_decl.view.ButtonView

/**
 * Инициализатор обновляемого дополнительного текста.
 */
internal class SettingsUpdatableExtraInitializer(
    private val dataSource: SettingsDataSource<String>
) : Initialize<ButtonView> {

    /**
     * Holds at most one subscription, and set disposes the one it replaces, so pausing with null
     * ends the stream. After dispose, anything passed to set is disposed at once.
     */
    var updateDataDisposable: SerialDisposable = SerialDisposable()

    override fun invoke(
        lifecycleOwner: LifecycleOwner,
        resources: Resources,
        delegate: Delegate,
        view: ButtonView
    ) {
        lifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {

            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume() {
                updateDataDisposable.set(dataSource.dataObservable
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .distinctUntilChanged()
                    .subscribe(
                        { applyExtra(it, view) },
                        { applyExtra(null, view) }
                    ))
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            fun onPause() {
                updateDataDisposable.set(null)
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                updateDataDisposable.dispose()
            }

            private fun applyExtra(extra: String?, view: ButtonView) {
                // An error in the stream arrives here as null and clears the shown text to an
                // empty string.
                if (extra != null) {
                    view.showExtra(extra)
                } else {
                    view.showExtra("")
                }
            }
        })
    }
}
