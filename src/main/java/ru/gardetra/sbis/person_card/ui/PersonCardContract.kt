package ru.gardetra.sbis.person_card.ui

import android.content.Context
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.HashMap
import java.util.UUID
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.calendar_decl.calendar.data.PersonCurrentEventInfo
import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.design.toolbar.appbar.model.AppBarModel
import ru.gardetra.sbis.person_decl.profile.model.ActivityStatus
import ru.gardetra.sbis.person_decl.profile.model.Gender
import ru.gardetra.sbis.person_decl.profile.model.ProfileActivityStatus
import ru.gardetra.sbis.profile_service.models.person_card.PersonCard
import ru.gardetra.sbis.profile_service.models.person_card.ProfileSocialNetwork

/**
 * Контракт для карточки сотрудника.
 */
interface PersonCardContract {

    /**
     * Интерфейс ViewModel.
     */
    interface ViewModel {

        /**
         * Имя сотрудника
         */
        fun getName(): MutableLiveData<String>

        /**
         * Признак видимости кнопки "Написать сообщение"
         */
        fun getMessageVisibility(): MutableLiveData<Boolean>

        /**
         * Признак видимости кнопки "Позвонить"
         */
        fun getPhoneCallVisibility(): MutableLiveData<Boolean>

        /**
         * Признак видимости кнопки "Видеозвонок"
         */
        fun getVideoCallVisibility(): MutableLiveData<Boolean>

        /**
         * Дополнительная информация
         */
        fun getInfo(): MutableLiveData<CharSequence>

        /**
         * Информация о компании
         */
        fun getCompany(): MutableLiveData<String>

        /**
         * Информация о отделе
         */
        fun getDepartment(): MutableLiveData<String>

        /**
         * Информация о должности
         */
        fun getWorkPosition(): MutableLiveData<String>

        /**
         * Город сотрудника
         */
        fun getCity(): MutableLiveData<String>

        /**
         * Дата рождения сотрудника
         */
        fun getBirthday(): MutableLiveData<CharSequence>

        /**
         * Информация о опыте работы
         */
        fun getExperience(): MutableLiveData<CharSequence>

        /**
         * Информация о стаже
         */
        fun getExperiencePrefix(): MutableLiveData<CharSequence>
        /**
         * Nullable, so every reader must handle a missing id.
         */
        fun getPersonId(): Long?

        /**
         * Пол сотрудника.
         */
        fun getGender(): MutableLiveData<Gender>

        /**
         * URL с фото пользователя.
         */
        fun getPhotoUrl(): MutableLiveData<String?>

        /**
         * Информация об активности сотрудника.
         */
        fun getLastActivityStatusTime(): MutableLiveData<CharSequence>

        /**
         * Статус активности пользователя.
         */
        fun getActivityStatus(): MutableLiveData<ActivityStatus>

        /**
         * Список контактов сотрудника.
         */
        fun getContacts(): MutableLiveData<List<UniversalBindingItem>>

        /**
         * Список социальных сетей сотрудника.
         */
        fun getSocialNetworks(): MutableLiveData<List<ProfileSocialNetwork>>

        /**
         * Метод для блокировки сотрудника.
         */
        fun blockUser(block: Boolean)

        /**
         * Метод для подписки или отписки на сотрудника.
         */
        fun changeOnPersonSubscription(subscribe: Boolean)

        /**
         * Устанавливает, можно ли менять светлый режим статусбара.
         */
        fun setCanChangeStatusBarLightMode(canChange: Boolean)

        /**
         * Обработчик нажатий по статусу сотрудника.
         */
        fun getOnActivityStatusClick(): View.OnClickListener

        /**
         * Данные для AppBarView
         */
        fun getAppBarModel(): MutableLiveData<AppBarModel>
        /**
         * An ObservableBoolean, so bound views update when the theme value changes, without a new
         * call.
         */
        fun isDarkTheme(): ObservableBoolean
    }

    /**
     * Интерфейс интерактора.
     */
    interface Interactor {

        /**
         * Метод проверки прав сотрудника.
         *
         * @param personUuid UUID сотрудника.
         *
         * @return single с признаком доступности.
         */
        fun checkPermissions(personUuid: UUID): Single<Boolean>

        /**
         * Метод загрузки профиля сотрудника.
         *
         * @param uuid UUID сотрудника.
         *
         * @return single с моделью профиля сотрудника [PersonCard].
         */
        fun loadProfile(uuid: UUID): Single<PersonCard>

        /**
         * Метод загрузки профиля сотрудника из кэша.
         *
         * @param uuid UUID сотрудника.
         *
         * @return single с моделью профиля сотрудника [PersonCard].
         */
        fun loadProfileFromCache(uuid: UUID): Single<PersonCard>

        /**
         * Метод блокировки сотрудника.
         *
         * @param uuid UUID сотрудника.
         * @param block Признак, заблокирован ли сотрудник.
         *
         * @return [Completable] операции блокировки.
         */
        fun blockUser(uuid: UUID, block: Boolean): Completable

        /**
         * Метод для подписки или отписки на сотрудника.
         *
         * @param uuid UUID подписываемого или отписываемого сотрудника.
         * @param subscribe Признак подписки или отписки.
         *
         * @return single со статусом операции подписки или отписки.
         */
        fun changeOnPersonSubscription(uuid: UUID, subscribe: Boolean): Single<CommandStatus>

        /**
         * Получение доступности SIP-телефонии.
         *
         * @return single с признаком подключенности к телефонии.
         */
        fun getSIPTelephonyAvailability(): Single<Boolean>

        /**
         * Наблюдатель доступности календаря сотрудника.
         *
         * @param personUuid UUID сотрудника.
         *
         * @return [Observable] с признаком доступности календаря.
         */
        fun observeCalendarAvailability(personUuid: UUID): Observable<Boolean>

        /**
         * Наблюдатель состояния недоступности сотрудника.
         *
         * @param uuid UUID сотрудника.
         *
         * @return [Observable] с информацией о текущем событии сотрудника.
         */
        fun observeUnavailabilityState(uuid: UUID): Observable<PersonCurrentEventInfo>

        /**
         * Наблюдатель статуса активности пользователя.
         *
         * @param uuid UUID сотрудника
         *
         * @return [Observable] с [ProfileActivityStatus].
         */
        fun observeActivityStatus(uuid: UUID): Observable<ProfileActivityStatus>
        /**
         * Emits a map of string keys to string values each time the data should be refreshed.
         */
        fun subscribeDataRefreshCallback(): Observable<HashMap<String, String>>
        /**
         * Emits the blocked state of the employee with this uuid and keeps emitting on later
         * changes.
         */
        fun getUserBlockedStateObservable(uuid: UUID): Observable<Boolean>
        /**
         * Loads the photo at photoUrl as bytes for copying into the phone book. The Context is
         * needed to load the image.
         */
        fun loadPhotoForCopyToPhoneBook(photoUrl: String, context: Context): Single<ByteArray?>
        /**
         * Single with the state of the EditPiv feature.
         */
        fun loadEditPivFeatureState(): Single<Boolean>
    }
}
