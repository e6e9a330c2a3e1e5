package ru.gardetra.sbis.attachments.viewer.presentation

import androidx.annotation.StringRes
import ru.gardetra.sbis.attachments.details.presentation.AttachmentDetailsArgs
import ru.gardetra.sbis.attachments.viewer.previewer.AttachmentPreviewerArgs
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design_dialogs.dialogs.container.HasToolbarMenu
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs

/**
 * Контракт отображения UI вьювера вложений.
 */
internal interface AttachmentViewerView {

    /**
     * Показывает превью вложения по аргументам [args].
     */
    fun view(args: AttachmentPreviewerArgs)

    /**
     * Закрывает вьювер.
     */
    fun finish()

    /**
     * Настраивает пункты меню тулбара [items].
     */
    fun setupToolbarMenu(items: List<HasToolbarMenu.ToolbarMenuItem>)

    /**
     * Оповещает родительский фрагмент о самом факте изменения текущего аттачмента [args].
     */
    fun notifyAttachmentChanged(args: ViewerArgs)

    /**
     * Оповещает родительский фрагмент о самом факте удаления текущего аттачмента [args].
     */
    fun notifyAttachmentRemoved(args: ViewerArgs)

    /**
     * Отображает заглушку [content] для текущей отображаемой поверхности.
     */
    fun showStub(content: StubViewContent)

    /**
     * Отображает всплывающее сообщение из ресурса строки [messageRes].
     */
    fun showMessage(@StringRes messageRes: Int)

    /**
     * Отображает всплывающее сообщение, содержащее [message].
     */
    fun showMessage(message: String)

    /**
     * Открывает шторку с деталями вложения.
     *
     * @param args исходные данные для шторки вьюера с информацией о вложении
     */
    fun showAttachmentDetails(args: AttachmentDetailsArgs)

    /**
     * Принудительно изменяет поддержку иммерсивного режима.
     *
     * @param enabled если true, иммерсивный режим доступен, false - нет.
     */
    fun changeImmersiveModeSupportForce(enabled: Boolean)

    /**
     * Показывает прогресс бар.
     */
    fun showProgressBar()
}
