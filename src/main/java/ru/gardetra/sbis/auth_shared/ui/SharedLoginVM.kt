/*
 * Drives the list screen of previously signed-in accounts. On creation it registers the account
 * click handler with the mapper. It then takes the users from the saved-state arguments or, if
 * absent, from the feature. Users are mapped to item view models off the UI thread and published
 * through listData, with the "another person" item last. Clicks on an account go to the router
 * only when the network is connected.
 */
package ru.gardetra.sbis.auth_shared.ui

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.auth_shared.ui.data.AnotherPersonVm
import ru.gardetra.sbis.auth_shared.ui.data.SharedPersonVm
import ru.gardetra.sbis.auth_shared.ui.data.SharedUserMapper
import ru.gardetra.sbis.auth_shared.util.DispatcherProvider
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.mvvm.StatefulViewModel
import ru.gardetra.sbis.verification_decl.auth.auth_shared.AuthSharedFeature
import ru.gardetra.sbis.verification_decl.auth.auth_shared.SharedUser
import timber.log.Timber

/**
 * @see StatefulViewModel
 *
 * View Model для работы со списком раннее авторизованных пользователей.
 *
 */
internal class SharedLoginVM(
    private val sharedUserMapper: SharedUserMapper,
    private val router: SharedRouter,
    private val networkUtils: NetworkUtils,
    private val dispatchers: DispatcherProvider,
    private val resourceProvider: ResourceProvider,
    sharedFeature: AuthSharedFeature,
    state: SavedStateHandle
) : StatefulViewModel(state) {

    /**
     * LiveData списка всех пользователей
     */
    val listData = MutableLiveData<List<Any>>()

    /**
     * Вовзрвщат вьюмоделть отображения пункта для входа под другим пользоваталем
     */
    @get:VisibleForTesting
    val anotherPersonVm by lazy {
        // Lazy, so every call to appendAnotherPerson adds this same instance; clicking it
        // navigates back through the router.
        AnotherPersonVm(
            backgroundRes = resourceProvider.getColor(R.color.palette_color_gray3),
            onViewClick = router::navigateBack
        )
    }

    /**
     * The click action must be set before loading starts, because the mapper builds the items in
     * launchLoading.
     */
    init {
        sharedUserMapper.setClickAction(::onPersonSelected)
        launchLoading(sharedFeature, state)
    }

    /**
     * Включает в список вьюмодель для входа под другим пользователем
     */
    fun appendAnotherPerson() {
        // If listData has never been set, the value stays null and nothing is shown; in
        // launchLoading, addPersons always sets a list first.
        listData.value = listData.value?.plus(anotherPersonVm)
    }

    private fun readSharedUsers(handle: SavedStateHandle): List<SharedUser> {
        // Called only after launchLoading has checked that the key is present; the `!!` throws if
        // the stored value is null.
        return handle.get<Array<SharedUser>>("ARG_SHARED_LIST")!!.toList()
    }

    private fun launchLoading(
        sharedFeature: AuthSharedFeature,
        stateAccessor: SavedStateHandle
    ) {
        // Loading and mapping run on the io dispatcher; the two LiveData writes switch to the ui
        // dispatcher because `value` must be set on the main thread.
        viewModelScope.launch(dispatchers.io) {
            // Если список передан в аргументах, берём его оттуда, иначе загружаем через фичу
            val sharedUsers = if (!stateAccessor.contains("ARG_SHARED_LIST")) {
                loadSharedUsersBlocking(sharedFeature)
            } else {
                readSharedUsers(stateAccessor)
            }
            val mappedSharedUsers = sharedUserMapper.apply(sharedUsers)
            withContext(dispatchers.ui) {
                addPersons(mappedSharedUsers)
                appendAnotherPerson()
            }
        }
    }

    private fun onPersonSelected(accountToken: String) {
        if (networkUtils.isConnected()) {
            router.onAccountSelectedWith(accountToken)
        } else {
            router.showToast(
                resourceProvider.getString(ru.gardetra.sbis.login.common.R.string.auth_common_network_error)
            )
        }
    }

    /**
     * union keeps the order of first appearance and drops equal items. For example, an existing
     * [A, B] merged with [B, C] gives [A, B, C].
     */
    private fun addPersons(sharedUsers: List<SharedPersonVm>){
        //объединяем списки, это позволит не дублировать данные в списке, если тот вдруг придет повторно
        listData.value = listData.value?.union(sharedUsers)?.toList() ?: sharedUsers
    }

    private fun loadSharedUsersBlocking(sharedFeature: AuthSharedFeature) = try {
        // blockingFirst blocks the io thread until the first emission. It is safe to call here
        // only because launchLoading runs this on the io dispatcher.
        sharedFeature.getSharedUsersList().blockingFirst()
    } catch (e: Throwable) {
        // Any failure is logged and yields an empty list, so the screen still shows the "another
        // person" item.
        Timber.e(e)
        listOf()
    }

    override fun onCleared() {
        super.onCleared()
        // Releases the mapper that init gave a reference to this view model's onPersonSelected.
        sharedUserMapper.clear()
    }

}
