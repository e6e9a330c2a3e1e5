/*
 * Drives the signature authority card: it loads one authority model through the interactor, maps
 * it to list data and lets the user edit the subject, validity period, authority types and
 * deferred signature confirmation. The first loaded model is kept as a baseline, and all edits go
 * to a separate copy. Comparing the two chooses the toolbar action (update or revocation), whether
 * swipe-back is allowed and whether leaving needs confirmation. Entrust and update run through one
 * guard that blocks repeated actions and shows a progress dialog. Period picks and revocation
 * results arrive through the shared event bus, and subject choice arrives through the selection
 * manager.
 */
package ru.gardetra.sbis.signature.authority.details.presentation

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.SerialDisposable
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.common.exceptions.ErrorHandler
import ru.gardetra.sbis.common.exceptions.LoadDataException
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.communication_decl.employeeselection.EmployeesSelectionFilter
import ru.gardetra.sbis.communication_decl.employeeselection.result.EmployeesSelectionResultDataContract
import ru.gardetra.sbis.communication_decl.employeeselection.result.EmployeesSelectionResultManagerContract
import ru.gardetra.sbis.cryptography.generated.AuthorityType
import ru.gardetra.sbis.cryptography.generated.SignatureAuthorityModel
import ru.gardetra.sbis.date_picker.DatePickerParams
import ru.gardetra.sbis.date_picker.MIN_DATE
import ru.gardetra.sbis.date_picker.Period
import ru.gardetra.sbis.date_picker.PeriodPickedEvent
import ru.gardetra.sbis.date_picker.PickerType
import ru.gardetra.sbis.date_picker.toCalendar
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.utils.CalendarUtils
import ru.gardetra.sbis.docface.generated.DocFace
import ru.gardetra.sbis.list.view.utils.ListData
import ru.gardetra.sbis.modalwindows.bottomsheet.BottomSheetOption
import ru.gardetra.sbis.mvp.presenter.loadcontent.AbstractCardPresenter
import ru.gardetra.sbis.signature.authority.base.presentation.firstPersonFace
import ru.gardetra.sbis.signature.authority.base.presentation.isCurrentUser
import ru.gardetra.sbis.signature.authority.details.AuthorityParams
import ru.gardetra.sbis.signature.authority.details.ExistingAuthorityParams
import ru.gardetra.sbis.signature.authority.details.NewAuthorityParams
import ru.gardetra.sbis.signature.authority.details.domain.AuthorityDetailsInteractor
import ru.gardetra.sbis.signature.authority.details.presentation.data.AuthorityGroupTypeSwitcherData
import ru.gardetra.sbis.signature.authority.details.presentation.data.AuthorityPeriodData
import ru.gardetra.sbis.signature.authority.details.presentation.data.AuthoritySubjectData
import ru.gardetra.sbis.signature.authority.details.presentation.data.AuthorityTypeSwitcherData
import ru.gardetra.sbis.signature.authority.details.presentation.data.BaseSwitcherData
import ru.gardetra.sbis.signature.authority.details.presentation.data.ConfirmSigningSwitcherData
import ru.gardetra.sbis.signature.authority.revocation.RevocationAuthoritiesResult
import ru.gardetra.sbis.signature.authority.R
import timber.log.Timber

/**
 * Реализация [AuthorityDetailsPresenter].
 *
 * @property rxBus                    Шина обмена событиями.
 * @property resourceProvider         Предоставляет строки и drawable из ресурсов приложения.
 * @property errorHandler             Обработчик ошибок загрузки данных.
 * @property interactor               Работа с данными полномочия.
 * @property mapper                   Преобразует данные карточки полномочия для отображения на экране.
 * @property subjectSelectionManager  Для получения и очистки результата выбора субъекта полномочия.
 * @property authorityParams          Параметры для открытия карточки полномочия.
 */
