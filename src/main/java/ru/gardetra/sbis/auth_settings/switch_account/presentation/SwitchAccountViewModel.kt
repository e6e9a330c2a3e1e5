package ru.gardetra.sbis.auth_settings.switch_account.presentation

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.auth_settings.R
import ru.gardetra.sbis.auth_settings.switch_account.data.AccountRepository
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.R as DesignR
import ru.gardetra.sbis.login.common.R as LoginR
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.InternetConnectionError
import ru.gardetra.sbis.login.common.domain.interactor.session.SessionInteractor
import ru.gardetra.sbis.login.common.utils.extentions.connect
import ru.gardetra.sbis.user_service.generated.UserExt

/**
 * Реализация ViewModel для отображения и смены выбранной учётной записи пользователя между отображаемыми в списке.
 *
 * @param repository    - репозиторий учётных записей, предоставляющий актуальный список пользователей, и управляющий
 *                      сменой выбранной учётной записи;
 * @param router        - роутер для нвигации между экранами и взаимодействия с внешним окружением экранов;
 * @param resourceProvider  - [ResourceProvider] выбора строковых ресурсов;
 * @param networkUtils  - [NetworkUtils] выбора текущего состояния подключения к сети Интернет;
 * @param sessionInteractor - интерактор для работы с сессией.
 *
 * @see AccountRepository
 */
