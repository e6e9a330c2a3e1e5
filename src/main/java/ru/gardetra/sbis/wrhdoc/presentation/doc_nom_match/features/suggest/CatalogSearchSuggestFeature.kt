/*
 * Runs a catalog search that suggests items as the user types. Entered text or a refresh request
 * starts a search that is subscribed on an IO thread and whose outcome is delivered on the Android
 * main thread. A private state object (initial, processing, failure or suggest) receives every
 * request and every search outcome, picks the next state, stores it and pushes its data into a
 * BehaviorSubject exposed as states and currentState. Each search is kept in one SerialDisposable,
 * so starting a search disposes the one before it. Methods a state doesn't override do nothing, so
 * an event that arrives in a state that doesn't expect it is dropped.
 */
package ru.gardetra.sbis.wrhdoc.presentation.doc_nom_match.features.suggest

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import ru.gardetra.sbis.catalog_decl.catalog.CatalogItemData
import ru.gardetra.sbis.catalog_decl.catalog.CatalogListDataSource
import timber.log.Timber

internal class CatalogSearchSuggestFeature(catalogListDataSource: CatalogListDataSource) : CatalogSearchSuggestFeatureContract {

    /**
     * The companion members hold no instance state, and searchByText is an extension on the data
     * source, so the feature calls it as dataSource.searchByText.
     */
    companion object {
        /**
         * Every search asks for page 0 with this limit, so only the first page is ever requested.
         */
        private const val MAX_LIMIT = 1000

        /** Фильтр поиска по строке. */
        fun updateFilter(
                includeFolders: Boolean,
                searchText: String,
                limit: Int,
                page: Int
        ): CatalogListDataSource.Filter = CatalogListDataSource.Filter(
                null,
                null,
                false,
                null,
                searchText,
                false,
                null,
                false,
                false,
                null,
                includeFolders,
                true,
                limit,
                page,
                null,
                false,
                null,
                null,
                null,
                null,
                false
        )

        /** Поиск по непустой строке; для пустой или состоящей из пробелов строки результата нет. */
        fun CatalogListDataSource.searchByText(searchText: String?): Maybe<List<CatalogItemData>> =
                Maybe.just(searchText.orEmpty())
                        .filter { it.isNotBlank() }
                        .map { searchText -> updateFilter(true, searchText, MAX_LIMIT, 0) }
                        .flatMap { filter ->
                            Maybe.fromSingle(fetchItemList(filter))
                                    .map { it.result.toList() }
                                    .subscribeOn(Schedulers.io())
                        }
    }

    // region Внутреннее состояние и его машина
    //------------------------------------------------------------------------------------------------------------------

    /** Внутреннее состояние фичи. */
    private interface InnerState {

        /** Эффект запуска рефреша данных. */
        fun startRefreshEffect() {}

        /** Эффект успешного рефреша данных. */
        fun successRefreshEffect(suggestList: List<CatalogItemData>) {}

        /** Эффект ошибки рефреша данных. */
        fun failureRefreshEffect(throwable: Throwable) {}

        /** Эффект начала обновления состояния. */
        fun startUpdateSearchTextEffect(s: String?) {}

        /** Эффект известия об успешном обновлении состояния. */
        fun successUpdateSearchTextEffect(suggestList: List<CatalogItemData>) {}

        /** Эффект известия об ошибке обновления состояния. */
        fun failureUpdateSearchTextEffect(throwable: Throwable) {}

        /** Событие перезагрузки данных. */
        fun refresh() {}

        /** Обновление текста поиска. */
        fun setSearchText(s: String?) {}
    }

