package ru.gardetra.sbis.message_panel.view

import android.content.res.Resources
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function4
import io.reactivex.subjects.PublishSubject
import ru.gardetra.sbis.attachments.ui.view.register.AttachmentsViewVisibility
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.message_panel.helper.TextAreaHeightCalculator
import ru.gardetra.sbis.message_panel.viewModel.livedata.MessagePanelLiveData

/**
 * Класс управляет ограничением панели по высоте и размеру поля ввода сообщения, так сего высота
 * не превышала допустимое относительно контента диалога и размеров экрана.
 */
internal class MessagePanelFitContentDelegate(
        private val spaceAvailabilityFunction: Function4<Boolean, Boolean, Int, Boolean, SpaceForViewsAvailability>,
        private val heightFunction: Function4<AttachmentsViewVisibility, Boolean, Boolean, Int, Int>
) {

    private val disposables = CompositeDisposable()
    /**
     * Holds no last value: max heights sent before bind are lost, and the combined streams below
     * stay silent until setPanelMaxHeight is called after bind.
     */
    private val panelMaxHeightSubject = PublishSubject.create<Int>()

    constructor(resources: Resources, maxNumberOfItems: Int) : this(
            SpaceForViewsAvailabilityMapper(resources, maxNumberOfItems),
            TextAreaHeightCalculator(resources)
    )

    /**
     * Подключает новый [liveData].
     */
    fun bind(liveData: MessagePanelLiveData) {
        // Repeated equal heights don't reach the live data.
        disposables += panelMaxHeightSubject.distinctUntilChanged()
                .subscribe { maxHeight -> liveData.setPanelMaxHeight(maxHeight) }

        // Emits only once all four sources have emitted; their order must match the mapper's
        // parameters: quote visibility, recipients visibility, max height, new dialog mode.
        disposables += Observable.combineLatest(
                liveData.quotePanelVisible,
                liveData.recipientsVisibility,
                panelMaxHeightSubject,
                liveData.newDialogModeEnabled,
                spaceAvailabilityFunction
        ).distinctUntilChanged().subscribe { applySpaceAvailability(liveData, it) }

        // Same rule for the calculator: attachments visibility, quote visibility, recipients
        // visibility, max height; the Int it returns becomes the input field's max height.
        disposables += Observable.combineLatest(
                liveData.attachmentsVisibility,
                liveData.quotePanelVisible,
                liveData.recipientsVisibility,
                panelMaxHeightSubject,
                heightFunction
        ).distinctUntilChanged().subscribe { maxHeight -> liveData.setEditTextMaxHeight(maxHeight) }
    }

    /**
     * Устанавливает максимально допустимую высоту для панели.
     *
     * @param maxHeight максимально допустимая высота для панели.
     */
    fun setPanelMaxHeight(maxHeight: Int) {
        panelMaxHeightSubject.onNext(maxHeight)
    }

    /**
     * Ничего не делает, если не подключен liveData, иначе отключает текущий liveData от себя.
     */
    fun unbind() {
        // clear keeps the container usable, so bind may be called again after unbind.
        disposables.clear()
    }

    private companion object {

        /**
         * Устанавливает в [liveData] расчитанные величины доступного пространства для размещения
         * элементов непосредственно на экране.
         *
         * @param liveData               контейнер с данными для панели.
         * @param spaceAvailabilityInfo  информация о наличии доступного пространства для размещения
         * вложений и элементов получателя.
         */
        private fun applySpaceAvailability(liveData: MessagePanelLiveData,
                                           spaceAvailabilityInfo: SpaceForViewsAvailability) {
            liveData.setHasSpaceForAttachments(spaceAvailabilityInfo.hasSpaceForAttachments)
            liveData.setHasSpaceForRecipients(spaceAvailabilityInfo.hasSpaceForRecipients)
        }
    }
}
