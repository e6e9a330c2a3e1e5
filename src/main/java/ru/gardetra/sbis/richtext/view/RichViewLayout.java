/*
 * Lays out rich text together with child views carried by ViewStubSpan spans. setText replaces all
 * children with the span views. onMeasure copies the text into an editable buffer, builds a
 * DynamicLayout over it, and for each stub span in text order runs a TextLineWrapWorker line by
 * line over that buffer. onLayout then places each child at the offsets stored in its LayoutParams
 * inside the padding, and onDraw paints the layout kept by the last measure. Measuring therefore
 * has to happen before layout and drawing give any result.
 */
package ru.gardetra.sbis.richtext.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.DynamicLayout;
import android.text.Editable;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;

import ru.gardetra.sbis.richtext.span.view.ViewStubSpan;
import ru.gardetra.sbis.richtext.view.strategy.LineCursor;
import ru.gardetra.sbis.richtext.view.strategy.ViewLayout;
import ru.gardetra.sbis.richtext.view.worker.TextLineWrapWorker;

/**
 * Форматированный текст со встроенными вью: вью спанов-заглушек {@link ViewStubSpan} стоят в местах
 * спанов, а строки обтекают их по стратегиям спанов.
 */
public class RichViewLayout extends ViewGroup {

    /**
     * Text size and colour are set once in the constructor, and the measuring layout is built with
     * this same paint.
     */
    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    /**
     * An 8dp gap, handed to each wrap worker as the distance between a view and the text beside
     * it.
     */
    private final int spacing;
    @NonNull
    private CharSequence text = "";
    @Nullable
    private Layout textLayout;

    public RichViewLayout(@NonNull Context context) {
        this(context, null);
    }

