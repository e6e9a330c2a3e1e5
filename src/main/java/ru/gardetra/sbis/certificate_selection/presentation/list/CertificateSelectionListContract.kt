package ru.gardetra.sbis.certificate_selection.presentation.list

import androidx.annotation.StringRes
import ru.gardetra.sbis.cryptography.generated.Certificate
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.list.view.utils.ListData
import ru.gardetra.sbis.mvp.presenter.BasePresenter

/**
 * Контракт для функционирования списка Сертификатов.
 *
 */
interface CertificateSelectionListContract {

    /**
     * Интерфейс отображения Сертификатов.
     */
    interface View {

        /** Показывает сообщение из ресурса [messageRes]. */
        fun showMessage(@StringRes messageRes: Int)

        /** Показывает сообщение [text]. */
        fun showMessage(text: String)

        /**
         * Shows the certificate list with [listData]. In the fragment the list is made visible and
         * its data replaced, so each call overrides the previous content.
         */
        fun showList(listData: ListData)

        /**
         * Hides the certificate list. In the fragment only visibility changes; the data set by the
         * last showList call stays on the view.
         */
        fun hideList()

        /** Показывает заглушку с содержимым [content]. */
        fun showStub(content: StubViewContent)

        /** Скрывает заглушку. */
        fun hideStub()

        /** Закрывает экран. */
        fun close()

        /**
         * Отображение нужного состояния индикатора в шапке
         *
         * @param type тип состояния индикатора
         */
        fun setIndication(type: ToolbarIndicatorType)

        /**
         * Выполняет переход к экрану с деталями сертификата.
         *
         * @param certificateId Id сертификата, для которого будут отображены детали.
         * @param certificateThumbprint Отпечаток сертификата, для которого будут отображены детали.
         */
        fun showCertificateDetailsScreen(certificateId: Long, certificateThumbprint: String)

        /**
         * Переход с результатом выбора сертификата.
         */
        fun onCertificateSelected(certificate: Certificate)
    }

    /**
     * Интерфейс бизнес логики для работы со списком Сертификатов.
     */
    interface Presenter : BasePresenter<View> {

        /**
         * Обработка нажатия на кнопку назад.
         */
        fun onBackClicked()

        /**
         * Обработчик нажатия на элементы шапки.
         *
         * @param type тип состояния индикатора
         */
        fun onIndicatorClicked(type: ToolbarIndicatorType)
    }
}
