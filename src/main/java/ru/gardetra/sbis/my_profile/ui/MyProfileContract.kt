package ru.gardetra.sbis.my_profile.ui

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.HashMap
import java.util.UUID
import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.my_profile.viewmodel.MyProfileContact
import ru.gardetra.sbis.person_decl.profile.model.Gender
import ru.gardetra.sbis.person_decl.profile.model.ProfileContactType
import ru.gardetra.sbis.person_decl.profile.model.VisibilityStatus
import ru.gardetra.sbis.persons.PersonName
import ru.gardetra.sbis.profile_service.models.person_card.PersonCard
import ru.gardetra.sbis.profile_service.models.person_card.ProfileSocialNetwork

/**
 * Contract of the profile screen for the authorised user. The ViewModel exposes MutableLiveData,
 * so any holder of it can both observe and write each field. Visibility states are held as String
 * in the ViewModel, but the Interactor takes VisibilityStatus, so a conversion is needed between
 * them. The ViewModel birthday is Long, while editPrivateInfo accepts Long? so a birthday can be
 * sent without a value. The Interactor methods return Single, Observable or Completable. The
 * implementation shown defers each controller call until subscription and runs it on background
 * schedulers.
 */
interface MyProfileContract {

    /**
     * ViewModel профиля автовизированного пользователя
     *
     * Все поля должны быть либо Observable, либо быть представлены как бизнес объекты
     */
    interface ViewModel {

        /** Состояние кнопки - изображения "Адреса": отображает адрес-локация */
        val country: MutableLiveData<String>

        /** Состояние кнопки - изображения "Адреса": отображает адрес-город */
        val city: MutableLiveData<String>

        /**
         * Состояние иконки - изображения пола
         */
        val gender: MutableLiveData<Gender>

        /** Состояние даты рождения */
        val birthday: MutableLiveData<Long?>

        /** Состояние видимости видеозвонков пользователя */
        val videoCallVisibility: MutableLiveData<String?>

        /** Состояние видимости даты рождения для другого пользователя */
        val birthdayVisibility: MutableLiveData<String?>

        /** Признак отображения полной даты рождения */
        val isBirthdayFull: MutableLiveData<Boolean?>

        /** Состояние доп. информации о себе */
        val info: MutableLiveData<String?>

        /** Состояние имени пользователя */
        val name: MutableLiveData<PersonName>

        /** Состояние ссылки на фото */
        val photoUrl: MutableLiveData<String>

        /** Состояние списка контактов */
        val contacts: MutableLiveData<List<MyProfileContact>?>

        /** Состояние должности */
        val workPosition: MutableLiveData<String>

        /** Состояние департамента */
        val department: MutableLiveData<String>

        /** Состояние названия организации */
        val company: MutableLiveData<String>

        /** Состояние доминантного цвета фото */
        val dominantColor: MutableLiveData<String>

        /** Режим отображения */
        val isDarkTheme: ObservableBoolean

        /** Социальные сети */
        val socialNetworks: MutableLiveData<List<ProfileSocialNetwork>>
    }

    /**
     * Interactor экрана профиля
     */
    interface Interactor {

        /** Запускает подписку на события, благодаря которым будет происходит автоматическое обновление данных */
        fun subscribeDataRefreshCallback(): Observable<HashMap<String, String>>

        /** Загружает профиль */
        fun loadProfile(): Single<PersonCard>

        /** Загружает профиль из кэша */
        fun loadProfileFromCache(): Single<PersonCard>

        /**
         * Удаляет информацию о контакте по его uuid
         *
         * @param uuid uuid контакта
         */
        fun deleteContact(uuid: UUID): Single<CommandStatus>

        /**
         * Метод редактирования контакта
         *
         * @param uuid           uuid контакта
         * @param type           тип контакта
         * @param value          значение контакта, например, [String] в случае телефона
         * @param visibilityStatus состояние видимости контакта
         */
        fun editContact(uuid: UUID,
                        type: ProfileContactType,
                        value: String,
                        visibilityStatus: VisibilityStatus): Single<CommandStatus>

        /**
         * Метод добавления нового контакта
         *
         * @param type  тип контакта
         * @param value значение контакта, например, [String] в случае телефона
         */
        fun addNewContact(type: ProfileContactType,
                          value: String): Single<CommandStatus>

        /**
         * Обновить ФИО пользователя
         *
         * @param lastName         фамилия
         * @param firstName        имя
         * @param patronymicName   отчество
         */
        fun editName(lastName: String,
                     firstName: String,
                     patronymicName: String): Single<CommandStatus>

        /**
         * Обновить фото пользователя
         *
         * @param photoData сырые данные фото
         */
        fun editPhoto(photoData: ByteArray): Completable

        /**
         * Обновить видимость дня рождения
         *
         * @param visibilityStatus новое состояние видимости дня рождения
         */
        fun editBirthdayVisibility(visibilityStatus: VisibilityStatus): Single<CommandStatus>

        /**
         * Обновить пол, день рождения и доп. инфу пользователя
         */
        fun editPrivateInfo(birthday: Long?,
                            gender: Gender,
                            info: String): Single<CommandStatus>

        /**
         * Обновить режим отображения даты дня рождения
         */
        fun editBirthdayFullVisibility(isFull: Boolean): Single<CommandStatus>

        /**
         * Обновить данные адреса пользователя
         */
        fun editLocation(country: String,
                         city: String): Single<CommandStatus>

        /**
         * Обновление видимости для видеозвонков
         */
        fun editVideoCallVisibility(visibilityStatus: VisibilityStatus): Single<CommandStatus>
    }
}
