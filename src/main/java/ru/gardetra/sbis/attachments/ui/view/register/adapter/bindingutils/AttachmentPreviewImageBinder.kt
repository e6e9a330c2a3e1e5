package ru.gardetra.sbis.attachments.ui.view.register.adapter.bindingutils

import android.graphics.drawable.Animatable
import android.net.Uri

import androidx.annotation.Px

import com.facebook.common.references.CloseableReference
import com.facebook.datasource.RetainingDataSourceSupplier
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.AbstractDraweeController
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.drawable.ScalingUtils.ScaleType
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.image.CloseableImage
import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.imagepipeline.request.ImageRequest
import com.facebook.imagepipeline.request.ImageRequestBuilder

import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel
import ru.gardetra.sbis.attachments.models.isAccessDenied
import ru.gardetra.sbis.attachments.models.isEncrypted
import ru.gardetra.sbis.attachments.models.isMalware
import ru.gardetra.sbis.attachments.models.isPreviewType
import ru.gardetra.sbis.common.util.FileUriUtil
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParamsBuilder
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParamsBuilding.MainBuildingStep

/**
 * Связывает данные вложения с [SimpleDraweeView], отображающий превью контента.
 *
 * @param width Ширина отображаемого изображения
 * @param height Высота отображаемого изображения
 * @param actualImageScaleType [ScaleType] отображаемого изображения
 */
