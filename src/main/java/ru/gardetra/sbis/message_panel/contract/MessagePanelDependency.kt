package ru.gardetra.sbis.message_panel.contract

import android.app.Activity
import android.content.Context
import ru.gardetra.sbis.attachments.decl.action.AddAttachmentsUseCase
import ru.gardetra.sbis.attachments.decl.action.DeleteAttachmentsUseCase
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentModelMapperFactory
import ru.gardetra.sbis.common.files_selection_pane.contract.AttachmentMenuFeatureFactory
import ru.gardetra.sbis.communication_decl.recipient_selection.RecipientSelectionProvider
import ru.gardetra.sbis.design.swipeback.SwipeBackLayout
import ru.gardetra.sbis.message_panel.recorder.util.listener.DefaultRecorderViewListener
import ru.gardetra.sbis.recipient_selection.profile.contract.RecipientSelectionResultManagerProvider
import ru.gardetra.sbis.recorder.decl.RecorderViewDependency
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory

/**
 * Зависимости панели сообщений от других модулей приложения.
 */
interface MessagePanelDependency :
    AttachmentMenuFeatureFactory,
    RecipientSelectionProvider,
    ViewerSliderIntentFactory,
    LoginInterface.Provider,
    RecipientSelectionResultManagerProvider,
    AttachmentModelMapperFactory,
    AddAttachmentsUseCase,
    DeleteAttachmentsUseCase {

    /**
     * Зависимость вью записи голосовых сообщений: по умолчанию слушатель записи запрещает свайп назад и
     * поворот экрана на время записи.
     */
    fun getRecorderViewDependency(context: Context, activity: Activity, layout: SwipeBackLayout?): RecorderViewDependency? =
        RecorderViewDependency(DefaultRecorderViewListener(activity, layout))
}
