/*
 * Runs the power-of-attorney step of a certificate request. It reads two identifiers from the
 * repository, sets up an attachment card list viewer with them, and turns button presses into
 * action markers posted to the view. Email and web requests are handed to an inner
 * EditRequestViewModel. That model's markers and UI-blocking states are re-posted through this
 * model's own action and uiBlocking LiveData, so the subscription is made in init and released in
 * onCleared. The viewer gets its catalog parameters only once start has run. start also begins a
 * one-second poll that switches between the start and end button sets. The gallery, camera and
 * delete handlers act only on the first attachment in the viewer.
 */
package ru.gardetra.sbis.certificate.request.ui.fragment.poa

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.UUID
import java.util.concurrent.TimeUnit
import ru.gardetra.sbis.attachments.decl.attachment_list.data.AppliedFilterParams
import ru.gardetra.sbis.attachments.decl.attachment_list.data.CloudObject
import ru.gardetra.sbis.attachments.decl.attachment_list.data.DocumentParams
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.attachments.models.AttachmentStubRequiredModel
import ru.gardetra.sbis.attachments.models.impl.AttachmentStubRequired
import ru.gardetra.sbis.attachments.models.previewUri
import ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentActionClickHandler
import ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentClickHandler
import ru.gardetra.sbis.certificate.request.CertificateRequestPlugin
import ru.gardetra.sbis.certificate.request.repository.CertificateRequestInteractor
import ru.gardetra.sbis.certificate.request.ui.model.ActionMarker
import ru.gardetra.sbis.certificate.request.ui.model.CommonActions
import ru.gardetra.sbis.certificate.request.ui.model.DisposeAndActionViewModel
import ru.gardetra.sbis.certificate.request.ui.model.EditRequestObservers
import ru.gardetra.sbis.certificate.request.ui.model.EditRequestViewModel
import ru.gardetra.sbis.disk.decl.attach.helper.MediaOption
import ru.gardetra.sbis.network_native.httpclient.Server
import timber.log.Timber

/**
 * Вьюмодель шага доверенности при заявке на сертификат.
 *
 */
