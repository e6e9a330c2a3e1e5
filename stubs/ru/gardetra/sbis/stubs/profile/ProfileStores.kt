/*
 * Заглушка: стоит вместо контроллеров профилей (profiles.generated.EmployeeProfileController, PersonController),
 * статусов активности (activity_status.generated.ActivityStatusController) и фиксации активности
 * (activity_fixation.generated.ActivityFixationController) нативной библиотеки libsbis-app-controller и их сервера.
 * Профили сотрудников и статусы коллег выдаёт сервер, а его на хосте нет: их заносят [ProfilesStore.putOnServer]
 * и [ActivityStatusStore.putOnServer] (за сервер). В кеш профиль попадает синхронизацией, после неё приходит
 * событие обновления. Отметка активности делает вошедшего пользователя (AuthServiceStore) «в сети, на работе».
 */
package ru.gardetra.sbis.stubs.profile

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import ru.gardetra.sbis.activity_fixation.generated.ActivityFixationController
import ru.gardetra.sbis.activity_status.generated.ActivityStatus
import ru.gardetra.sbis.activity_status.generated.ActivityStatusController
import ru.gardetra.sbis.activity_status.generated.ActivityStatusObserver
import ru.gardetra.sbis.activity_status.generated.ProfileActivity
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.profiles.generated.DataRefreshedEmployeeProfileControllerCallback
import ru.gardetra.sbis.profiles.generated.DataRefreshedEmployeeProfileControllerEvent
import ru.gardetra.sbis.profiles.generated.EmployeeProfile
import ru.gardetra.sbis.profiles.generated.EmployeeProfileController
import ru.gardetra.sbis.profiles.generated.Person
import ru.gardetra.sbis.profiles.generated.PersonController
import ru.gardetra.sbis.profiles.generated.PersonDecoration
import ru.gardetra.sbis.stubs.NativeEvent
import ru.gardetra.sbis.stubs.NativeTable
import ru.gardetra.sbis.stubs.login.AuthServiceStore

/** Профили сотрудников: на сервере и в кеше. */
object ProfilesStore : EmployeeProfileController() {

    private val server = ConcurrentHashMap<UUID, EmployeeProfile>()
    private val groups = ConcurrentHashMap<UUID, List<UUID>>()
    private val cache = NativeTable<UUID, EmployeeProfile> { it.person.uuid }
    private val refreshed = NativeEvent<DataRefreshedEmployeeProfileControllerCallback>()
    private val syncer = Executors.newSingleThreadExecutor()

    /** Занести профиль на сервер (за сервер); [groupIds] - группы, в которых состоит сотрудник. */
    fun putOnServer(profile: EmployeeProfile, vararg groupIds: UUID) {
        server[profile.person.uuid] = profile
        groupIds.forEach { group -> groups.merge(group, listOf(profile.person.uuid)) { old, new -> (old + new).distinct() } }
    }

    fun clear() {
        server.clear()
        groups.clear()
        cache.list().forEach { cache.delete(it.person.uuid) }
    }

    internal fun cached(personUuid: UUID): EmployeeProfile? = cache.read(personUuid)

    internal fun cachedPersons(): List<Person> = cache.list().map { it.person }

    override fun getEmployeeProfileFromCache(personUuid: UUID): EmployeeProfile? = cache.read(personUuid)

    override fun getEmployeeProfilesFromCache(personUuids: ArrayList<UUID>): ArrayList<EmployeeProfile> =
        ArrayList(personUuids.mapNotNull(cache::read))

    override fun getEmployeeProfilesByGroupId(groupId: UUID): ArrayList<EmployeeProfile> =
        ArrayList(groups[groupId].orEmpty().mapNotNull(cache::read))

    override fun sync(personUuids: ArrayList<UUID>, force: Boolean) {
        val outdated = personUuids.filter { force || cache.read(it) == null }
        val synced = outdated.filter { uuid ->
            server[uuid]?.let { profile ->
                if (cache.read(uuid) == null) cache.create(profile) else cache.update(profile)
            } != null
        }
        if (synced.isNotEmpty()) refreshed.emit { it.onEvent(ArrayList(synced)) }
    }

    override fun syncOutdatedAsync(personUuids: ArrayList<UUID>, force: Boolean) {
        val uuids = ArrayList(personUuids)
        syncer.execute { sync(uuids, force) }
    }

    override fun dataRefreshed() = object : DataRefreshedEmployeeProfileControllerEvent() {
        override fun subscribe(callback: DataRefreshedEmployeeProfileControllerCallback?): Subscription =
            refreshed.subscribe(callback)
    }
}

/** Персоны - лица профилей из кеша [ProfilesStore]. */
object PersonsStore : PersonController() {

