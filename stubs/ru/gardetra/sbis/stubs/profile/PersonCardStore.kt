/*
 * Заглушка: стоит вместо контроллера карточки сотрудника (employees.generated.PersonCardController) нативной
 * библиотеки libsbis-app-controller и его сервера. Карточки выдаёт сервер, а его на хосте нет: их заносит
 * [PersonCardStore.putOnServer] (за сервер); карточку каждого, кто вошёл (AuthServiceStore), сервер держит сам - до
 * правки имени с логином вместо фамилии, со ссылкой на страницу персоны на online.example. getAndSync отдаёт карточку из кеша и синхронизирует её с сервером
 * в фоне; после синхронизации приходит событие обновления ("event_type" = "info", "person_uuid"). Сервер отвечает
 * через время ответа после запроса, как по сети: карточка, что запросила синхронизацию и подписывается на события
 * вместе с запросом, ответ получает. Правки своей карточки (имя, сведения, город, контакты, подписки) меняют
 * карточку вошедшего пользователя (AuthServiceStore); загруженное фото задаёт и цвет карточки (средний цвет снимка) и
 * её тёмную тему (светлый текст на этом цвете контрастнее тёмного).
 */
package ru.gardetra.sbis.stubs.profile

import android.graphics.BitmapFactory
import android.graphics.Color
import androidx.core.graphics.ColorUtils
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.common.generated.ErrorCode
import ru.gardetra.sbis.crud.generated.DataRefreshCallback
import ru.gardetra.sbis.employees.generated.MyProfileAdditionalInfo
import ru.gardetra.sbis.employees.generated.PersonCard
import ru.gardetra.sbis.employees.generated.PersonCardController
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.profiles.generated.Gender
import ru.gardetra.sbis.profiles.generated.PersonContactModel
import ru.gardetra.sbis.profiles.generated.PersonContactType
import ru.gardetra.sbis.profiles.generated.PersonName
import ru.gardetra.sbis.profiles.generated.VisibilityStatus
import ru.gardetra.sbis.stubs.NativeEvent
import ru.gardetra.sbis.stubs.login.AuthServiceStore
import ru.gardetra.sbis.stubs.login.UserServiceStore

/** Карточки сотрудников: на сервере и в кеше. */
object PersonCardStore : PersonCardController() {

    private val server = ConcurrentHashMap<UUID, PersonCard>()
    private val cache = ConcurrentHashMap<UUID, PersonCard>()
    private val refreshed = NativeEvent<DataRefreshCallback>()
    private val syncer = Executors.newSingleThreadScheduledExecutor()

    /** Время ответа сервера на синхронизацию, мс. */
    private const val ANSWER_MS = 200L

    /** Занести карточку сотрудника [personUuid] на сервер (за сервер). */
    fun putOnServer(personUuid: UUID, card: PersonCard) {
        server[personUuid] = card
    }

    /**
     * Вход пользователем [login] (персона [personUuid]): сервер держит его карточку, имя - логин, пока его не сменят,
     * ссылка - на страницу персоны, как её открывает приложение.
     */
    internal fun signedIn(personUuid: UUID, login: String) {
        server.putIfAbsent(personUuid, PersonCard(
            privatePersonId = null, name = login, photoUrl = null, gender = Gender.UNKNOWN, birthday = null, age = null,
            country = null, city = null, company = null, department = null, workPosition = null, experiencePrefix = null,
            experience = null, info = null, contacts = arrayListOf(), socialNetworks = arrayListOf(), isStubPhoto = true,
            personUrl = "https://online.example/opendoc.html?guid=$personUuid&type=person", dominantColor = "",
            isDarkTheme = false, isSubscribed = false,
            myProfileAdditionalInfo = MyProfileAdditionalInfo(
                PersonName("", login, ""), true, null, VisibilityStatus.NONE, true, false, VisibilityStatus.NONE
            ),
            fullDepartment = null, hasPermission = true, isGphContract = false
        ))
    }

    fun clear() {
        server.clear()
        cache.clear()
    }

    override fun getFromCache(personUuid: UUID, timestamp: Long): PersonCard? = cache[personUuid]

    override fun getAndSync(personUuid: UUID, timestamp: Long): PersonCard? {
        syncer.schedule({
            server[personUuid]?.let { card ->
                cache[personUuid] = card
                refreshed.emit { it.execute(hashMapOf("event_type" to "info", "person_uuid" to personUuid.toString())) }
            }
        }, ANSWER_MS, TimeUnit.MILLISECONDS)
        return cache[personUuid]
    }

    override fun setDataRefreshCallback(callback: DataRefreshCallback): Subscription = refreshed.subscribe(callback)

    /** Вошедший пользователь работает в этом мобильном приложении. */
    override fun currentUserHasMobileApp(): Boolean = AuthServiceStore.lastAuthUser != null