internal class AttachmentPreviewImageBinder(
    @Px width: Int,
    @Px height: Int,
    private val preview: SimpleDraweeView,
    private val setupTypePlaceholder: (model: AttachmentRegisterModel, builder: MainBuildingStep) -> Unit,
    private val onImageInfoSet: ((attachment: AttachmentRegisterModel, imageInfo: ImageInfo?) -> Unit)? = null,
    private val onFlagsPlaceholderSet: () -> Unit,
    actualImageScaleType: ScaleType = ScaleType.CENTER_INSIDE
) {

    // Последнее привязанное вложение.
    private var lastAttachment: AttachmentRegisterModel? = null
    // Был ли установлен контроллер для [preview]
    private var hasImageController: Boolean = false
    // [AttachmentRegisterModel.localUri] прошлого вложения.
    private var lastLocalUri: String? = null
    /**
     * Фабрика источника изображения.
     */
    private var dataSourceSupplier = RetainingDataSourceSupplier<CloseableReference<CloseableImage>>()
    /**
     * Билдер реквеста на загрузку изображения
     */
    private val requestBuilder = ImageRequestBuilder.newBuilderWithSource(Uri.EMPTY)
    /**
     * Опции определяющие размер изображения
     */
    private val resizeOptions: ResizeOptions = ResizeOptions(width, height)
    /**
     * Создает билдер параметров иконки документа от контекста view
     */
    private val iconParamsBuilder = DocumentIconParamsBuilder.create(preview.context)

    /**
     * Флаг, что при последней привязке было установлено новое изображение
     */
    var isNewImage: Boolean = true
        private set

    init {
        // The scale type is set once here. Placeholders set later pass their own CENTER_INSIDE, so
        // this setting applies only to the loaded image.
        preview.hierarchy.actualImageScaleType = actualImageScaleType
    }

    /**
     * Создать новый контроллер
     */
    private fun createNewController(): AbstractDraweeController<*, *> {
        // 1. Создаем новый контроллер, но прошлый всё так же остается в view
        val lastController = preview.controller

        // The dataSourceSupplier field is read when the controller is built, so loadImage must
        // assign a fresh supplier before calling this. Passing the old controller lets Fresco
        // reuse it instead of allocating another.
        val newController = Fresco.newDraweeControllerBuilder()
            // 2. Устанавливаем прошлый контроллер в фабричный метод.
            .setOldController(lastController)
            .setDataSourceSupplier(dataSourceSupplier)
            // 3. Сохраняем изображение при ошибке загрузки.
            .setRetainImageOnFailure(true)
            // 4. Устанавливаем листенер контролеру
            .setControllerListener(object : BaseControllerListener<ImageInfo>() {
                override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
                    super.onFinalImageSet(id, imageInfo, animatable)

                    // This reports against the most recently bound attachment, which may differ
                    // from the one that started the load, because bind updates lastAttachment only
                    // after loading begins. It is skipped while nothing has been bound yet.
                    onImageInfoSet?.let { onImageInfoSet -> onImageInfoSet(lastAttachment ?: return@let, imageInfo)}
                }
            })
            // 5. Собираем контроллер его источника изображения
            .build()

        return newController
    }

    /**
     * Загрузка изображение по вложению [attachment].
     * В методе происходит инициализация контроллера, если предыдущий контроллер:
     *  - Null.
     *  - Данное вложение изменилось, [isAttachmentChanged]
     */
    private fun loadImage(attachment: AttachmentRegisterModel) {
        // 1. Пытаемся найти локальной юри
        val localUri = attachment.localUri
        // A null uri and an empty uri are handled alike. The image is cleared and the flag is
        // dropped, so the next non-empty uri always builds a new controller.
        if (localUri.isNullOrEmpty()) {
            // Если локальный юри отсутствует, сообщам об это
            hasImageController = false
            // The cast selects the String overload of setImageURI. A bare null would be ambiguous
            // with the Uri overload.
            preview.setImageURI(null as String?)
        } else {
            // Если в поле преобразователя отсутствует контроллер.
            if (preview.controller == null || !hasImageController || isAttachmentChanged(lastAttachment, attachment)) {
                // Обновляем фабрику источника изображения
                dataSourceSupplier = RetainingDataSourceSupplier()
                // Создаем новый контроллер и сразу устанавливаем для него
                val imageController = createNewController()
                // This is reached when the view has no controller, the flag was dropped, or
                // isAttachmentChanged holds. That check treats an equal diskUuid as unchanged. For
                // example, a previous localId of 5 and a new one of 7 with the same diskUuid keep
                // the controller. A previous localId of 0 with a different diskUuid recreates it.
                hasImageController = true
                preview.controller = imageController
            }

            // The builder is shared across binds. The source and resize options are overwritten on
            // every call, and build() produces a separate request.
            val imageRequest = requestBuilder.apply {
                setSource(FileUriUtil.parseUri(localUri))
                setResizeOptions(resizeOptions)
            }.build()

            //Формируем параметры источника изображения и заменяем им текущий
            val dataSupplier = Fresco.getImagePipeline()
                .getDataSourceSupplier(imageRequest, null, ImageRequest.RequestLevel.FULL_FETCH)
            // Swapping the inner supplier keeps the same controller, so the previous picture stays
            // on screen until the new one arrives. Because setRetainImageOnFailure is set, it also
            // stays if the load fails.
            dataSourceSupplier.replaceSupplier(dataSupplier)
        }
    }

    /**
     * Заполнить вид, в зависимости от вложения [attachment].
     * - Если [attachment] это изображение или видео -> отображает превью изображения, в противном случае, показывает [preview] место-хаваталем DocumentIconDrawable.
     * - Если у [attachment] отсутствует [AttachmentRegisterModel.localUri] -> превью не загружается.
     * - Если [attachment] не изменилось с прошлого вложения, то пропускаем инициализацию.
     */
    fun bind(attachment: AttachmentRegisterModel) {
        // Only preview types whose localUri differs from the last one handled are reloaded.
        // Rebinding the same uri, including null after null, keeps the current image and sets
        // isNewImage to false.
        if (attachment.type.isPreviewType() && attachment.localUri != lastLocalUri) {
            isNewImage = true
            lastLocalUri = attachment.localUri
            if (attachment.isAccessDenied || attachment.isEncrypted || attachment.isMalware) {
                // Access-denied, encrypted or malware content is never loaded. Removing the
                // controller leaves only the flag placeholder from showPlaceholder. lastLocalUri
                // is still recorded above, so rebinding the same uri does not retry.
                preview.controller = null
            } else {
                loadImage(attachment)
            }
        } else {
            isNewImage = false
        }

        showPlaceholder(attachment)
        // This is updated last so that isAttachmentChanged inside loadImage compares against the
        // previous bind.
        lastAttachment = attachment
    }

    /**
     * Изменилось ли текущее [newAttachment] отноительно [previousAttachment].
     */
    private fun isAttachmentChanged(previousAttachment: AttachmentRegisterModel?, newAttachment: AttachmentRegisterModel) =
        previousAttachment == null || ((previousAttachment.id.localId == 0L || previousAttachment.id.localId != newAttachment.id.localId) && previousAttachment.id.diskUuid != newAttachment.id.diskUuid)

    /**
     * Отображает placeholder по состоянию вложения (нет доступа, зашифровано, вредоносное), иначе по типу файла
     */
    private fun showPlaceholder(attachment: AttachmentRegisterModel) {
        // Flag placeholders take priority. onFlagsPlaceholderSet fires only for them, and
        // setupTypePlaceholder runs only when there is no flag. This runs on every bind, including
        // binds where loading was skipped.
        flagsPlaceholder(attachment, iconParamsBuilder)
            ?.let {
                preview.hierarchy.setPlaceholderImage(it, ScaleType.CENTER_INSIDE)
                onFlagsPlaceholderSet()
            } ?: setupTypePlaceholder(attachment, iconParamsBuilder)
    }

}