    /** Начальное состояние, отображается до первого ввода. */
    private inner class InitialState(
            data: CatalogSearchSuggestFeatureContract.State.NotInitialized
    ) : InnerState {

        override fun setSearchText(s: String?) {
            // There is no previous text here, so the old text is null and the search is forced:
            // even a one-letter or blank input starts a search, and a blank one ends as an empty
            // list.
            updateSearchText(null, s, true)
        }

        /**
         * Called from doOnSubscribe as the search is subscribed, so the processing state is stored
         * and emitted before any result can arrive.
         */
        override fun startUpdateSearchTextEffect(s: String?) {
            val data = CatalogSearchSuggestFeatureContract.State.ProcessInitialize(s)
            this@CatalogSearchSuggestFeature.state = ProcessingState(data)
            stateSubject.onNext(data)
        }
    }

    /** Состояние "Идёт загрузка" */
    private inner class ProcessingState(
            val data: CatalogSearchSuggestFeatureContract.State.ProcessInitialize
    ) : InnerState {

        /**
         * Refresh and search-text failures are handled the same way: both keep the text this
         * processing state was created with and move to FailureState.
         */
        override fun failureRefreshEffect(throwable: Throwable) {
            val data = CatalogSearchSuggestFeatureContract.State.FailureInitialize(
                searchString = data.searchString,
                throwable = throwable
            )
            val state: InnerState = FailureState(data)
            this@CatalogSearchSuggestFeature.state = state
            stateSubject.onNext(data)
        }

        override fun failureUpdateSearchTextEffect(throwable: Throwable) {
            val data = CatalogSearchSuggestFeatureContract.State.FailureInitialize(
                searchString = data.searchString,
                throwable = throwable
            )
            val state: InnerState = FailureState(data)
            this@CatalogSearchSuggestFeature.state = state
            stateSubject.onNext(data)
        }

        override fun setSearchText(s: String?) {
            // This call is forced, as in InitialState, so any new text restarts the search while
            // loading is still going on.
            updateSearchText(data.searchString, s, true)
        }

        /**
         * A search started during loading replaces this state with a processing state that carries
         * the newer text.
         */
        override fun startUpdateSearchTextEffect(s: String?) {
            val data = CatalogSearchSuggestFeatureContract.State.ProcessInitialize(s)
            this@CatalogSearchSuggestFeature.state = ProcessingState(data)
            stateSubject.onNext(data)
        }

        /**
         * The items are paired with the text this state was created with, which is the text passed
         * when the search began.
         */
        override fun successRefreshEffect(suggestList: List<CatalogItemData>) {
            val data = CatalogSearchSuggestFeatureContract.State.SuggestData(
                searchString = data.searchString,
                items = suggestList
            )
            this@CatalogSearchSuggestFeature.state = SuggestState(data)
            stateSubject.onNext(data)
        }

        override fun successUpdateSearchTextEffect(suggestList: List<CatalogItemData>) {
            val data = CatalogSearchSuggestFeatureContract.State.SuggestData(
                searchString = data.searchString,
                items = suggestList
            )
            this@CatalogSearchSuggestFeature.state = SuggestState(data)
            stateSubject.onNext(data)
        }
    }

    /** Состояние, когда показана ошибка. */
    private inner class FailureState(
            val data: CatalogSearchSuggestFeatureContract.State.FailureInitialize
    ) : InnerState {

        /**
         * Retries with the text that failed. The doOnSubscribe in loadSuggestions calls
         * startRefreshEffect, which this state overrides to go back to processing.
         */
        override fun refresh() = loadSuggestions(data.searchString)

        override fun setSearchText(s: String?) {
            // This call is forced, so entering the same text that failed still starts a new
            // search, because the unchanged-text check in updateSearchText is bypassed.
            updateSearchText(data.searchString, s, true)
        }

        override fun startUpdateSearchTextEffect(s: String?) {
            val data = CatalogSearchSuggestFeatureContract.State.ProcessInitialize(s)
            this@CatalogSearchSuggestFeature.state = ProcessingState(data)
            stateSubject.onNext(data)
        }

        override fun startRefreshEffect() {
            val data = CatalogSearchSuggestFeatureContract.State.ProcessInitialize(data.searchString)
            this@CatalogSearchSuggestFeature.state = ProcessingState(data)
            stateSubject.onNext(data)
        }
    }

