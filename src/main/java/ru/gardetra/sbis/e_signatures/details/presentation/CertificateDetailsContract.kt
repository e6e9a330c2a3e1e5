package ru.gardetra.sbis.e_signatures.details.presentation

import android.content.Context
import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import ru.gardetra.sbis.certificate_copying_decl.data.CopyingInfo
import ru.gardetra.sbis.certificate_copying_decl.data.Direction
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.e_signatures.base.RenewalBtnVM
import ru.gardetra.sbis.e_signatures.details.domain.ContainerNameProvider
import ru.gardetra.sbis.e_signatures.list.presentation.item_data.MobileHint
import ru.gardetra.sbis.e_signatures.list.presentation.item_data.TextData
import ru.gardetra.sbis.mvp.presenter.BasePresenter

/**
 * Контракт экрана с информацией о сертификате
 */
internal interface CertificateDetailsContract {

    /**
     * Implemented by the certificate details screen. The presenter drives it through these calls
     * and through the shared viewModel.
     */
    interface View {
        /**
         * Gives the presenter a Context through the view.
         */
        fun requireContext(): Context

        /**
         * Событие изменения вьюмодели
         */
        fun onViewModelChanged()

        /**
         * ViewModel, используемая в Контракте
         */
        val viewModel: ViewModel

        /**
         * Показать диалог сброса пин-кода
         */
        fun showResetPasswordDialog()

        /**
         * Показать сообщение об ошибке в виде Toast
         */
        fun showErrorToast(@StringRes messageRes: Int)

        /**
         * Запустить работу по копированию сертификата
         * @param copyingInfo Информация о копировании сертификата
         */
        fun startOperationSteps(copyingInfo: CopyingInfo)

        /**
         * Открыть заявку на смену сертификата
         *
         * @param linkRequest Ссылка на заявку на смену сертификата, полученная из сервиса сертификатов
         */
        fun openRequest(linkRequest: String)

        /**
         * Показать диалог подтверждения сброса пин-кода
         * (вследствие включения/выключения автоиспользования).
         */
        fun showAutoUsageResetPasswordConfirmationDialog()

        /**
         * Отпечаток текущего сертификата.
         */
        val certificateThumbprint: String?
    }

    /**
     * Presenter экрана с информацией о сертификате
     */
    interface Presenter : BasePresenter<View>, ContainerNameProvider {
        /**
         * Обновить данные по текущему сертификату
         */
        fun refresh()

        /**
         * Отреагировать на подтверждение сброса пароля.
         */
        fun onResetPasswordConfirmed()

        /**
         * Отреагировать на отмену сброса пароля.
         */
        fun onResetPasswordRejected()

        /**
         * Уведомляем о том, что сертификат успешно скопирован
         * @param copyingDirection направление(import or export) для которого скопирован данный сертификат
         */
        fun onCertificateCopied(copyingDirection: Direction?)

        /**
         * A separate callback from onResetPasswordRejected, for when the reset-password dialog is
         * cancelled.
         */
        fun onResetPasswordDialogCanceled()
    }

    /**
     * ViewModel для [Presenter] и [View]
     */
    interface ViewModel {

        /**
         * Имя владельца сертификата.
         */
        val owner: MutableLiveData<String>

        /**
         * Пояснение по применимости сертификата.
         */
        val suitability: MutableLiveData<TextData>

        /**
         * Период действия сертификата.
         */
        val validPeriod: MutableLiveData<CharSequence>

        /**
         * Работа сертификата на аппаратном носителе.
         */
        val carrier: MutableLiveData<String>

        /**
         * Информация об аккредитованном удостоверяющем центре.
         */
        val publisher: MutableLiveData<String>

        /**
         * Видимость контейнера с информацией о сертификате.
         */
        val mainVisibility: MutableLiveData<Int>

        /**
         * Видимость заглушки загрузки.
         */
        val progressVisibility: MutableLiveData<Int>

        /**
         * Видимость контейнера с информацией об удостоверяющем центре.
         */
        val publisherVisibility: MutableLiveData<Int>

        /**
         * Видимость контейнера с информацией о носителе сертификата.
         */
        val carrierVisibility: MutableLiveData<Int>

        /**
         * Видимость действия для копирования или экспорта файла сертификата.
         */
        val importOrExportVisibility: MutableLiveData<Int>

        /**
         * Действие для копирования или экспорта файла сертификата.
         */
        val importOrExportClickAction: MutableLiveData<(() -> Unit)?>

        /**
         * Действие для переключения включенности автоиспользования [isAutoUsageEnabled].
         */
        fun autoUsageSwitcherClickAction(): MutableLiveData<(() -> Unit)?>

        /**
         * Visibility of the auto-usage switch, as an Int like the other visibility getters.
         */
        fun autoUsageSwitcherVisibility(): MutableLiveData<Int>

        /**
         * Current state of the auto-usage switch, written through setAutoUsageEnabled.
         */
        val isAutoUsageEnabled: MutableLiveData<Boolean>

        /**
         * Holds null when no renewal button model is set.
         */
        val renewalBtnVM: MutableLiveData<RenewalBtnVM?>

        /**
         * Holds null when there is no mobile hint to show.
         */
        val mobileHintTextData: MutableLiveData<MobileHint?>

        /**
         * Holds null when no stub content is set. setStubContent(null) clears it.
         */
        val stubContent: MutableLiveData<StubViewContent?>

        /**
         * Задаёт имя владельца сертификата.
         */
        fun setOwner(owner: String)

        /**
         * Задаёт пояснение по применимости сертификата.
         */
        fun setSuitability(suitability: String)

        /**
         * Задаёт период действия сертификата.
         */
        fun setValidPeriod(validPeriod: CharSequence)

        /**
         * Задаёт работу сертификата на аппаратном носителе.
         */
        fun setCarrier(carrier: String)

        /**
         * Задаёт инфомрацию об аккредитованном удостоверяющем центре.
         */
        fun setPublisher(publisher: String)

        /**
         * Переключает видимость вёрстки.
         */
        fun swipeVisibility()

        /**
         * Устанавливает действие для копирования или экспорта файла сертификата.
         */
        fun setImportOrExportActionClick(action: (() -> Unit)?)

        /**
         * Устанавливает действие для переключения включенности автоиспользования.
         */
        fun setAutoUsageSwitcherClickAction(action: (() -> Unit)?)

        /**
         * Takes the same Int visibility values that autoUsageSwitcherVisibility publishes.
         */
        fun setAutoUsageSwitcherVisibility(visibility: Int)

        /**
         * Задаёт включенность автоиспользования.
         */
        fun setAutoUsageEnabled(enabled: Boolean)

        /**
         * Задаёт вью-модель кнопки продления сертификата
         * @param renewalBtnViewModel вью-модель кнопки продления сертификата
         */
        fun setRenewalBtnVM(renewalBtnViewModel: RenewalBtnVM?)

        /**
         * Задаёт данные мобильной подсказки
         * @param mobileHint данные мобильной подсказки
         */
        fun setMobileHintTextData(mobileHint: MobileHint?)

        /**
         * Обновить контент заглушки
         * @param stubContent заглушки
         */
        fun setStubContent(stubContent: StubViewContent?)

        /**
         * Флаг принудительного рефреша данных при следующем вызове метода [CertificateDetailsContract.Presenter.refresh].
         */
        var afterSync: Boolean
    }
}