    override fun subscribe(personUuid: UUID): CommandStatus = editCard(personUuid) { isSubscribed = true }

    override fun unsubscribe(personUuid: UUID): CommandStatus = editCard(personUuid) { isSubscribed = false }

    /** Сервер не принимает ФИО без фамилии или имени. */
    override fun setMyFullName(lastName: String, firstName: String, patronymicName: String): CommandStatus =
        if (lastName.isBlank() || firstName.isBlank()) {
            CommandStatus(ErrorCode.INPUT_VALIDATION_ERROR, "Укажите фамилию и имя")
        } else editMine {
            name = listOf(lastName, firstName, patronymicName).filter(String::isNotBlank).joinToString(" ")
            myProfileAdditionalInfo?.name = PersonName(firstName, lastName, patronymicName)
        }

    override fun setMyInfo(birthday: Long?, gender: Gender, info: String): CommandStatus = editMine {
        this.gender = gender
        this.info = info
        myProfileAdditionalInfo?.birthday = birthday
    }

    override fun setMyLocation(country: String, city: String): CommandStatus = editMine {
        this.country = country
        this.city = city
    }

    override fun setMyBirthdayVisibility(visibility: VisibilityStatus): CommandStatus =
        editMine { myProfileAdditionalInfo?.birthdayVisibility = visibility }

    override fun setMyBirthdayFullVisibility(visible: Boolean): CommandStatus =
        editMine { myProfileAdditionalInfo?.isBirthdayFull = visible }

    override fun setMyVideocallVisibility(visibility: VisibilityStatus): CommandStatus =
        editMine { myProfileAdditionalInfo?.videocallVisibility = visibility }

    override fun addProfileContact(type: PersonContactType, value: String): CommandStatus = editMine {
        contacts.add(PersonContactModel(UUID.randomUUID(), me, VisibilityStatus.FOR_COLLEAGUES, type, value,
            false, true, true, true, null))
    }

    override fun editProfileContact(uuid: UUID, type: PersonContactType, value: String, visibility: VisibilityStatus): CommandStatus =
        editMine {
            contacts.firstOrNull { it.uuid == uuid }?.let {
                it.type = type
                it.info = value
                it.visibility = visibility
            }
        }

    override fun deleteProfileContact(uuid: UUID): CommandStatus = editMine { contacts.removeAll { it.uuid == uuid } }

    override fun eliminateProfileContactsDuplicates(contacts: ArrayList<PersonContactModel>): ArrayList<PersonContactModel> =
        ArrayList(contacts.distinctBy { it.type to it.info })

    override fun deleteCurrentUserPhoto(): CommandStatus = editMine {
        photoUrl = null
        isStubPhoto = true
    }

    override fun uploadPhoto(data: ByteArray, x: Int, y: Int, width: Int, height: Int) {
        val file = java.io.File.createTempFile("photo", ".jpg").apply { writeBytes(data) }
        val photo = BitmapFactory.decodeFile(file.path)
        val pixels = IntArray(photo.width * photo.height).also { photo.getPixels(it, 0, photo.width, 0, 0, photo.width, photo.height) }
        val average = { channel: (Int) -> Int -> (pixels.sumOf { channel(it).toLong() } / pixels.size).toInt() }
        val color = Color.rgb(average(Color::red), average(Color::green), average(Color::blue))
        editMine {
            photoUrl = file.toURI().toString()
            isStubPhoto = false
            dominantColor = String.format("#%06X", color and 0xFFFFFF)
            isDarkTheme = ColorUtils.calculateContrast(Color.WHITE, color) > ColorUtils.calculateContrast(Color.BLACK, color)
        }
    }

    /** Персона вошедшего пользователя: её карточку правят методы "моего" профиля. */
    private val me: UUID
        get() = UUID.fromString(UserServiceStore.readOrThrow(AuthServiceStore.lastAuthUserOrThrow).personId)

    private fun editMine(edit: PersonCard.() -> Unit): CommandStatus = editCard(me, edit)

    /** Правка карточки на сервере и в кеше с событием обновления; нет карточки - отказ. */
    private fun editCard(personUuid: UUID, edit: PersonCard.() -> Unit): CommandStatus {
        val card = server[personUuid] ?: cache[personUuid]
            ?: return CommandStatus(ErrorCode.OTHER_ERROR, "Карточка не найдена")
        card.edit()
        server[personUuid] = card
        cache[personUuid] = card
        refreshed.emit { it.execute(hashMapOf("event_type" to "info", "person_uuid" to personUuid.toString())) }
        return CommandStatus()
    }
}

@Implements(PersonCardController::class)
class ShadowPersonCardController {
    companion object {
        @JvmStatic
        @Implementation
        fun instance(): PersonCardController = PersonCardStore
    }
}
