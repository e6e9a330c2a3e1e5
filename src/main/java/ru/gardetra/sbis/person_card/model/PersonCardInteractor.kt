/*
 * Bridges the person card screen to profile, activity status, blocking, permission, calendar and
 * achievement services, turning their calls into Rx streams. Most calls go through the profile
 * controller wrapper inside fromCallable and move to background schedulers. Optional features come
 * from the dependency object: when one is absent, blocking calls do nothing, block checks return
 * false, and calendar and achievement streams never emit. Photo export downloads an image with the
 * API service's client, re-encodes it as JPEG under about 1 MB, and retries on failure.
 */
package ru.gardetra.sbis.person_card.model

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Single
import io.reactivex.disposables.Disposable

import java.io.ByteArrayOutputStream
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.TimeUnit

import ru.gardetra.sbis.calendar_decl.calendar.data.PersonCurrentEventInfo
import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.person_card.EmployeeCardPermissionScope
import ru.gardetra.sbis.person_card.contract.PersonCardDependency
import ru.gardetra.sbis.person_card.ui.PersonCardContract
import ru.gardetra.sbis.person_decl.profile.ActivityStatusConductor
import ru.gardetra.sbis.person_decl.profile.model.ProfileActivityStatus
import ru.gardetra.sbis.profile_service.controller.PersonCardControllerWrapper
import ru.gardetra.sbis.profile_service.models.person_card.PersonCard
import ru.gardetra.sbis.verification_decl.permission.PermissionLevel

/**
 * Интерактор экрана "Карточка сотрудника"
 *
 * @param dependency внешние зависимости фичи [PersonCardDependency].
 * @param personCardController контроллер данных профиля сотрудника.
 * @param activityStatusConductor дирижер статусов активности сотрудника.
 *
 * @constructor создает экземпляр [PersonCardInteractor] с переданными параметрами.
 *
 */