    public RichViewLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // A ViewGroup skips onDraw by default, so without this call the text would never be
        // painted.
        setWillNotDraw(false);
        // Default text size of 16sp, converted to pixels for the current display.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        // Reads the theme's primary text colour and falls back to black when the attribute yields
        // nothing; recycle then releases the TypedArray.
        TypedArray colors = context.obtainStyledAttributes(new int[]{android.R.attr.textColorPrimary});
        paint.setColor(colors.getColor(0, Color.BLACK));
        colors.recycle();
        spacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
    }

    /** Текст; его спаны {@link ViewStubSpan} приносят встроенные вью. */
    public void setText(@Nullable CharSequence text) {
        this.text = text == null ? "" : text;
        // Children are rebuilt from scratch in stub-span order. Removing them first also lets a
        // span view that was already a child be added again without it still having a parent.
        removeAllViews();
        for (ViewStubSpan span : stubSpans(this.text)) {
            addView(span.getView());
        }
        requestLayout();
        invalidate();
    }

    @NonNull
    public CharSequence getText() {
        return text;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int padding = getPaddingLeft() + getPaddingRight();
        // With an unspecified width, the text's single-line desired width plus horizontal padding
        // is used; otherwise the given size is taken as is. For example, padding 16 and a desired
        // width of 200.4 give 217.
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? (int) Math.ceil(Layout.getDesiredWidth(text, paint)) + padding
                : MeasureSpec.getSize(widthMeasureSpec);
        // Clamped at zero, so a width narrower than the padding never gives the layout a negative
        // width.
        int innerWidth = Math.max(width - padding, 0);
        // The wrapping works on a copy with the same span objects, so span edits made while
        // measuring stay out of the text field and every measure starts from the original spans.
        Editable work = new SpannableStringBuilder(text);
        // DynamicLayout watches the editable, so spans added or removed in the buffer reflow the
        // affected lines at once, and the worker reads updated line numbers after each step.
        DynamicLayout layout = DynamicLayout.Builder.obtain(work, paint, innerWidth).build();
        ViewLayout viewLayout = new TextViewLayout(work, layout);
        int height = 0;
        for (ViewStubSpan span : stubSpans(work)) {
            View view = span.getView();
            // Each child is measured up to the inner width with unlimited height, so a view can be
            // taller than the lines next to it.
            measureChild(view, MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            // The cursor starts at the line that holds the span's start offset.
            LineCursor cursor = new LineCursor(layout.getLineForOffset(work.getSpanStart(span)));
            LayoutParams params = (LayoutParams) view.getLayoutParams();
            // The default position is the left edge at the top of the span's line, set before the
            // worker runs.
            params.leftOffset = 0;
            params.topOffset = layout.getLineTop(cursor.get());
            TextLineWrapWorker worker = new TextLineWrapWorker(span, view, spacing);
            // Advances one line per step until the worker reports that it is finished.
            while (!worker.isFinished()) {
                worker.doWork(viewLayout, cursor);
                cursor.moveToNext();
            }
            // Keeps the lowest bottom edge of any view. For example, a view with top 40 and height
            // 100 gives 140 even if the text is only 120 tall.
            height = Math.max(height, params.topOffset + view.getMeasuredHeight());
        }
        // Stored only after every worker has run, so onDraw paints the reflowed text rather than
        // the original.
        textLayout = layout;
        // Takes the larger of the text height and the lowest view bottom, adds vertical padding,
        // then resolveSize applies the parent's limit.
        height = Math.max(height, layout.getHeight()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams params = (LayoutParams) child.getLayoutParams();
            // Offsets are relative to the text origin, so the padding is added here, matching the
            // translate in onDraw.
            int left = getPaddingLeft() + params.leftOffset;
            int top = getPaddingTop() + params.topOffset;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        if (textLayout == null) {
            return;
        }
        int save = canvas.save();
        // Shifts the canvas by the padding so the text lines up with child offsets taken from the
        // same layout.
        canvas.translate(getPaddingLeft(), getPaddingTop());
        textLayout.draw(canvas);
        canvas.restoreToCount(save);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams params) {
        return new LayoutParams(params);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams params) {
        // Only this class's LayoutParams pass; any other params are converted by
        // generateLayoutParams, which keeps the casts in onMeasure and onLayout valid.
        return params instanceof LayoutParams;
    }

    @NonNull
    private static ViewStubSpan[] stubSpans(@NonNull CharSequence text) {
        // Plain text has no spans, so it carries no embedded views.
        if (!(text instanceof android.text.Spanned)) {
            return new ViewStubSpan[0];
        }
        android.text.Spanned spanned = (android.text.Spanned) text;
        ViewStubSpan[] spans = spanned.getSpans(0, spanned.length(), ViewStubSpan.class);
        // Sorts the spans by start offset, so setText adds views and onMeasure wraps them in text
        // order.
        Arrays.sort(spans, (a, b) -> spanned.getSpanStart(a) - spanned.getSpanStart(b));
        return spans;
    }

    /**
     * Параметры встроенной вью: смещение от левого верхнего угла текста.
     */
    public static class LayoutParams extends ViewGroup.LayoutParams {

        public int leftOffset;
        public int topOffset;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(@NonNull Context context, @Nullable AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(@NonNull ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    /** Разметка текста {@code text}, пересчитываемая при его правках. */
    private static final class TextViewLayout implements ViewLayout {

        @NonNull
        private final Editable text;
        @NonNull
        private final Layout layout;

        TextViewLayout(@NonNull Editable text, @NonNull Layout layout) {
            this.text = text;
            this.layout = layout;
        }

        @NonNull
        @Override
        public Editable getText() {
            // Returns the same editable the DynamicLayout watches, so edits made by a strategy
            // change the line values read back through this object.
            return text;
        }

        @Override
        public int getLineCount() {
            return layout.getLineCount();
        }

        @Override
        public int getLineTop(int line) {
            return layout.getLineTop(line);
        }

        @Override
        public int getLineBottom(int line) {
            return layout.getLineBottom(line);
        }

        @Override
        public int getLineStart(int line) {
            return layout.getLineStart(line);
        }
    }
}
