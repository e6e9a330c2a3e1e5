package ru.gardetra.sbis.main_screen_decl.navigation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.gardetra.sbis.main_screen_decl.ConfigurableMainScreen
import ru.gardetra.sbis.permission.generated.AccessMode
import ru.gardetra.sbis.permission.generated.DataRefreshedCallback
import ru.gardetra.sbis.permission.generated.PermissionService
import ru.gardetra.sbis.verification_decl.permission.PermissionScope

/**
 * Видимость пунктов основного экрана по правам пользователя.
 */
object NavigationPermissionsUtil {

    /**
     * Источник видимости пункта: пункт виден, пока у пользователя есть хотя бы право чтения зоны [scope];
     * значение пересчитывается, когда сервис прав сообщает об обновлении.
     *
     * @param useExternalPermissionRequester права запрашивает не сам источник, а экран: он только слушает обновления
     */
    @JvmStatic
    fun createPermissionBasedVisibilitySourceProvider(
        scope: PermissionScope,
        useExternalPermissionRequester: Boolean = false
    ): (ConfigurableMainScreen) -> LiveData<Boolean> = {
        val service = PermissionService.instance()
        val visible = MutableLiveData<Boolean>()
        val check = { visible.postValue(service.getPermission(scope.id) != AccessMode.NONE) }
        service.dataRefreshed().subscribeUnmanaged(object : DataRefreshedCallback() {
            override fun onEvent() = check()
        })
        if (!useExternalPermissionRequester) check()
        visible
    }
}