    /** Состояние, обозначающее, что данные в строке поиска валидны и по ним можно посмотреть результаты. */
    private inner class SuggestState(
            val data: CatalogSearchSuggestFeatureContract.State.SuggestData
    ) : InnerState {

        /**
         * SuggestState does not override startRefreshEffect, so during a refresh the current list
         * stays shown, with no processing state, until the result or the failure arrives.
         */
        override fun refresh() = loadSuggestions(data.searchString)

        override fun setSearchText(s: String?) {
            // This call is not forced. With "abc" shown, "abcd" searches because it changed and
            // has 4 characters. "ab" is skipped and the state keeps "abc". "" searches because it
            // clears non-blank text.
            updateSearchText(data.searchString, s, false)
        }

        override fun failureRefreshEffect(throwable: Throwable) {
            val data = CatalogSearchSuggestFeatureContract.State.FailureInitialize(
                searchString = data.searchString,
                throwable = throwable
            )
            this@CatalogSearchSuggestFeature.state = FailureState(data)
            stateSubject.onNext(data)
        }

        /**
         * An update failure takes the refresh-failure path, so either kind of failure drops the
         * list and moves to FailureState with the current text.
         */
        override fun failureUpdateSearchTextEffect(throwable: Throwable) = failureRefreshEffect(throwable)

        /**
         * The text is updated but the old items are kept, so the previous suggestions stay visible
         * while the new search runs; this state never passes through a processing state.
         */
        override fun startUpdateSearchTextEffect(s: String?) {
            val data = data.copy(searchString = s)
            this@CatalogSearchSuggestFeature.state = SuggestState(data)
            stateSubject.onNext(data)
        }

        override fun successRefreshEffect(suggestList: List<CatalogItemData>) {
            val data = CatalogSearchSuggestFeatureContract.State.SuggestData(
                searchString = data.searchString,
                items = suggestList
            )
            this@CatalogSearchSuggestFeature.state = SuggestState(data)
            stateSubject.onNext(data)
        }

        /**
         * startUpdateSearchTextEffect has already stored the new text, so the result is paired
         * with the text that was actually searched.
         */
        override fun successUpdateSearchTextEffect(suggestList: List<CatalogItemData>) {
            val data = CatalogSearchSuggestFeatureContract.State.SuggestData(
                searchString = data.searchString,
                items = suggestList
            )
            this@CatalogSearchSuggestFeature.state = SuggestState(data)
            stateSubject.onNext(data)
        }
    }

    /** Машина состояний. */
    private var state: InnerState = InitialState(CatalogSearchSuggestFeatureContract.State.NotInitialized)

    //endregion

    // region Приватные методы
    //------------------------------------------------------------------------------------------------------------------

    private fun onLoadingStarted(disposable: Disposable) = state.startRefreshEffect()

    private fun handleRefreshSuccess(list: List<CatalogItemData>) = state.successRefreshEffect(list)

    private fun handleRefreshFailure(e: Throwable) {
        state.failureRefreshEffect(e)
        Timber.e(e)
    }

    /**
     * searchByText completes without a value for blank text, so an empty completion is shown as an
     * empty suggestion list, not as an error.
     */
    private fun handleRefreshEmpty() = state.successRefreshEffect(emptyList())

    private fun onUpdateStarted(data: String?, disposable: Disposable) {
        // The disposable is ignored here; cancellation goes through searchDisposable.
        state.startUpdateSearchTextEffect(data)
    }

    private fun handleUpdateSuccess(list: List<CatalogItemData>) = state.successUpdateSearchTextEffect(list)

    /**
     * Like refresh failures, update failures are logged after the state is switched.
     */
    private fun handleUpdateFailure(e: Throwable) {
        state.failureUpdateSearchTextEffect(e)
        Timber.e(e)
    }

