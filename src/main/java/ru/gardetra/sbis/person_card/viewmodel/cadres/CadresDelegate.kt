/*
 * Decides whether the person card shows the employment record book entry, and opens that entry
 * when it is tapped. Construction starts an access query on the io scheduler. Its result is
 * handled on the main thread, where it sets the observable flag unless skipAccessCheck is true, in
 * which case the flag stays false. Errors are only logged. The subscription is held in a composite
 * disposable that performClearResources disposes. The click goes through the shared
 * NavigatorHolder and does nothing while no navigator is attached.
 */
package ru.gardetra.sbis.person_card.viewmodel.cadres

import android.view.View

import androidx.databinding.ObservableBoolean

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.UUID

import ru.gardetra.sbis.common.util.storeIn
import ru.gardetra.sbis.employee_common.cadres.interactor.CadresInteractor
import ru.gardetra.sbis.person_card.viewmodel.motivation.NavigatorHolder

import timber.log.Timber

/**
 * Реализация делегата для работы с блоком по кадровым данным.
 */
class CadresDelegate(
        private val interactor: CadresInteractor,
        private val uuid: UUID,
        private val skipAccessCheck: Boolean
) : CadresVMContract {

    private var disposables = CompositeDisposable()

    override val isEmploymentRecordbookVisible: ObservableBoolean = ObservableBoolean(false)

    init {
        // Kotlin runs initializers in declaration order, so this call must stay below disposables
        // and the flag, or it would reach them before they are set.
        checkEmploymentAccess()
    }

    private fun checkEmploymentAccess() {
        interactor.hasAccessToEmploymentRecordbook(uuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::handleAccessResult, ::handleAccessError)
                .storeIn(disposables)
    }

    private fun handleAccessResult(isAccessible: Boolean) {
        // With skipAccessCheck true, a result of true is dropped and the flag keeps its initial
        // false.
        if (!skipAccessCheck) {
            isEmploymentRecordbookVisible.set(isAccessible)
        }
    }

    private fun handleAccessError(throwable: Throwable) = Timber.e(throwable)

    override fun performClearResources() {
        disposables.dispose()
    }

    private fun openEmploymentRecordbook(view: View) {
        NavigatorHolder.navigator?.showEmploymentRecordbook()
    }

    /**
     * The clicked view is ignored; only the shared navigator is used.
     */
    override val onEmploymentRecordbookClick: View.OnClickListener = View.OnClickListener(::openEmploymentRecordbook)
}
