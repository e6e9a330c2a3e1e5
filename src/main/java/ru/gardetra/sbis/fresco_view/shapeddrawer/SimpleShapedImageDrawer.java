/*
 * Gives the base shaped-image drawer its image canvas and shader by delegating every request to
 * one CanvasShaderProvider.
 */
package ru.gardetra.sbis.fresco_view.shapeddrawer;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.CanvasShaderProvider;

/**
 * Простой класс отрисовки картинки с заданной фигурой
 * <p>
 * Использует одну общую канву и шейдер для отрисовки картинки и фигуры.
 */
public class SimpleShapedImageDrawer extends AbstractShapedImageDrawer {
    /**
     * The single provider that getImageCanvas and getImageShader read from and that
     * prepareImageCanvas prepares. It is created with the drawer and never replaced.
     */
    public final CanvasShaderProvider canvasShaderProvider = new CanvasShaderProvider();

    public SimpleShapedImageDrawer(@NonNull ImageView imageView) {
        super(imageView);
    }

    @Override
    public Canvas getImageCanvas() {
        return canvasShaderProvider.getCanvas();
    }

    @Override
    public Shader getImageShader() {
        return canvasShaderProvider.getShader();
    }

    /**
     * Passes the target size and the image draw matrix, which may be null, to the provider
     * unchanged.
     */
    @Override
    public void prepareImageCanvas(int width, int height, @Nullable Matrix imageDrawMatrix) {
        canvasShaderProvider.prepare(width, height, imageDrawMatrix);
    }
}
