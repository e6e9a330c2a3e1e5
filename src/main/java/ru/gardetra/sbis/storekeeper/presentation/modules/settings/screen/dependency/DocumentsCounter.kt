/*
 * Supplies the navigation badge with the number of unread incoming documents. The number is pushed
 * into a BehaviorSubject, so a late subscriber still gets the latest value. It is passed on only
 * when the user may see incoming documents and the registry type list contains the incoming type;
 * otherwise 0 is emitted. The subscription starts in the constructor and is held in a
 * CompositeDisposable.
 */
package ru.gardetra.sbis.storekeeper.presentation.modules.settings.screen.dependency

import android.annotation.SuppressLint
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import ru.gardetra.sbis.commonstorekeeper.add
import ru.gardetra.sbis.design.navigation.view.model.NavigationCounter
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.InOutDocumentsFeature
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.RegistryType
import ru.gardetra.sbis.wrhdoc.presentation.navigation.features.list.RegistryTypeListFeature
import timber.log.Timber

@SuppressLint("CheckResult")
class DocumentsCounter(
    inOutDocumentsFeature: InOutDocumentsFeature,
    registryTypeListFeature: RegistryTypeListFeature,
) : NavigationCounter {
    private val disposables = CompositeDisposable()

    override fun useCounterFromController(): Boolean = true

    private val counterSubject = BehaviorSubject.create<Int>()

    override val newCounter: Observable<Int> = counterSubject
    /**
     * Emits nothing and completes at once.
     */
    override val totalCounter: Observable<Int> = Observable.empty()

    /**
     * The permission check runs on io and its result is handled on the main thread, where a
     * registry list refresh is requested. startWith(emptyList) makes the flag start as false, so
     * combineLatest emits once the first unread count arrives. For example, with permission and 5
     * unread, 0 is emitted until the list with INCOMING loads, and then 5.
     */
    init {
        inOutDocumentsFeature.hasPermissionForShowInDocuments()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { registryTypeListFeature.refresh() }
            .flatMapObservable { isFeatureInDocumentsAvailable ->
                Observable.combineLatest(
                    inOutDocumentsFeature.getInDocumentCounterProvider().counterEventObservable,
                    registryTypeListFeature.subscribeRegistryTypeList()
                        .distinctUntilChanged()
                        .startWith(emptyList<RegistryType>())
                        .map { registryTypes -> registryTypes.contains(RegistryType.Outer.INCOMING) }
                ) { unread: Int, hasIncomingRegistryType: Boolean ->
                    if (isFeatureInDocumentsAvailable && hasIncomingRegistryType) unread else 0
                }
            }
            .subscribe({ counterSubject.onNext(it) }, Timber::w)
            .add(disposables)
    }
}
