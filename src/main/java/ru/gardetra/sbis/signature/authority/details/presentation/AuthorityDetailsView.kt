package ru.gardetra.sbis.signature.authority.details.presentation

import ru.gardetra.sbis.communication_decl.employeeselection.EmployeesSelectionFilter
import ru.gardetra.sbis.cryptography.generated.SignatureAuthorityModel
import ru.gardetra.sbis.date_picker.DatePickerParams
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.list.view.utils.ListData
import ru.gardetra.sbis.modalwindows.bottomsheet.BottomSheetOption
import ru.gardetra.sbis.mvp.presenter.loadcontent.BaseCardView

/** @SelfDocumented */
interface AuthorityDetailsView : BaseCardView<ListData, StubViewContent> {

    /**
     * Применить действие на клик по кнопке в тулбаре.
     * @param action действие
     */
    fun applyToolbarAction(action: AuthorityDetailsToolbarAction?)

    /**
     * Управлять видимостью кнопки оформления.
     * @param visible флаг видимости
     */
    fun applyEntrustBtnVisibility(visible: Boolean)

    /**
     * Управлять блокировкой навигации назад.
     * @param enabled флаг активности.
     */
    fun setSwipeBackEnabled(enabled: Boolean)

    /** Отобразить окно выбора периода. */
    fun showPeriodPicker(params: DatePickerParams)

    /** Отобразить меню выбора периода. */
    fun showSelectPeriodMenu(options: List<BottomSheetOption>)

    /** Отобразить экран выбора сотрудника. */
    fun showSubjectSelectionScreen(subordination: EmployeesSelectionFilter)

    /** Скрыть текущий экран. */
    fun finish()

    /** Отобразить уведомление. */
    fun showToast(message: String?)

    /** Отобразить диалог аннулирования полномочий. */
    fun showRevocationDialog(model: SignatureAuthorityModel)

    /**
     * Управление видимостью диалога загрузки.
     * @param show флаг видимости
     */
    fun applyProgressDialogVisibility(show: Boolean)

    /** Отобразить диалог подтверждения выхода. */
    fun showExitConfirmationDialog()
}
