/*
 * Draws a circular snapshot button as a stroked ring with a filled disc inside it, both centred in
 * the view's padded area. Each constructor builds the two paints through initPaints, reading the
 * ring and fill colours from XML attributes when they are given. onDraw then sizes both circles
 * with centerOffset so they fit the smaller padded dimension.
 */
package ru.gardetra.sbis.scanner.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import ru.gardetra.sbis.scanner.R;

/**
 * Кнопка запуска создания фото для камеры создания фото документов
 *
 */
public final class SnapshotButton extends View {

    /**
     * Paint for the inner filled disc; its colour comes from the circle_color attribute.
     */
    public Paint fillPaint;
    public Paint ringPaint;

    public SnapshotButton(Context context) {
        super(context);
        initPaints(null);
    }

    public SnapshotButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints(attrs);
    }

    public SnapshotButton(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaints(attrs);
    }

    /**
     * The four-argument View constructor with a default style resource exists only from API 21.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SnapshotButton(Context context, @Nullable AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        initPaints(attrs);
    }

    /**
     * Инициализация стилей
     */
    public final void initPaints(@Nullable AttributeSet attrs) {
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);

        ringPaint = new Paint();
        ringPaint.setAntiAlias(true);
        ringPaint.setStyle(Paint.Style.STROKE);
        // onDraw also uses this stroke width to shrink the inner disc, so changing the dimension
        // changes the gap between ring and disc.
        ringPaint.setStrokeWidth(getResources().getDimensionPixelSize(R.dimen.document_snapshot_round_stroke_width));

        // With no attributes (the one-argument constructor) neither colour is set, so both paints
        // keep Paint's default colour. With attributes, a missing colour falls back to the palette
        // white.
        if (attrs != null) {
            TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.SnapshotButton, 0, 0);
            int fillColorId = a.getResourceId(R.styleable.SnapshotButton_circle_color, ru.gardetra.sbis.design.R.color.palette_color_white1);
            fillPaint.setColor(ContextCompat.getColor(getContext(), fillColorId));

            int ringColorId = a.getResourceId(R.styleable.SnapshotButton_ring_color, ru.gardetra.sbis.design.R.color.palette_color_white1);
            ringPaint.setColor(ContextCompat.getColor(getContext(), ringColorId));
            a.recycle();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float offsetX = centerOffset(getWidth(), getPaddingLeft(), getPaddingRight());
        float offsetY = centerOffset(getHeight(), getPaddingTop(), getPaddingBottom());
        float centerX = getPaddingLeft() + offsetX;
        float centerY = getPaddingTop() + offsetY;
        // Example: a 100x80 view without padding gives centre (50, 40) and radius 40, limited by
        // the height; with a 4 px stroke the disc radius is 40 - 8 = 32.
        float radius = Math.min(offsetX, offsetY);

        canvas.drawCircle(centerX, centerY, radius, ringPaint);
        canvas.drawCircle(centerX, centerY, radius - 2*ringPaint.getStrokeWidth(), fillPaint);
    }

    /**
     * Вычисление смещения
     *
     * @param outerDimension размер контейнера
     * @param paddingStartOuter отступ контейнера сверху/слева
     * @param paddingEndOuter отступ контейнера снизу/справа
     * @return offset смещение
     */
    public static float centerOffset(int outerDimension, int paddingStartOuter, int paddingEndOuter) {
        // Integer division truncates before the float return: a width of 101 with 10 px padding on
        // each side leaves 81, giving 40 rather than 40.5.
        int availableSpace = outerDimension - paddingStartOuter - paddingEndOuter;
        return availableSpace / 2;
    }

}
