/*
 * Extends the Fresco drawee view so its image is drawn through a shaped-image drawer that applies
 * a mask shape and a background color. Each constructor creates the drawer right after the super
 * constructor, then reads the XML attributes into it. Invalidation, drawing and size changes are
 * forwarded to the drawer, and setShape and setShapeBackgroundColor pass their values straight to
 * it.
 */
package ru.gardetra.sbis.fresco_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import com.facebook.drawee.view.SimpleDraweeView;

import ru.gardetra.sbis.fresco_view.shapeddrawer.AbstractShapedImageDrawer;
import ru.gardetra.sbis.fresco_view.shapeddrawer.SimpleShapedImageDrawer;
import ru.gardetra.sbis.fresco_view.shapeddrawer.SwapBufferShapedImageDrawer;

/**
 * Extended version of {@link SimpleDraweeView}, allow customize shape
 * or background color of the image
 */
public class ShapedDraweeView extends SimpleDraweeView {

    /**
     * Receives every draw, size change, shape and color for this view; it is final, so the drawer
     * chosen in the constructor never changes afterwards.
     */
    public final AbstractShapedImageDrawer shapeDrawer;

    public ShapedDraweeView(Context context) {
        super(context);
        // The drawer must exist before loadAttributes runs, because applying the mask shape and
        // background color calls into it.
        this.shapeDrawer = isSwapBufferEnabled() ? new SwapBufferShapedImageDrawer(this) : new SimpleShapedImageDrawer(this);
        loadAttributes(context, null, 0);
    }

    public ShapedDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.shapeDrawer = isSwapBufferEnabled() ? new SwapBufferShapedImageDrawer(this) : new SimpleShapedImageDrawer(this);
        loadAttributes(context, attrs, 0);
    }

    public ShapedDraweeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.shapeDrawer = isSwapBufferEnabled() ? new SwapBufferShapedImageDrawer(this) : new SimpleShapedImageDrawer(this);
        loadAttributes(context, attrs, defStyleAttr);
    }

    public final boolean isSwapBufferEnabled() {
        // The swap buffer drawer is always used
        return true;
    }

    /**
     * With attrs null, as from the one-argument constructor, only the scale type rule applies and
     * no shape or color is set.
     */
    public final void loadAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        // FIT_CENTER is replaced with CENTER_CROP; any other scale type already on the view is
        // kept.
        if (getScaleType() == ImageView.ScaleType.FIT_CENTER) {
            setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        if (attrs != null) {
            final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FrescoViewShapedDraweeView, defStyleAttr, 0);
            // A resource id of 0 means the maskShape attribute is missing, so setShape is skipped.
            final int drawableId = a.getResourceId(R.styleable.FrescoViewShapedDraweeView_maskShape, 0);
            if (drawableId != 0) {
                setShape(ContextCompat.getDrawable(getContext(), drawableId));
            }
            // The color is applied even when the attribute is absent, and then it is
            // Color.TRANSPARENT.
            setShapeBackgroundColor(a.getColor(R.styleable.FrescoViewShapedDraweeView_shapeBackgroundColor, Color.TRANSPARENT));
            // The TypedArray must be recycled after its last read.
            a.recycle();
        }
    }

    @Override
    public void invalidate() {
        // May be called from the super constructor before the drawer is created
        if (shapeDrawer != null) {
            shapeDrawer.invalidate();
        }
        super.invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // super.onDraw is not called, so all image drawing is left to the drawer.
        shapeDrawer.onDraw(canvas);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // In the layout editor preview, the drawer is not told of size changes.
        if (isInEditMode()) {
            return;
        }

        shapeDrawer.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * Set shape
     *
     * @param shapeDrawable shape drawable to be used as mask
     */
    public void setShape(Drawable shapeDrawable) {
        shapeDrawer.setShape(shapeDrawable);
    }

    /**
     * Set color of background
     *
     * @param color the color to fill view
     */
    public void setShapeBackgroundColor(@ColorInt int color) {
        shapeDrawer.setBackgroundColor(color);
    }
}
