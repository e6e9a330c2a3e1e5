/*
 * Tracks as a boolean stream whether a link is being opened, and shows a short waiting toast when
 * opening starts if the configuration allows it.
 */
package ru.gardetra.sbis.link_opener.ui

import android.content.Context
import android.widget.Toast
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import ru.gardetra.sbis.link_opener.R
import ru.gardetra.sbis.link_opener.contract.LinkOpenerFeatureConfiguration

/**
 * Показывает сообщение «подождите», пока открывается ссылка, если это разрешено настройками.
 */
internal class LinkOpenerProgressDispatcherImpl @Inject constructor(
    private val context: Context,
    private val configuration: LinkOpenerFeatureConfiguration
) : LinkOpenerProgressDispatcher {

    /**
     * The state starts at false, so a new subscriber at once gets the current state.
     */
    private val state = BehaviorSubject.createDefault(false)

    override val progress: Observable<Boolean> = state.distinctUntilChanged()

    override fun showProgress() {
        // Calling show again while already in progress neither emits nor shows a second toast.
        if (state.value == true) return
        state.onNext(true)
        if (configuration.showProgress) {
            Toast.makeText(context, R.string.link_opener_please_wait, Toast.LENGTH_SHORT).show()
        }
    }

    override fun hideProgress() {
        state.onNext(false)
    }
}
