package ru.gardetra.sbis.edo.passage.presentation.action

import ru.gardetra.sbis.certificate_activation.CertificateActivationResult
import ru.gardetra.sbis.cryptography.generated.Certificate
import ru.gardetra.sbis.edo.passage.base.Action
import ru.gardetra.sbis.edo.passage.presentation.vm.PassageItemVm
import ru.gardetra.sbis.edo.passage.presentation.vm.PhaseExecutorSelectionItemVm

/**
 * Действие пользователя.
 */
sealed class PassageUiAction : Action {
    /** Отрабатывает закрытие пользовательского интерфейса. */
    object OnUiClosed : PassageUiAction()

    /** Обрабатывает аппаратную кнопку "Назад". */
    object OnBackPressed : PassageUiAction()

    /**
     * Обрабатывает ввод комментария с клавиатуры.
     *
     * @property comment комментарий, введенный пользователем.
     */
    class OnCommentChanged(val comment: String) : PassageUiAction()

    /**
     * Реагирует на нажатие пользователя на фазу.
     *
     * @property passageItemVm фаза, на которую нажал пользователь.
     */
    class OnPassageItemClicked(val passageItemVm: PassageItemVm) : PassageUiAction()

    /**
     * Реагирует на нажатие пользователя на фазу для выбора сотрудника.
     *
     * @property itemVm фаза, на которую нажал пользователь.
     */
    class OnPhaseItemClicked(val itemVm: PhaseExecutorSelectionItemVm) : PassageUiAction()

    /** Реагирует на нажатие по кнопке запуска согласования. */
    object OnAcceptClick : PassageUiAction()

    /**
     * Результат активации сертификата
     *
     * @property result результат активации сертификата
     */
    class OnActivateCertificateResult(val result: CertificateActivationResult) : PassageUiAction()

    /** Действие, возникающее при возобновлении работы компонента. */
    object OnResume : PassageUiAction()

    /** События, вызываемое при уходе компонента с экрана. */
    object OnPause : PassageUiAction()

    /** Обрабатывает успешный выбор сертификата, для подписи. */
    class OnSelectCertificateSuccess(val certificate: Certificate) : PassageUiAction()

    /** Дейсвие, возникающее при отмене работы компонента выбора сертификатов. */
    class OnSelectCertificateCancel : PassageUiAction()
}