internal class AuthorityDetailsPresenterImpl @Inject constructor(
    private val rxBus: RxBus,
    private val resourceProvider: ResourceProvider,
    private val errorHandler: ErrorHandler<StubViewContent>,
    private val interactor: AuthorityDetailsInteractor,
    private val mapper: AuthorityDetailsVMMapper,
    private val subjectSelectionManager: EmployeesSelectionResultManagerContract,
    private var authorityParams: AuthorityParams
) : AbstractCardPresenter<AuthorityDetailsView, ListData, StubViewContent>(errorHandler), AuthorityDetailsPresenter {

    /** Полномочие загруженное с сервера. */
    private var loadedModel: SignatureAuthorityModel? = null
    /** Отредактированное полномочие. */
    private var editedModel: SignatureAuthorityModel? = null

    /** Текущее действие с полномочием. */
    private var toolbarAction: AuthorityDetailsToolbarAction? = null
    /** Видна ли кнопка делегирования. */
    private var entrustButtonVisible: Boolean = false
    /** Виден ли диалог прогресса действия. */
    private var progressDialogVisible: Boolean = false
    /** Выполняется ли действие делегирования/обновления. */
    private var actionInProgress: Boolean = false

    /** Набор дисопозиблов для подписок на шину событий и действий с полномочием. */
    private val compositeDisposable = CompositeDisposable()
    /** Дисопозибл для подписки на [subjectSelectionManager]. */
    private val selectionDisposable = SerialDisposable()

    /**
     * The bus subscriptions start when the presenter is constructed, before any view is attached,
     * and last until onDestroy. For that reason every handler reaches the view only through
     * mView?.
     */
    init {
        compositeDisposable.addAll(
            rxBus.subscribe(PeriodPickedEvent::class.java).subscribe(::onPeriodPicked),
            rxBus.subscribe(RevocationAuthoritiesResult::class.java).subscribe(::onRevocationResult)
        )
    }

    /**
     * The chain runs in order: load errors are replaced first, then new-authority parameters are
     * applied. distinctUntilChanged drops models equal to the previous one. storeModel then sets
     * loadedModel and editedModel before the list data reaches onViewModelLoaded, which reads
     * editedModel.
     */
    override fun getContentSource(fromPaging: Boolean): Observable<ListData> {
        // For NewAuthorityParams this is null, and the null is passed to read as it is.
        val id = (authorityParams as? ExistingAuthorityParams)?.id
        return interactor.read(id)
            .toObservable()
            .onErrorResumeNext(::mapLoadError)
            .map(::applyNewAuthorityParams)
            .distinctUntilChanged()
            .doOnNext(::storeModel)
            .map(::mapToViewModel)
    }

    override fun initializeLoadingProcess(){
        startLoading(true, true)
    }

    override fun onBackPressed() {
        // Models are compared with ==, so an unchanged copy closes the screen at once. Before any
        // load both are null and also count as equal.
        if (editedModel == loadedModel) close()
        else mView?.showExitConfirmationDialog()
    }

    override fun onExitConfirmed() {
        close()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing the composite also cancels an entrust or update still in flight, so its
        // success or failure callbacks will not run.
        compositeDisposable.dispose()
        selectionDisposable.dispose()
    }

    /**
     * @see AbstractCardPresenter.onViewModelLoaded
     */
    override fun onViewModelLoaded(viewModel: ListData) {
        super.onViewModelLoaded(viewModel)
        // Runs both after the initial load and from updateView after edits. It resets
        // toolbarAction each time, and refreshView then overrides it when the model has changed.
        when (val params = authorityParams) {
            is NewAuthorityParams -> {
                toolbarAction = null
                entrustButtonVisible = true
            }
            is ExistingAuthorityParams -> {
                // With no edited model there is no toolbar action. An existing authority offers
                // revocation only when isRevocable holds.
                toolbarAction =
                    editedModel?.let { if (it.isRevocable) AuthorityDetailsToolbarAction.Revocation() else null }
                entrustButtonVisible = false
            }
        }
        mView?.applyToolbarAction(toolbarAction)
        mView?.applyEntrustBtnVisibility(entrustButtonVisible)
    }

    /**
     * Re-applies the cached toolbar, entrust button and progress state, so a newly attached view
     * shows what the presenter last set.
     */
    override fun attachView(view: AuthorityDetailsView) {
        super.attachView(view)
        view.applyToolbarAction(toolbarAction)
        view.applyEntrustBtnVisibility(entrustButtonVisible)
        view.applyProgressDialogVisibility(progressDialogVisible)
    }

    override fun onEntrustBtnClick() {
        // executeAction supplies the edited model. The returned disposable joins
        // compositeDisposable, so it is cancelled in onDestroy.
        executeAction { interactor.create(it).subscribe(::onEntrustSuccess, ::onEntrustFailed) }
    }

    /**
     * Shows the server's user message for SbisException and a generic entrust error otherwise. The
     * flag reset afterwards lets the user try again.
     */
    private fun onEntrustFailed(error: Throwable) {
        mView?.showToast(
            if (error is SbisException) error.errorUserMessage else resourceProvider.getString(R.string.signauth_authority_entrust_unknown_error)
        )
        hideProgress()
        actionInProgress = false

    }

    /**
     * On success the card closes, and actionInProgress is cleared after the finish request.
     */
    private fun onEntrustSuccess() {
        hideProgress()
        close()
        actionInProgress = false
    }

    override fun onRevokeBtnClick() {
        // With no edited model yet, the click does nothing.
        mView?.showRevocationDialog(editedModel ?: return)
    }

    override fun onUpdateBtnClick() {
        executeAction { interactor.update(it).subscribe(::onUpdateSuccess, ::onUpdateFailed) }
    }

    private fun onUpdateFailed(error: Throwable) {
        mView?.showToast(
            if (error is SbisException) error.errorUserMessage else resourceProvider.getString(R.string.signauth_authority_update_unknown_error)
        )
        hideProgress()
        actionInProgress = false
    }

    private fun onUpdateSuccess() {
        hideProgress()
        close()
        actionInProgress = false
    }

    /**
     * Обработка нажатия на элемент карточки.
     *
     * @param item Данные элемента.
     */
    private fun onItemClick(item: Any?) {
        // Passed to the mapper as the click callback for every list item. An unknown item type is
        // logged and not thrown.
        when (item) {
            is AuthoritySubjectData -> showSubjectSelection()
            is AuthorityPeriodData -> showPeriodOptions()
            is ConfirmSigningSwitcherData -> onConfirmSigningChanged(item)
            is AuthorityTypeSwitcherData -> onAuthorityTypeSwitched(item)
            is AuthorityGroupTypeSwitcherData -> onGroupTypeSwitched(item)
            else -> Timber.e(IllegalStateException("Unknown item click $item"))
        }
    }

    /**
     * The values match the two options built in showPeriodOptions. Any other value is ignored.
     */
    override fun onSelectPeriodOptionClick(optionValue: Int) {
        when (optionValue) {
            OPTION_PERIOD_WITHOUT_DUE_DATE -> clearValidTo()
            OPTION_PERIOD_PICK -> showPeriodPickerDialog()
        }
    }

    /**
     * Обработка нажатия подтверждения подписи.
     *
     * @param confirmSigning Флаг подтверждения подписи.
     */
    private fun onConfirmSigningChanged(confirmSigning: ConfirmSigningSwitcherData) {
        // Passes false, so the list is not rebuilt. Only the toolbar action and swipe-back state
        // are recalculated against the baseline.
        editedModel?.confirmDeferredSignature = confirmSigning.isChecked
        refreshView(false)
    }

    /**
     * Обработка нажатия тип полномочия.
     *
     * @param switcherData Данные свитчера.
     */
    private fun onAuthorityTypeSwitched(switcherData: AuthorityTypeSwitcherData) {
        editedModel?.let {
            it.authorityTypes?.setTypeActive(switcherData.id, switcherData)
        }
        refreshView(false)
    }

    /**
     * Обработка нажатия группы полномочий.
     *
     * @param groupTypeSwitcherData Данные свитчера группы.
     */
    private fun onGroupTypeSwitched(groupTypeSwitcherData: AuthorityGroupTypeSwitcherData) {
        // The group and each dependent type take their own isChecked values. The refresh runs only
        // when the model has a type list, whereas onAuthorityTypeSwitched refreshes even without
        // one.
        editedModel?.let { model ->
            model.authorityTypes?.let {
                it.setTypeActive(groupTypeSwitcherData.id, groupTypeSwitcherData)
                groupTypeSwitcherData.depended.forEach { dependedData ->
                    it.setTypeActive(dependedData.id, dependedData)
                }
                refreshView(false)
            }
        }
    }

    /**
     * Установить активность типа полномочия с заданным идентификатором.
     *
     * @param id           Идентификатор типа полномочия.
     * @param switcherData Данные свитчера.
     */
    private fun List<AuthorityType>.setTypeActive(id: Int, switcherData: BaseSwitcherData) {
        // Only the first type with this id changes. An id that is absent is silently ignored.
        firstOrNull { it.id == id }?.isActive = switcherData.isChecked
    }

    /**
     * Показать диалог выбора субъекта полномочия.
     */
    private fun showSubjectSelection() {
        // Disposes any earlier selection subscription and clears the stored result before
        // subscribing again. If selectionDoneObservable is null, no subscription is set.
        selectionDisposable.set(null)
        subjectSelectionManager.clearSelectionResult()
        selectionDisposable.set(
            subjectSelectionManager.selectionDoneObservable?.subscribe(::onSubjectSelected)
        )
        mView?.showSubjectSelectionScreen(
            EmployeesSelectionFilter(isSingleChoice = true)
        )
    }

    /**
     * Обработка выбора субъекта полномочия.
     *
     * @param result Результат выбора субъекта.
     */
    private fun onSubjectSelected(result: EmployeesSelectionResultDataContract) {
        // Handles one result only: the subscription is released and the stored result cleared at
        // once. A result without a person face leaves the model unchanged.
        selectionDisposable.set(null)
        subjectSelectionManager.clearSelectionResult()
        val subject = result.firstPersonFace() ?: return
        // The user cannot entrust authority to themselves. A toast is shown and the subject is not
        // changed.
        if (subject.isCurrentUser()) {
            mView?.showToast(resourceProvider.getString(R.string.signauth_entrust_to_current_user_error))
        } else {
            editedModel?.let {
                it.whomTrust = subject
                // A full refresh re-maps the edited model so the subject row shows the new face.
                refreshView()
            }
        }
    }

    /**
     * Показать варианты выбравам периода доверенности.
     */
    private fun showPeriodOptions() {
        mView?.showSelectPeriodMenu(
            listOf(
                BottomSheetOption().apply {
                    optionValue = OPTION_PERIOD_WITHOUT_DUE_DATE
                    name = resourceProvider.getString(R.string.signauth_authority_period_without_due_date)
                },
                BottomSheetOption().apply {
                    optionValue = OPTION_PERIOD_PICK
                    name = resourceProvider.getString(R.string.signauth_authority_period_pick)
                }
            )
        )
    }

    /**
     * Показать диалог выбора дат действия полномочия.
     */
    private fun showPeriodPickerDialog(){
        // Both a model and an attached view are needed. Without either, no picker opens.
        val model = editedModel ?: return
        val view = mView ?: return
        val pickerType: PickerType
        val keyForReceiver: String
        val minCalendar: Calendar
        val period: Period

        // For an authority already used, only a single end date can be picked, from today on, with
        // an empty period, and the start date is kept. Otherwise a full period is picked from
        // MIN_DATE, prefilled with the current dates.
        if(model.isUsed){
            pickerType = PickerType.DATE_ONCE
            keyForReceiver = END_DATE_PICKER_RECEIVER_KEY
            minCalendar = Calendar.getInstance()
            period = Period.create()

            view.showToast(resourceProvider.getString(R.string.signauth_authority_pick_end_date))
        }else {
            pickerType = PickerType.PERIOD
            keyForReceiver = PERIOD_PICKER_RECEIVER_KEY
            minCalendar = MIN_DATE
            period = Period(model.validFrom?.toCalendar(), model.validTo?.toCalendar())
        }

        view.showPeriodPicker(DatePickerParams(
            resultReceiverId = keyForReceiver,
            type = pickerType,
            minDate = minCalendar,
            period = period
        ))
    }

    /**
     * Обработка выбора периода действия полномочия.
     *
     * @param event Событие выбора периода.
     */
    private fun onPeriodPicked(event: PeriodPickedEvent) {
        val model = editedModel ?: return
        val dateStart: Date?
        val dateEnd: Date

        // Picker results come through the shared bus, so the receiver key tells which dialog
        // produced the result. Results for other keys are ignored.
        when(event.resultReceiverId) {
            END_DATE_PICKER_RECEIVER_KEY -> {
                dateStart = model.validFrom
                // Keeps the existing start, which may be null. The picked end is moved to the end
                // of that day, and a missing end aborts the update.
                dateEnd = event.period.to?.let { CalendarUtils.getDateEnd(it) } ?: return
            }
            PERIOD_PICKER_RECEIVER_KEY -> {
                // A period pick needs both bounds. If either is missing, nothing changes.
                dateStart = event.period.from?.let { CalendarUtils.getDateStart(it) } ?: return
                dateEnd = event.period.to?.let { CalendarUtils.getDateEnd(it) } ?: return
            }
            else -> return
        }

        // Both sides are end-of-day values, so picking today passes as equal, while picking
        // yesterday fails and leaves the model as it was.
        if(dateEnd < CalendarUtils.getDateEnd(Calendar.getInstance().time)){
            mView?.showToast(resourceProvider.getString(R.string.signauth_authority_end_date_less_today_error))
            return
        }

        // The dates are written only after the check passes. A full refresh then shows the new
        // period.
        model.validFrom = dateStart
        model.validTo = dateEnd
        refreshView()
    }

    /**
     *  Сбросить дату окончания действия у выбраного полномочия.
     */
    private fun clearValidTo(){
        // A null validTo means the authority has no due date.
        editedModel?.let {
            it.validTo = null
            refreshView()
        }
    }

    /**
     * Обработка результата отзыва полномочия.
     *
     * @param result Результат отзыва полномочий.
     */
    private fun onRevocationResult(result: RevocationAuthoritiesResult) {
        // A failed revocation keeps the card open. Only success closes it.
        when (result) {
            is RevocationAuthoritiesResult.Success -> close()
            is RevocationAuthoritiesResult.Failed -> Unit
        }
    }

    /**
     * Закрыть карточку действий с полномочиями.
     */
    private fun close() {
        mView?.finish()
    }

    /**
     * Можно ли отозвать полномочие.
     */
    private val SignatureAuthorityModel.isRevocable: Boolean
        get() = isActual || !isUsed

    /**
     * Обновить данные.
     *
     * @param refreshData Обновить данные?
     */
    private fun refreshView(refreshData: Boolean = true) {
        // With refreshData, the edited model is re-mapped through updateView. A null edited model
        // skips the whole method.
        if (refreshData) {
            updateView(editedModel ?: return)
        }
        // Existing authorities show Update when there is any difference from the baseline. With no
        // difference they show Revocation if revocable, and otherwise nothing. New authorities
        // keep the entrust button set in onViewModelLoaded.
        if (authorityParams is ExistingAuthorityParams) {
            toolbarAction = if (editedModel != loadedModel) AuthorityDetailsToolbarAction.Update()
            else if (editedModel?.isRevocable == true) AuthorityDetailsToolbarAction.Revocation()
            else null
            mView?.applyToolbarAction(toolbarAction)
        }
        // Swipe-back is allowed only without unsaved changes, which matches the exit confirmation
        // in onBackPressed.
        mView?.setSwipeBackEnabled(editedModel == loadedModel)
    }

    /**
     * Обновить вью.
     *
     * @param model Модель полномочия.
     */
    private fun updateView(model: SignatureAuthorityModel) {
        onViewModelLoaded(mapper.map(model, ::onItemClick))
    }

    /**
     * Выполнить действие над полномочием.
     *
     * @param action Действие.
     */
    private inline fun executeAction(action: (SignatureAuthorityModel) -> Disposable) {
        // Without a model nothing runs. While an action is running, further clicks are ignored,
        // and only the success or failure callbacks clear the flag.
        editedModel?.let {
            if (!actionInProgress) {
                actionInProgress = true
                showProgress()
                compositeDisposable.add(action(it))
            }
        }
    }

    /**
     * Отобразить прогресс загрузки действия.
     */
    private fun showProgress() {
        // The flag is cached so attachView can restore the dialog on a new view.
        progressDialogVisible = true
        mView?.applyProgressDialogVisibility(true)
    }

    /**
     * Скрыть прогресс загрузки данных.
     */
    private fun hideProgress() {
        progressDialogVisible = false
        mView?.applyProgressDialogVisibility(false)
    }

    /**
     * Применить параметры из [NewAuthorityParams] к загруженному полномочию.
     */
    private fun applyNewAuthorityParams(model: SignatureAuthorityModel): SignatureAuthorityModel {
        // For a new authority, the loaded template gets a contractor with only cloudId set and the
        // chosen subject. This happens before storeModel, so the baseline already includes them
        // and an untouched new card counts as unchanged.
        authorityParams.let {
            if (it is NewAuthorityParams) {
                model.contractor = DocFace().apply { cloudId = it.contractorFaceId }
                model.whomTrust = it.subjectFace
            }
        }
        return model
    }

    /**
     * Every load error is reported as NOT_FOUND, with the user message taken from errorHandler.
     */
    private fun mapLoadError(error: Throwable): Observable<SignatureAuthorityModel> {
        return Observable.error(
            LoadDataException(
                LoadDataException.Type.NOT_FOUND,
                errorHandler.getErrorData(error).userMessage
            )
        )
    }

    /**
     * Сохранить модели.
     *
     * @param model Модель полномочия.
     */
    private fun storeModel(model: SignatureAuthorityModel) {
        // loadedModel stays the baseline for the equality checks, and all edits go to editedModel.
        loadedModel = model
        editedModel = model.copyWithAuthorityTypes()
    }

    /**
     * Преобразовать модель в данные для списка.
     *
     * @param model Модель полномочий.
     */
    private fun mapToViewModel(model: SignatureAuthorityModel): ListData {
        // Used for the initial load. updateView maps editedModel through the same mapper and
        // callback.
        return mapper.map(model, ::onItemClick)
    }
}

/**
 * Result keys that mark this screen's picker results on the bus, one for each picker mode.
 */
private const val END_DATE_PICKER_RECEIVER_KEY = "end_date_picker_receiver_key"
private const val PERIOD_PICKER_RECEIVER_KEY = "period_picker_receiver_key"
/**
 * Option values shared by the period menu and onSelectPeriodOptionClick.
 */
private const val OPTION_PERIOD_WITHOUT_DUE_DATE = 1
private const val OPTION_PERIOD_PICK = 2
