/*
 * Keeps a settings button's count in step with a counter provider. Each emitted count is pushed to
 * the view on the main thread until dispose is called.
 */
package ru.gardetra.sbis.settings_screen_common.content

import android.content.res.Resources
import androidx.lifecycle.LifecycleOwner
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import ru.gardetra.sbis.settings_screen_common.content.common.Initialize
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.view.ButtonView
import ru.gardetra.sbis.toolbox_decl.counters.CounterProvider

class CounterInitializer(
        private val counterProvider: CounterProvider<Int>
) : Initialize<ButtonView> {

    /**
     * Stays null until invoke runs, so calling dispose first does nothing.
     */
    private var disposable: Disposable? = null

    override fun dispose() {
        disposable?.dispose()
    }

    override fun invoke(
            lifecycleOwner: LifecycleOwner,
            resources: Resources,
            delegate: Delegate,
            view: ButtonView
    ) {
        // observeOn moves each setCount call onto the Android main thread, where view changes must
        // happen.
        disposable = counterProvider.counterEventObservable.observeOn(AndroidSchedulers.mainThread()).subscribe { view.setCount(it) }
    }
}