internal class PersonCardInteractor(
    private val dependency: PersonCardDependency,
    private val personCardController: PersonCardControllerWrapper,
    private val activityStatusConductor: ActivityStatusConductor
) : BaseInteractor(), PersonCardContract.Interactor {

    /** @SelfDocumented */
    override fun getSIPTelephonyAvailability(): Single<Boolean> =
        Single.fromCallable { personCardController.currentUserHasMobileApp() }
            .compose(getSingleBackgroundSchedulers())

    /** @SelfDocumented */
    override fun loadProfile(uuid: UUID) =
        Single.fromCallable { personCardController.getAndSync(uuid) }.compose(getSingleBackgroundSchedulers())!!

    /** @SelfDocumented */
    override fun loadProfileFromCache(uuid: UUID): Single<PersonCard> =
        Single.fromCallable { personCardController.getFromCache(uuid) }
            .compose(getSingleBackgroundSchedulers())!!

    /** @SelfDocumented */
    override fun subscribeDataRefreshCallback(): Observable<HashMap<String, String>> =
        Observable.fromCallable { personCardController }
            .flatMap { personCardControllerWrapper -> personCardControllerWrapper.setDataRefreshCallback() }
            .compose(getObservableBackgroundSchedulers())!!

    /** @SelfDocumented */
    override fun observeActivityStatus(uuid: UUID): Observable<ProfileActivityStatus> =
        activityStatusConductor.observeActivityStatusWithTimestamp(uuid)
            .doOnSubscribe { activityStatusConductor.forceUpdate(listOf(uuid)) }
            .compose(getObservableBackgroundSchedulers())!!

    /** @SelfDocumented */
    override fun changeOnPersonSubscription(uuid: UUID, isSubscribed: Boolean): Single<CommandStatus> =
        Single.fromCallable {
            // The flag picks which controller call runs, and its CommandStatus becomes the
            // Single's value.
            if (isSubscribed) {
                personCardController.subscribeOnPerson(uuid)
            } else {
                personCardController.unsubscribeFromPerson(uuid)
            }
        }.compose(getSingleBackgroundSchedulers())!!

    /** @SelfDocumented */
    override fun blockUser(uuid: UUID, needBlock: Boolean): Completable =
        Completable.fromCallable {
            if (needBlock) {
                // Without a complain service the safe call skips the action, and the Completable
                // still completes normally.
                getComplainService()?.blockPerson(uuid)
            } else {
                getComplainService()?.unblockPerson(uuid)
            }
        }.compose(completableBackgroundSchedulers)

    /** @SelfDocumented */
    override fun getUserBlockedStateObservable(uuid: UUID): Observable<Boolean> {
        // Emits the current blocked state at once, then re-reads it each time the blocked list
        // changes.
        return Observable.create { emitter: ObservableEmitter<Boolean> ->
            emitter.onNext(isUserBlocked(uuid))
            // With no complain service there is nothing to cancel, so the stream emits only the
            // first value. Otherwise disposing the emitter also disposes this inner subscription.
            getComplainService()?.blockedListChangedObservable?.subscribe {
                emitter.onNext(isUserBlocked(uuid))
            }?.let { disposable: Disposable ->
                emitter.setCancellable { disposable.dispose() }
            }
        }
    }

    /**
     * @return является ли переданный аккаунт заблокированным
     */
    private fun isUserBlocked(uuid: UUID): Boolean = getComplainService()?.isPersonBlocked(uuid) ?: false

    /**
     * @return сервис для блокировки пользователей. null если фича блокировки недоступна
     */
    private fun getComplainService() = dependency.complainServiceProvider?.complainService

    /**
     * Grants access for physical-person-only accounts and for the user's own card. Otherwise it
     * requires an employee-card permission level other than NONE, and gives false if the
     * permission feature is missing.
     */
    override fun checkPermissions(uuid: UUID): Single<Boolean> = Single.fromCallable {
        val currentAccount = dependency.loginInterface.currentAccount
        val isPhysic = currentAccount?.isOnlyPhysic ?: false
        // A null account or personId never equals the UUID string, so this is false.
        val isUserOwn = currentAccount?.personId == uuid.toString()

        if (isPhysic || isUserOwn) return@fromCallable true

        dependency.permissionFeature
            ?.permissionChecker
            ?.checkPermissionNow(
                EmployeeCardPermissionScope,
                defaultIfMissing = PermissionLevel.NONE
            )
            ?.let { it.level != PermissionLevel.NONE }
            ?: false
    }

    /** @SelfDocumented */
    override fun observeCalendarAvailability(uuid: UUID): Observable<Boolean> {
        // Observable.never means a missing calendar provider neither emits nor completes, so the
        // UI keeps its current state.
        return dependency.calendarPersonEventInfoProvider?.getPersonCalendarAvailabilityObservable(uuid)
            ?: Observable.never()
    }

    /** @SelfDocumented */
    override fun observeUnavailabilityState(uuid: UUID): Observable<PersonCurrentEventInfo> {
        return dependency.calendarPersonEventInfoProvider?.getPersonCurrentEventInfoObservable(uuid)
            ?: Observable.never()
    }

    /** @SelfDocumented */
    override fun loadEditPivFeatureState(): Single<Boolean> {
        // With no achievements feature the Single never signals, so subscribers wait for ever
        // rather than get a default.
        return (dependency.achievementsFeature?.checkEditStateFeature()
            ?: Single.never())
            .compose(getSingleBackgroundSchedulers())
    }

    /** @SelfDocumented */
    override fun loadPhotoForCopyToPhoneBook(photoUrl: String, context: Context): Single<ByteArray?> {
        // No scheduler is applied here, so the blocking download runs on whatever thread
        // subscribes.
        return Single.just(photoUrl)
            .map { url ->
                val okHttpClient = dependency.apiService().frescoOkHttpClient
                // Adds a header with the login token to every request made by this builder.
                okHttpClient.addInterceptor { chain ->
                    val token = dependency.loginInterface.token
                    chain.proceed(
                        chain.request()
                            .newBuilder()
                            .addHeader("X-SBISAccessToken", token!!)
                            .build()
                    )
                }

                val request = okhttp3.Request.Builder().url(url).build()
                val response = okHttpClient.build().newCall(request).execute()
                // use closes the response body on every branch.
                response.use {
                if (response.isSuccessful) {
                    // decodeStream gives null for a missing or non-image body, which leads to the
                    // empty-array branch.
                    val bitmap = BitmapFactory.decodeStream(response.body?.byteStream())
                    if (bitmap == null) {
                        byteArrayOf() // Если с сервера вернулся не битмап
                    } else {
                        val stream = ByteArrayOutputStream()
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                        // The first size check uses the decoded bitmap's byteCount, not the JPEG
                        // length. For example, a byteCount of 4,000,000 enters the loop, which
                        // re-encodes at quality 95 and then measures the real JPEG size.
                        var size = bitmap.byteCount
                        var quality = 100
                        // Пережимаем с понижением качества, пока размер больше ~1 МБ
                        while (size > 1000000 && quality > 0) {
                            // Clears the last attempt so the stream holds only the newest
                            // encoding.
                            stream.reset()
                            // Quality drops by 5 per pass, so there are at most 20 passes, and the
                            // last one is at quality 0.
                            quality -= 5
                            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream)
                            size = stream.toByteArray().size
                        }
                        // The bitmap's pixels are released here, because only the encoded bytes
                        // are returned.
                        bitmap.recycle() // Больше не потребуется
                        stream.toByteArray()
                    }
                } else {
                    // An unsuccessful HTTP status gives an empty array, not an error, so it is not
                    // retried.
                    byteArrayOf()
                }
                }
            }.retryWhen { errors ->
                errors.take(3).delay(1, TimeUnit.SECONDS)
            }.onErrorReturn { byteArrayOf() }
    }
}