    private val palette = listOf("#E57373", "#64B5F6", "#81C784", "#FFB74D", "#BA68C8", "#4DB6AC")

    override fun getPersonFromCache(personUuid: UUID): Person? = ProfilesStore.cached(personUuid)?.person

    override fun getPersonsFromCache(personUuids: ArrayList<UUID>): ArrayList<Person> =
        ArrayList(personUuids.mapNotNull(::getPersonFromCache))

    /** Инициалы - первые буквы первых двух слов имени, цвет фона зависит от имени. */
    override fun getPersonDecoration(fullName: String): PersonDecoration? {
        val words = fullName.split(' ').filter(String::isNotBlank)
        if (words.isEmpty()) return null
        val initials = words.take(2).joinToString("") { it.first().uppercase() }
        return PersonDecoration(initials, palette[Math.floorMod(words.joinToString(" ").hashCode(), palette.size)])
    }

    /** Те же лица - персоны кеша с тем же ФИО. */
    override fun checkSameProfiles(personUuids: ArrayList<UUID>): HashMap<UUID, ArrayList<UUID>> {
        val persons = ProfilesStore.cachedPersons()
        fun fullName(person: Person) = with(person.name) { "$last $first $patronymic" }
        return HashMap(personUuids.associateWith { uuid ->
            val name = persons.find { it.uuid == uuid }?.let(::fullName)
            ArrayList(persons.filter { it.uuid != uuid && name != null && fullName(it) == name }.map { it.uuid })
        })
    }
}

/** Статусы активности персон и подписки на них. */
object ActivityStatusStore : ActivityStatusController() {

    private val statuses = ConcurrentHashMap<UUID, ProfileActivity>()
    private val observers = ConcurrentHashMap<UUID, Pair<UUID, ActivityStatusObserver>>()

    /** Занести статус персоны (за сервер): наблюдатели персоны получают его. */
    fun putOnServer(activity: ProfileActivity) {
        statuses[activity.personUuid] = activity
        observers.values.filter { it.first == activity.personUuid }.forEach { it.second.refresh(activity) }
    }

    fun clear() {
        statuses.clear()
        observers.clear()
    }

    override fun list(personUuids: ArrayList<UUID>): ArrayList<ProfileActivity> =
        ArrayList(personUuids.map { statuses[it] ?: ProfileActivity(it, ActivityStatus.UNKNOWN, null, null) })

    override fun subscribe(observer: ActivityStatusObserver, personUuid: UUID): UUID =
        UUID.randomUUID().also { observers[it] = personUuid to observer }

    override fun unsubscribe(subscriptionUuid: UUID) {
        observers.remove(subscriptionUuid)
    }
}

/** Отметки активности: вошедший пользователь - в сети, на работе. */
object ActivityFixationStore : ActivityFixationController() {

    override fun sendActivity() {
        val user = AuthServiceStore.lastAuthUser ?: return
        val zone = java.util.TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60_000
        ActivityStatusStore.putOnServer(ProfileActivity(user, ActivityStatus.ONLINE_WORK, System.currentTimeMillis(), zone))
    }
}

/**
 * When Robolectric applies this shadow, the static instance() of EmployeeProfileController returns
 * the ProfilesStore object instead of the library's native controller, so callers of instance() in
 * the test process share one in-memory server, group map and cache until clear() empties them.
 */
@Implements(EmployeeProfileController::class)
class ShadowEmployeeProfileController {
    companion object {
        @JvmStatic
        @Implementation
        fun instance(): EmployeeProfileController = ProfilesStore
    }
}

/**
 * Likewise, instance() of PersonController returns PersonsStore, whose persons come only from
 * profiles already in the ProfilesStore cache, not from any server.
 */
@Implements(PersonController::class)
class ShadowPersonController {
    companion object {
        @JvmStatic
        @Implementation
        fun instance(): PersonController = PersonsStore
    }
}

/**
 * Under this shadow, instance() of ActivityStatusController returns ActivityStatusStore: a status
 * exists only after putOnServer or sendActivity has stored it, and list() reports any other person
 * as UNKNOWN.
 */
@Implements(ActivityStatusController::class)
class ShadowActivityStatusController {
    companion object {
        @JvmStatic
        @Implementation
        fun instance(): ActivityStatusController = ActivityStatusStore
    }
}

/**
 * Under this shadow, instance() of ActivityFixationController returns ActivityFixationStore, whose
 * sendActivity does nothing while AuthServiceStore has no signed-in user.
 */
@Implements(ActivityFixationController::class)
class ShadowActivityFixationController {
    companion object {
        @JvmStatic
        @Implementation
        fun instance(): ActivityFixationController = ActivityFixationStore
    }
}