internal class SwitchAccountViewModel(
    private val repository: AccountRepository,
    private val router: SwitchAccountRouter,
    private val resourceProvider: ResourceProvider,
    private val networkUtils: NetworkUtils,
    private val sessionInteractor: SessionInteractor,
) : ViewModel() {

    /**
     * @property disposables - контейнер-сервис хранения [Disposable] для дальнейшего контроля их жизненного цикла
     * в соотвтествии с итэративным жизненным циклом ViewModel.
     *
     * @see ViewModel.onCleared
     */
    private val disposables = CompositeDisposable()

    /**
     * Подписка для запроса на смену текущей учётной записи.
     */
    private var switchDisposable: Disposable? = null

    /**
     * Маркер в процессе смены учётной записи
     */
    private var switching: Boolean = false

    /**
     * Представление учётных записей для отображения в списке.
     *
     * @see AccountItem
     */
    val accountItems = ObservableArrayList<AccountItem>()

    /**
     * Отслеживаемый флаг отображения центрального прогресс-бара.
     */
    private val progressVisibleData = MutableLiveData<Boolean>()
    /**
     * Only this class writes the flag; the view gets a read-only LiveData.
     */
    val progressVisible: LiveData<Boolean> = progressVisibleData

    init {
        // Loading starts when the view model is created. ViewModelProvider keeps one instance per
        // fragment, so a configuration change does not reload the list.
        subscribeAccounts()
    }

    /**
     * Моделирование списка учётных записей в отображаемое представление с отбрасыванием учётных записей
     * физических лиц, если текущая учётная запись не является физическим лицом, с установкой признака выбора
     * учётной записи согласно текущей, и обратной привязкой действия выбора учётной записи.
     *
     * @return - список [AccountItem]
     *
     * @see accountItems
     */
    private fun List<UserExt>.toAccountItems(): List<AccountItem> {
        val current = repository.currentAccount
        // Physical-person accounts are dropped only when the current account is not one. Example:
        // current is a company, list [A company, B physical] -> [A]; if current is physical, both
        // stay.
        return filterNot{ !current.isPhysical && it.isPhysical }
            .map { u ->
                AccountItem(u.companyName, u.isCurrent, u.isPhysical).apply {
                    // The action captures the source UserExt, so a click switches by that user's
                    // ids rather than by the displayed item.
                    action = { onAccountClicked(u) }
                }
            }
    }

    /**
     * Обработка представления ошибки в процессе смены учётных записей.
     *
     * @param throwable - новое исключение.
     */
    private fun showSwitchError(throwable: Throwable) {
        // Resetting the flag lets the user try another switch after a failure.
        switching = false

        router.hideProgressDialog()

        // A connection failure gets the common network message; any other error gets the
        // switch-specific message.
        if (throwable is InternetConnectionError) {
            router.showToast(resourceProvider.getString(LoginR.string.auth_common_network_error))
        } else {
            router.showToast(resourceProvider.getString(R.string.auth_settings_switch_account_error))
        }
    }

    /**
     * Подписка на получение и отслеживание изменений в списке учётных записей.
     *
     * @see disposables
     */
    private fun subscribeAccounts() {
        // One-shot initial load: only this request drives the central progress flag. doFinally
        // sits below observeOn, so the flag is cleared on the main thread.
        repository.accountList
            .subscribeOn(Schedulers.io())
            .map { it.result.toAccountItems() }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { progressVisibleData.value = true }
            .doFinally { progressVisibleData.value = false }
            .subscribe(::updateAccountItems, ::showLoadError)
            .connect(disposables)

        // Later list changes replace items silently, with no progress indicator. The mapping,
        // including the current-account lookup, runs before observeOn, off the main thread.
        repository.observeAccountListChanged()
            .subscribeOn(Schedulers.io())
            .map { it.result.toAccountItems() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::updateAccountItems, ::showLoadError)
            .connect(disposables)
    }

    /**
     * Отображение ошибки загрузки списка учётных записей.
     *
     * @param throwable - новое исключение.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun showLoadError(throwable: Throwable) {
        router.showToast(resourceProvider.getString(LoginR.string.auth_common_network_error))
    }

    /**
     * Базовый вызов сброса всех используемых [Disposable] перед непосредствнной очисткой кеша ViewModel.
     */
    override fun onCleared() {
        // The switch subscription is not in disposables, so it is disposed separately.
        switchDisposable?.dispose()
        disposables.dispose()
        accountItems.clear()
        super.onCleared()
    }

    /**
     * Непосредственное применеие получеггых [AccountItem] для отображения в списке
     *
     * @see accountItems
     */
    private fun updateAccountItems(changedList: List<AccountItem>) {
        // The whole list is replaced, so each update reflects only the latest emission.
        accountItems.clear()
        accountItems.addAll(changedList)
    }

    /**
     * Перезапуск активности после смены учётной записи
     *
     * @see router
     */
    private fun restartApp() {
        // Cleared before restarting so this instance does not stay locked if it outlives the
        // restart.
        switching = false
        router.restartActivity()
    }

    /**
     * Обработка клика по учётной записи в списке.
     *
     * @param user  - пользователь выбранная учётная запись для переключения.
     *
     * @see sessionInteractor
     */
    internal fun onAccountClicked(user: UserExt) {
        // Clicks on the current account, or made while a switch is running, are ignored.
        if (!(user.isCurrent or switching)) {
            // Connectivity is checked before any state changes. Offline, only a toast is shown and
            // switching stays false.
            if (networkUtils.isConnected()) {
                switchTo(user)
            } else {
                    router.showToast(resourceProvider.getString(LoginR.string.auth_common_network_error))
            }
        }
    }

    /**
     * Обработка смены учётной записи, предохранение от множественных запросов,
     * подтверждение смены учётной записи в хранилище, с последующей перезагрузкой приложения.
     *
     * @param user  - пользователь выбранная учётная запись для переключения.
     *
     * @see sessionInteractor
     * @see disposables
     */
    private fun switchTo(user: UserExt) {
        // Set synchronously before the async call, so a second click before it finishes is
        // dropped.
        switching = true

        router.showProgressDialog(resourceProvider.getString(DesignR.string.design_please_wait))

        // Any earlier switch request is disposed first, so only the latest one can restart or
        // report an error.
        switchDisposable?.dispose()
        switchDisposable = Completable
            .fromAction { sessionInteractor.switchAccount(user.userId.toInt(), user.id) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::restartApp, ::showSwitchError)
    }
}