internal class PoaViewModel(
        private val repository: CertificateRequestInteractor) : DisposeAndActionViewModel<ActionMarker>() {

    /**
     * Built from the same repository as this model. Its events reach the view only through the
     * subscription made in init.
     */
    private val editRequestViewModel: EditRequestViewModel = EditRequestViewModel(repository)

    /**
     * Загрузчик вложений доверенности.
     */
    val attachmentCardListViewer: AttachmentCardListViewer =
            CertificateRequestPlugin.diComponent.attachmentListViewerFactoryProvider.createAttachmentCardListViewer()

    /**
     * Видимость кнопок, показываемых пока доверенность не загружена.
     */
    val startButtonsVisibility = MutableLiveData(true)

    /**
     * Видимость кнопок, показываемых после загрузки доверенности.
     */
    val endButtonsVisibility = MutableLiveData(false)

    init {
        // Both callbacks use postValue, so markers and blocking states from the inner model may
        // come from any thread. This subscription is the route by which the results of getByEmail
        // and goToWeb reach this model's action and uiBlocking.
        editRequestViewModel.subscribe(
                EditRequestObservers(
                    onAction = ::forwardMarker,
                    onUiBLock = ::forwardUiBlocking))
    }

    /**
     * Запрашивает получение заявки по электронной почте.
     */
    fun getByEmail() = editRequestViewModel.getByEmail()

    /**
     * Переход к оформлению заявки через веб.
     */
    fun goToWeb() = editRequestViewModel.goToWeb()

    override fun onCleared() {
        // Releases the subscription made in init before the base cleanup disposes this model's own
        // subscriptions.
        editRequestViewModel.unsubscribe()
        super.onCleared()
    }

    /**
     * Вызываемая в ресюме подгрузка данных.
     */
    fun start() {
        // zip emits only when both singles succeed. If either fails, handleStartError receives the
        // error and applyCatalogParams is not called for this start. Each start adds a new
        // subscription to the disposables.
        addDispose(
                Single
                        .zip(
                                repository.getPowerOfAttorneyCloudId(),
                                repository.getPetitionUuid(),
                                ::pairCloudIdAndUuid)
                        .subscribe(
                                ::applyCatalogParams,
                                ::handleStartError))

        // The poll runs on the main thread because updateButtonsVisibility uses setValue, which
        // must be called there. Each start call adds one more interval subscription. The errors it
        // logs come only from the poll itself.
        addDispose(
                Observable
                        .interval(1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                ::updateButtonsVisibility,
                                Timber::e))
    }

    /**
     * Пробрасывает полученные извне маркеры действий.
     */
    private fun forwardMarker(marker: ActionMarker) = action.postValue(marker)

    /**
     * Пробрасывает полученные снаружи состояния блокировки интерфейса.
     */
    private fun forwardUiBlocking(state: Boolean) = uiBlocking.postValue(state)

    /**
     * Останавливает сценарий.
     */
    @SuppressLint("CheckResult")
    fun stopScenario() {
        // The emitted value is ignored. Only an error is logged.
        repository.stop()
                .subscribe(
                        { _, error ->
                            if (error != null) {
                                Timber.e(error)
                            }
                        })
    }

    /**
     * Событие пока не реализовано.
     */
    val onAttachmentClick: AttachmentClickHandler = object : AttachmentClickHandler {
        override fun onAttachmentClick(attachmentModel: AttachmentModel) {
        }
    }

    /**
     * Обрабатывает клик по трем точкам каталога.
     */
    val onTripplePointsClick = object : AttachmentActionClickHandler {
        override fun onAttachmentActionClick(attachmentModel: AttachmentModel, actionId: Any) {
            // Posts ShowMenu(false) whatever the action id, which marks the menu as not being for
            // uploading. onUploadClick posts ShowMenu(true) instead.
            action.postValue(ShowMenu(false))
        }
    }

    /**
     * Обрабатывает нажатие Загрузить в нижнем баре чтобы открыть выбор способа загрузки.
     */
    val onUploadClick: () -> Unit = { action.postValue(ShowMenu(true)) }

    /**
     * Обрабатывает нажатие готовности: привязывает подписанную доверенность.
     */
    @SuppressLint("CheckResult")
    val onDoneClick: () -> Unit = {
        uiBlocking.postValue(true)
        repository.linkSignedPowerOfAttorney()
                .subscribe { _, error ->

                    if (error != null) {
                        Timber.e(error)
                        // The repository parses the error and its message is passed on, which may
                        // be null. On success CommonActions.Next is posted instead.
                        action.postValue(CommonActions.DeclarationActionError(repository.printAndParseError(error)?.message))
                    } else {
                        action.postValue(CommonActions.Next)
                    }

                    // Runs after both branches, so the blocking set before the call is lifted
                    // whether linking succeeded or failed.
                    uiBlocking.postValue(false)
                }
    }


    /**
     * Передает ссылку на файл доверенности для отправки.
     */
    val onPrintClick: () -> Unit = {

        addDispose(
                repository
                        .getPowerOfAttorneyCompleteFileUrl()
                        .subscribe { powerOfAttorneyCompleteFileUrl, error ->
                            if (powerOfAttorneyCompleteFileUrl != null) {
                                // The server URI and the returned path are joined by plain string
                                // concatenation, with no separator added between them.
                                action.postValue(CommonActions.SharePage(Server
                                        .getInstance()
                                        .getServerURI() + powerOfAttorneyCompleteFileUrl))
                            }

                            // Checked separately from the url branch. For a Single callback only
                            // one of the url and the error is non-null, so the two posts never
                            // both happen for one result.
                            if (error != null) {
                                action.postValue(CommonActions.DeclarationActionError(repository.printAndParseError(error)?.message))
                            }
                        })
    }

    /**
     * Обрабатывает нажатие исправления в браузере.
     */
    val onFixInBrowserClick: () -> Unit = {
        action.postValue(CommonActions.PrepareToGoWeb)
    }

    /**
     * Начинает выбор файла из галереи.
     */
    val onTakFromGalleryClick: () -> Unit = {
        attachmentCardListViewer.attachments.firstOrNull()?.let { attachmentVM ->
            attachmentCardListViewer.startAddRequiredAttachmentProcess(
                    AttachmentStubRequired(
                            attachmentVM.model.id,
                            attachmentVM.model.type,
                            attachmentVM.model.name,
                            attachmentVM.model.previewUri(),
                            true),
                    MediaOption.PHOTO_FROM_GALERY)
        }
    }

    /**
     * Запускает съемку фотки с камеры.
     */
    val onTakePictureClick: () -> Unit = {
        attachmentCardListViewer.attachments.firstOrNull()?.let { attachmentVM ->
            attachmentCardListViewer.startAddRequiredAttachmentProcess(
                    AttachmentStubRequired(
                            attachmentVM.model.id,
                            attachmentVM.model.type,
                            attachmentVM.model.name,
                            attachmentVM.model.previewUri(),
                            true),
                    MediaOption.MAKE_SNAPSHOT)
        }
    }

    /**
     * Удаляет загруженное вложение из списка.
     */
    @SuppressLint("CheckResult")
    val onDeleteClick: () -> Unit = {
        val attachment = attachmentCardListViewer.attachments.firstOrNull()
        if (attachment != null) {
            // Deletes by the first attachment's local id, under the same object name that
            // applyCatalogParams gives the viewer. Success does nothing here, and a failure is
            // only logged.
            CertificateRequestPlugin.diComponent.deleteAttachmentsUseCase.delete(
                    "ВнешняяЗаявкаСертификата",
                    listOf(attachment.model.id.localId))
                    .subscribe(
                            { },
                            { exception ->
                                Timber.e(exception)
                            }
                    )
        }


    }

    /**
     * Получает Long-идентификатор и UUID из двух синглов.
     * @return Пару (cloudId, UUID)
     */
    private fun pairCloudIdAndUuid(cloudId: Long, uuid: UUID) = Pair(cloudId, uuid)

    /**
     * Передает загрузчику вложений параметры каталога.
     */
    private fun applyCatalogParams(pair: Pair<Long, UUID>) {
        // The first value is the power-of-attorney cloud id and the second is the petition UUID,
        // in the order that pairCloudIdAndUuid builds them.
        val (cloudId, uuid) = pair

        // The UUID identifies the document, and the Long cloud id is passed to CloudObject as its
        // decimal string, so 42L becomes "42".
        attachmentCardListViewer.setCatalogParams(DocumentParams(
                blObjectName = "ВнешняяЗаявкаСертификата",
                id = uuid,
                cloudDataSource = CloudObject("$cloudId")
        ))

        // These filter flags are constants and do not depend on the loaded identifiers.
        attachmentCardListViewer.setAppliedFilterParams(AppliedFilterParams(
                params = mapOf("selfReject" to false, "power_of_attorney_for_mobile" to true)))

        // Allows only gallery and camera, the same two MediaOption values that
        // onTakFromGalleryClick and onTakePictureClick pass to startAddRequiredAttachmentProcess.
        attachmentCardListViewer.setAllowedAddOptions(setOf(MediaOption.PHOTO_FROM_GALERY,
                MediaOption.MAKE_SNAPSHOT))
    }

    /**
     * Обрабатывает ошибку при инициализационной загрузке списка вложений.
     */
    private fun handleStartError(throwable: Throwable) = repository.printAndParseError(throwable)

    /**
     * Обновляет состояние видимости кнопок.
     */
    private fun updateButtonsVisibility(@Suppress("UNUSED_PARAMETER") number: Long?) {
        // With an empty list nothing is set, so both LiveData keep their last values. Before any
        // attachment appears, that means start buttons visible and end buttons hidden.
        attachmentCardListViewer.attachments.firstOrNull()?.also {
            // A required stub at the head of the list shows the start buttons. Any other model
            // shows the end buttons. The two LiveData are always set to opposite values, so
            // exactly one button set is visible once an attachment exists.
            val stubVisible = it.model is AttachmentStubRequiredModel
            startButtonsVisibility.setValue(stubVisible)
            endButtonsVisibility.setValue(!stubVisible)
        }
    }
}