    private fun handleUpdateEmpty() = state.successUpdateSearchTextEffect(emptyList())

    // endregion

    // region Конструктор
    //------------------------------------------------------------------------------------------------------------------

    private val dataSource = catalogListDataSource
    private val refreshDisposable = SerialDisposable()
    /**
     * Holds the one running search. set() disposes whichever refresh or text search was stored
     * before it, so a search that has been replaced stops delivering results.
     */
    private val searchDisposable = SerialDisposable()

    //endregion

    // region CatalogSearchSuggestFeatureContract
    //------------------------------------------------------------------------------------------------------------------

    private val stateSubject: BehaviorSubject<CatalogSearchSuggestFeatureContract.State> =
            BehaviorSubject.createDefault(CatalogSearchSuggestFeatureContract.State.NotInitialized)

    /**
     * Returns null once dispose has completed the subject, because BehaviorSubject reports no
     * value after it terminates.
     */
    override val currentState: CatalogSearchSuggestFeatureContract.State?
        get() = stateSubject.value

    /**
     * Wrapping the subscribe method hides the subject, so subscribers can't push states; each new
     * subscriber first receives the latest state.
     */
    override val states: Observable<CatalogSearchSuggestFeatureContract.State>
        get() = Observable.wrap(stateSubject::subscribe)

    override fun isDisposed(): Boolean = refreshDisposable.isDisposed

    /**
     * Completing the subject ends every states subscription once both disposables have been
     * released.
     */
    override fun dispose() {
        refreshDisposable.dispose()
        searchDisposable.dispose()
        stateSubject.onComplete()
    }

    /**
     * Delegates to the current state, which decides whether the request does anything; for
     * example, refresh in InitialState or ProcessingState is a no-op.
     */
    override fun refresh() = state.refresh()

    override fun setSearchText(s: String?) = state.setSearchText(s)

    /**
     * Shares searchDisposable with updateSearchText, so a refresh cancels a pending text search
     * and a text search cancels a pending refresh.
     */
    private fun loadSuggestions(data: String?) {
        // Blank text yields an empty Maybe here, which ends in handleRefreshEmpty.
        val work = dataSource.searchByText(data)

        // Results are observed on the main thread. Each handler reads state when the result is
        // delivered, so the outcome goes to whichever state is current at that moment.
        val localDisposable = work
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { onLoadingStarted(it) }
                .subscribe(
                        ::handleRefreshSuccess,
                        ::handleRefreshFailure,
                        ::handleRefreshEmpty
                )

        searchDisposable.set(localDisposable)
    }

    /** Поиск запускается принудительно, при очистке текста или при изменении текста длиной от 3 символов. */
    private fun updateSearchText(oldText: String?, newText: String?, force: Boolean) {
        // Clearing means non-blank text has become blank, for example "abc" to "" or to "  ".
        val clear = !oldText.isNullOrBlank() && newText.isNullOrBlank()

        // Null new text never counts as a change, although it can still start a search through
        // force or clear.
        val shouldUpdate = (oldText != newText) && newText != null

        // Short changes, such as "a" to "ab", are skipped unless the call is forced or clears the
        // text.
        val shouldUpdateByString = shouldUpdate && (newText?.length ?: 0) >= 3

        // Example: old "ab", new "abc". The text changed and has 3 characters, so the search runs
        // even without force.
        if (!(force || clear || shouldUpdateByString)) {
            return
        }

        val work = dataSource.searchByText(newText)

        // doOnSubscribe passes newText to the state so the state can switch before any result
        // arrives. The handlers send the outcome through the update effects, not the refresh ones.
        val localDisposable = work
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { onUpdateStarted(newText, it) }
                .subscribe(
                        ::handleUpdateSuccess,
                        ::handleUpdateFailure,
                        ::handleUpdateEmpty
                )

        searchDisposable.set(localDisposable)
    }

    //endregion
}
