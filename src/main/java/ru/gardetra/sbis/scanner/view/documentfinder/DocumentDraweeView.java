package ru.gardetra.sbis.scanner.view.documentfinder;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Animatable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;

/**
 * Класс для отображения изображений на экране камеры поиска/захвата документа.
 *
 */
class DocumentDraweeView extends SimpleDraweeView {

    /**
     * Starts true so the zoom matrix applies before any load. It is false while a load is pending
     * or after a failure, and onDraw then skips the zoom transform.
     */
    public boolean imageLoaded = true;

    /**
     * Интерфейс для отслеживания завершения загрузки изображения.
     *
     */
    public interface CompletionCallback {

        /** Вызывается при загрузке изображения. */
        void onComplete();
    }

    /**
     * Контроллер, отвечающий за зумирование изображений
     */
    public DocumentZoomController zoomController;

    public DocumentDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DocumentDraweeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Возвращает контроллер, отвечающий за зумирование изображений
     */
    public DocumentZoomController getZoomController() {
        return zoomController;
    }

    /**
     * Сбрасывает зум и переопределяет размеры и возможности зумования.
     */
    public void resetZoom() {
        zoomController.setTransform(zoomController.buildTransform(false));
    }

    /**
     * Загрузка изображения по uri
     *
     * @param imageUri url ссылка на изображение
     * @param callerContext контекст вызова
     * @param completionCallback колбек, оповещающий о полной загрузке с точки зрения ресайзинга
     */
    public void loadImageInContext(String imageUri, @Nullable Context callerContext, @Nullable final CompletionCallback completionCallback) {
        // Cleared before loading so the view draws untransformed until an intermediate or final
        // image arrives.
        imageLoaded = false;
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setCallerContext(callerContext)
                .setUri(imageUri)
                .setOldController(getController())
                .setControllerListener(new BaseControllerListener<ImageInfo>() {
                    @Override
                    public void onFailure(String id, Throwable throwable) {
                        super.onFailure(id, throwable);
                        imageLoaded = false;
                    }

                    @Override
                    public void onIntermediateImageFailed(String id, Throwable throwable) {
                        super.onIntermediateImageFailed(id, throwable);
                        // An intermediate failure also disables the zoom matrix until a later
                        // image is set.
                        imageLoaded = false;
                    }

                    @Override
                    public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                        super.onFinalImageSet(id, imageInfo, animatable);
                        imageLoaded = true;
                        // The callback runs after the zoom controller receives the new image
                        // size, so it sees the new image.
                        if (imageInfo != null) {
                            zoomController.updateImageSize(imageInfo.getWidth(), imageInfo.getHeight());
                        }
                        if (completionCallback != null) {
                            completionCallback.onComplete();
                        }
                    }

                    @Override
                    public void onIntermediateImageSet(String id, ImageInfo imageInfo) {
                        super.onIntermediateImageSet(id, imageInfo);
                        // Intermediate images enable zoom and update the size but never fire the
                        // completion callback.
                        imageLoaded = true;
                        if (imageInfo != null) {
                            zoomController.updateImageSize(imageInfo.getWidth(), imageInfo.getHeight());
                        }
                    }
                })
                .build();
        setController(controller);
    }

    /**
     * Загрузка изображения по uri
     *
     * @param imageUri url ссылка на изображение
     * @param completionCallback колбек, оповещающий о полной загрузке с точки зрения ресайзинга
     */
    public void loadImage(String imageUri, @Nullable final CompletionCallback completionCallback) {
        loadImageInContext(imageUri, null, completionCallback);
    }

    public void init() {
        // The controller is recreated only when absent or no longer bound to a view, so repeated
        // calls from constructors and attach keep a live one.
        if (zoomController == null || zoomController.getView() == null) {
            zoomController = new DocumentZoomController(this);
        }
    }

    @Override
    public void onAttachedToWindow() {
        // Guarantees a bound controller before it is notified of attachment.
        init();
        zoomController.onAttached();
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        zoomController.onDetached();
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(@NonNull Canvas canvas) {
        // Save and restore keep the zoom matrix from leaking into later drawing. onViewDrawn runs
        // only after the canvas is restored.
        final int count = canvas.save();

        if (imageLoaded) {
            canvas.concat(zoomController.getDrawMatrix());
        }
        super.onDraw(canvas);
        canvas.restoreToCount(count);

        zoomController.onViewDrawn();
    }
}
