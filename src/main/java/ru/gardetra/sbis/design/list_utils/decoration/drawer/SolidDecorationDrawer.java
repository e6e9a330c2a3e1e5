package ru.gardetra.sbis.design.list_utils.decoration.drawer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import ru.gardetra.sbis.design.list_utils.decoration.Decoration;

/**
 * Реализация {@link Decoration.Drawer} отрисовки разделителей залитых определённым цветом.
 * Рисует определенным цветом на местах разделителей.
 *
 */
public abstract class SolidDecorationDrawer extends AlphaDecorationDrawer implements Decoration.Drawer {

    /**
     * Zero is a fully transparent ARGB color, so a drawer built with the default constructor
     * paints nothing visible until setColor is called.
     */
    public static final int DEFAULT_SOLID_COLOR = 0;

    /**
     * Цвет разделителей
     */
    public int color;

    /**
     * One Paint is reused for every draw call. setupPaint rewrites its color, and its alpha when
     * enabled, before each use, so state from one view does not carry over to the next.
     */
    @NonNull
    public final Paint paint = new Paint();

    /**
     * Конструктор
     *
     * @see Paint#Paint()
     */
    public SolidDecorationDrawer() {
        this(DEFAULT_SOLID_COLOR);
    }

    /**
     * Конструктор
     *
     * @param color цвет залива
     * @see Paint#Paint()
     * @see #setColor(int)
     */
    public SolidDecorationDrawer(@ColorInt int color) {
        this(color, true);
    }

    /**
     * Конструктор
     *
     * @param color       цвет залива
     * @param adjustAlpha адаптировать ли изменение прозрачности в зависимости от alpha отрисовываемого view
     * @see Paint#Paint()
     * @see #setColor(int)
     */
    public SolidDecorationDrawer(@ColorInt int color, boolean adjustAlpha) {
        super(adjustAlpha);
        setColor(color);
    }

    /**
     * The order matters because Paint.setColor also overwrites the alpha channel. Setting alpha
     * first would lose the view-based alpha. intAlpha is given the paint only after its color is
     * set.
     */
    public final void setupPaint(@NonNull final Paint paint, @NonNull final View view) {
        paint.setColor(color);

        // When adjustment is off, the alpha comes only from the color's own alpha channel.
        if (getAdjustAlpha()) {
            paint.setAlpha(intAlpha(view, paint));
        }
    }

    @Override
    public void draw(@NonNull Canvas canvas, @NonNull View view, int left, int top, int right, int bottom, @NonNull Rect decorationRect) {
        setupPaint(paint, view);

        // The top and bottom strips span the full width. The left and right strips are trimmed by
        // the top and bottom insets, so corners are painted once. A translucent color would
        // otherwise look darker there. Example: bounds 0,0,100,50 with insets top 2, bottom 1,
        // left 4 give top (0,0,100,2), bottom (0,49,100,50) and left (0,2,4,49).
        if (decorationRect.top > 0) {
            canvas.drawRect(left, top, right, decorationRect.top + top, paint);
        }

        // Zero or negative insets skip their strip entirely.
        if (decorationRect.bottom > 0) {
            canvas.drawRect(left, bottom - decorationRect.bottom, right, bottom, paint);
        }

        if (decorationRect.left > 0) {
            canvas.drawRect(left, top + decorationRect.top, left + decorationRect.left, bottom - decorationRect.bottom, paint);
        }

        if (decorationRect.right > 0) {
            canvas.drawRect(right - decorationRect.right, top + decorationRect.top, right, bottom - decorationRect.bottom, paint);
        }
    }

    /**
     * Получить цвет присваиваемый {@link Paint#setColor(int)}
     * @return цвет
     */
    @ColorInt
    public int getColor() {
        return color;
    }

    /**
     * Установить цвет присваиваемый {@link Paint#setColor(int)}
     * @param color цвет
     */
    public void setColor(@ColorInt int color) {
        // This only stores the value. The paint picks it up on the next draw through setupPaint.
        this.color = color;
    }

    /**
     * Реализация {@link Decoration.Drawer}, которая будет отрисовываться до отрисовки сдержимого.
     * Рисует определенным цветом на местах разделителей.
     */
    public static class Before extends SolidDecorationDrawer implements Decoration.BeforeDrawer {

        /**
         * Конструктор
         *
         * @see Paint#Paint()
         */
        public Before() {
            // Uses the default transparent color, so setColor is needed before anything shows.
            super();
        }

    }

    /**
     * Реализация {@link Decoration.Drawer}, которая будет отрисовываться после отрисовки сдержимого.
     * Рисует определенным цветом на местах разделителей.
     */
    public static class After extends SolidDecorationDrawer implements Decoration.AfterDrawer {

        /**
         * Конструктор
         *
         * @see Paint#Paint()
         */
        public After() {
            // Uses the default transparent color, so setColor is needed before anything shows.
            super();
        }

    }

}
