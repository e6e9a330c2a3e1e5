package ru.gardetra.sbis.manage_features.data

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Получает значение управляемой фичи
 */
class GetValueInteractor @Inject constructor(private val dataSource: DataSource) {

    /**
     * Callers get one Single: the check and the fetch run on the io scheduler, and the result or
     * error arrives on the main thread. A disabled feature and an empty value both fail with
     * IllegalAccessException, so callers cannot tell them apart.
     */
    fun getValueWithCheck(featureName: String, userID: Int, clientID: Int): Single<String> =
        checkEnabled(featureName, userID, clientID)
            .flatMap { isEnabled ->
                if (isEnabled)
                    // Throwing inside flatMap becomes the Single's error signal, not a crash.
                    fetchValue(featureName, userID, clientID)
                else
                    throw IllegalAccessException("Hasn't access")
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Проверяет доступность для работы.
     *
     * @param featureName Идентификатор фичи
     * @param userID Идентификатор пользователя
     * @param clientID Идентификатор клиента
     *
     * @return true - доступен
     *
     */
    private fun checkEnabled(featureName: String, userID: Int, clientID: Int): Single<Boolean> =
        Single.fromCallable {
            // This blocking call runs on the io scheduler set by subscribeOn in getValueWithCheck.
            dataSource.isManageFeaturesEnabled(featureName, userID, clientID)
        }

    /**
     * Получает значение фичи; пустое значение означает отсутствие доступа.
     *
     * @param featureName Идентификатор фичи
     * @param userID Идентификатор пользователя
     * @param clientID Идентификатор клиента
     *
     * @return Значение
     *
     */
    private fun fetchValue(featureName: String, userID: Int, clientID: Int): Single<String> =
        Single.fromCallable {
            dataSource.getManageFeature(featureName, userID, clientID)
        }.map { value ->
            if (value.isEmpty()) throw IllegalAccessException("Hasn't access")
            value
        }

}
