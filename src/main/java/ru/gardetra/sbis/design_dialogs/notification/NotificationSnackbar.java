/*
 * Shows a notification bar that slides down into a CoordinatorLayout or FrameLayout ancestor, with
 * a message, an icon text view and an action button. Requests go through the SnackbarManager
 * singleton: show() hands it managerCallback, and the manager's show and dismiss calls become
 * messages on a static main-looper handler, which run showView() or dismissIfVisible(). showView()
 * attaches the layout, fitting a swipe-to-dismiss behavior when the parent is a CoordinatorLayout,
 * and animateIn() slides it in. animateOut() or removeView() take it away and report back to the
 * manager and to the optional Callback. Touching or dragging the bar pauses the manager's timeout,
 * and releasing it restores the timeout.
 */
package ru.gardetra.sbis.design_dialogs.notification;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.FontRes;
import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import ru.gardetra.sbis.design.design_dialogs.R;
import ru.gardetra.sbis.design.design_dialogs.databinding.DesignDialogsNotificationSnackbarLayoutIncludeBinding;
import ru.gardetra.sbis.design_dialogs.notification.util.SnackbarAnimationUtils;
import ru.gardetra.sbis.design_dialogs.notification.util.SnackbarManager;

public class NotificationSnackbar {

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({LENGTH_INDEFINITE, LENGTH_SHORT, LENGTH_LONG})
    public @interface Duration {
    }

    /**
     * Duration codes that show() passes unchanged to SnackbarManager; this class only stores them,
     * and the builder uses LENGTH_LONG as its default.
     */
    public static final int LENGTH_INDEFINITE = -2;
    public static final int LENGTH_SHORT = -1;
    public static final int LENGTH_LONG = 0;

    public final Context context;
    public final ViewGroup parent;
    /**
     * Inflated once in the constructor and reused for every show of this instance; showView() adds
     * it to parent only when it has no parent yet.
     */
    public final SnackbarLayout layout;

    /**
     * Bridge through which the manager drives this instance. Both methods only post messages to
     * the main-looper handler, so the view work in showView() and dismissIfVisible() runs on the
     * main thread whichever thread the manager calls from. The same object identifies this
     * snackbar in every other manager call, such as cancelTimeout and onDismissed.
     */
    public final SnackbarManager.Callback managerCallback = new SnackbarManager.Callback() {
        @Override
        public void show() {
            getHandler().sendMessage(getHandler().obtainMessage(MSG_SHOW, NotificationSnackbar.this));
        }

        @Override
        public void dismiss(int event) {
            // The dismiss event code travels in arg1 and is read back by the handler for
            // dismissIfVisible().
            getHandler().sendMessage(getHandler().obtainMessage(MSG_DISMISS, event, 0, NotificationSnackbar.this));
        }
    };

    /**
     * The parent must be non-null, since its context is read at once.
     */
    public NotificationSnackbar(ViewGroup parent) {
        this.parent = parent;
        this.context = parent.getContext();
        final LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating against parent without attaching gives the layout parent-type LayoutParams.
        // Under a CoordinatorLayout these are CoordinatorLayout.LayoutParams, which showView()
        // checks before fitting the swipe behavior.
        layout = (SnackbarLayout) inflater.inflate(R.layout.design_dialogs_notification_snackbar_layout, parent, false);
    }

    @NonNull
    public static NotificationSnackbar make(@NonNull View view, @NonNull CharSequence text, int duration) {
        final NotificationSnackbar snackbar = new NotificationSnackbar(findSuitableParent(view));
        snackbar.setText(text);
        snackbar.setDuration(duration);
        return snackbar;
    }

    /**
     * Walks up from view through each ancestor that is a View. A CoordinatorLayout, or a
     * FrameLayout whose id is android.R.id.content, is returned at once. Any other FrameLayout is
     * kept as a fallback, and since later ones overwrite it, the outermost one wins. For example,
     * a view inside FrameLayout A inside FrameLayout B, with no content id and no
     * CoordinatorLayout above, yields B. Returns null when no such ancestor exists.
     */
    public static ViewGroup findSuitableParent(View view) {
        ViewGroup fallbackParent = null;
        do {
            if (view instanceof CoordinatorLayout) {
                return (ViewGroup) view;
            } else if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    return (ViewGroup) view;
                } else {
                    fallbackParent = (ViewGroup) view;
                }
            }

            // The walk ends when a parent is not a View, such as the view root at the top of a
            // window.
            if (view != null) {
                final ViewParent parent = view.getParent();
                view = parent instanceof View ? (View) parent : null;
            }
        } while (view != null);

        return fallbackParent;
    }

    /**
     * Runs on the first changed layout after showView() when the layout had not been laid out yet.
     * Clearing the listener afterwards keeps later size changes from replaying the slide-in.
     */
    private void onLayoutChanged(View view, int left, int top, int right, int bottom) {
        animateIn();
        layout.setOnLayoutChangeListener(null);
    }

    @NonNull
    public NotificationSnackbar setIcon(@Nullable String icon) {
        final TextView iconView = layout.getIconView();
        // A null icon hides the icon view; otherwise the string becomes the icon text, which
        // onFinishInflate renders in the icon font.
        if (icon != null) {
            iconView.setVisibility(View.VISIBLE);
            iconView.setText(icon);
        } else {
            iconView.setVisibility(View.GONE);
        }

        return this;
    }

    @NonNull
    public NotificationSnackbar setShowIcon(boolean showIcon) {
        // Sets visibility only and overrides what setIcon() chose, so whichever of the two runs
        // last decides; the builder calls this one after setIcon().
        layout.getIconView().setVisibility(showIcon ? View.VISIBLE : View.GONE);
        return this;
    }

    @NonNull
    public NotificationSnackbar setText(@NonNull CharSequence text) {
        final TextView tv = layout.getMessageView();
        tv.setText(text);
        return this;
    }

    @NonNull
    public NotificationSnackbar setText(@StringRes int resId) {
        // Resolves the resource with the snackbar's context and keeps any styling in the text.
        return setText(context.getText(resId));
    }

    @NonNull
    public static NotificationSnackbar make(@NonNull View view, @StringRes int resId, int duration) {
        return make(view, view.getResources().getText(resId), duration);
    }

    @NonNull
    public NotificationSnackbar setDuration(int duration) {
        this.duration = duration;
        return this;
    }

    /**
     * Public, and written only by setDuration(); show() reads it when handing the snackbar to the
     * manager.
     */
    public int duration;

    @Duration
    public int getDuration() {
        return duration;
    }

    @NonNull
    public NotificationSnackbar setAction(final View.OnClickListener listener) {
        final Button actionButton = layout.getActionView();

        // A null listener leaves any listener already on the button in place. A non-null one is
        // wrapped so that, after it runs, the snackbar is dismissed through the manager with
        // DISMISS_EVENT_ACTION, so a press on the button always closes the bar.
        if (listener != null) {
            actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClick(v);
                    // Now dismiss the Snackbar
                    dismissViaManager(Callback.DISMISS_EVENT_ACTION);
                }
            });
        }

        return this;
    }

    @NonNull
    public NotificationSnackbar setCloseButtonColor(int color) {
        // Colors the text of the action button, which the builder uses as the close button.
        layout.getActionView().setTextColor(color);
        return this;
    }

    @NonNull
    public NotificationSnackbar setCloseButtonColorRes(@ColorRes int colorRes) {
        return setCloseButtonColor(ContextCompat.getColor(context, colorRes));
    }

    @NonNull
    public View getView() {
        return layout;
    }

    public void show() {
        // Does not touch the view itself: the manager decides when to call managerCallback.show(),
        // which posts MSG_SHOW and leads to showView().
        SnackbarManager.getInstance().show(duration, managerCallback);
    }

    public void dismiss() {
        // Also goes through the manager, which calls back dismiss(); the event is reported as
        // DISMISS_EVENT_MANUAL.
        dismissViaManager(Callback.DISMISS_EVENT_MANUAL);
    }

    /**
     * Runs on the main thread from the handler. The layout is attached only when it has no parent,
     * so a repeated show reuses the view already attached. The method then installs the detach
     * listener and starts the slide-in, either now or after the first layout pass.
     */
    public final void showView() {
        if (layout.getParent() == null) {
            final ViewGroup.LayoutParams lp = layout.getLayoutParams();

            if (lp instanceof CoordinatorLayout.LayoutParams) {
                final SwipeDismissBehavior<SnackbarLayout> behavior = new SnackbarSwipeBehavior();
                // Alpha starts to fade after a drag of 0.1 of the view's width and reaches zero at
                // 0.6; only start-to-end swipes dismiss.
                behavior.setStartAlphaSwipeDistance(0.1f);
                behavior.setEndAlphaSwipeDistance(0.6f);
                behavior.setSwipeDirection(SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END);
                behavior.setListener(new SwipeDismissBehavior.OnDismissListener() {
                    @Override
                    public void onDismiss(View view) {
                        // A completed swipe goes back through the manager with DISMISS_EVENT_SWIPE
                        // instead of removing the view directly, so the manager's state and the
                        // Callback stay in step.
                        dismissViaManager(Callback.DISMISS_EVENT_SWIPE);
                    }

                    @Override
                    public void onDragStateChanged(int state) {
                        // The manager's timeout is paused while the bar is dragged or settling and
                        // restored once it is idle, so a bar the user is moving does not time out
                        // in the middle of the gesture.
                        switch (state) {
                            case SwipeDismissBehavior.STATE_DRAGGING:
                            case SwipeDismissBehavior.STATE_SETTLING:
                                SnackbarManager.getInstance().cancelTimeout(managerCallback);
                                break;
                            case SwipeDismissBehavior.STATE_IDLE:
                                SnackbarManager.getInstance().restoreTimeout(managerCallback);
                                break;
                        }
                    }
                });
                ((CoordinatorLayout.LayoutParams) lp).setBehavior(behavior);
            }

            parent.addView(layout);
        }

        // Set on every showView() call, replacing the previous listener.
        layout.setOnAttachStateChangeListener(new SnackbarLayout.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // If the bar leaves the window while it is still current or next in the manager,
                // removal is posted instead of being run inside the detach callback, and it
                // reports DISMISS_EVENT_MANUAL.
                if (isCurrentOrNext()) {
                    getHandler().post(()->dismissAfterDetach());
                }
            }

            private void dismissAfterDetach() {
                removeView(Callback.DISMISS_EVENT_MANUAL);
                }
            });

        // A layout that has not been laid out has height 0, so animateIn() would start from a
        // translation of 0 and not slide at all; waiting for the layout pass gives it its real
        // height.
        if (ViewCompat.isLaidOut(layout)) {
            animateIn();
        } else {
            layout.setOnLayoutChangeListener((view, left, top, right, bottom) -> onLayoutChanged(view, left, top, right, bottom));
        }
    }

    /**
     * Puts the layout its own height above its final position and slides it to 0 over 250 ms. When
     * the slide starts, the message and a visible action button fade in after 70 ms over 180 ms,
     * so the fade ends at 70 + 180 = 250 ms, together with the slide. At the end, the Callback
     * gets onShown before the manager is told through onShown.
     */
    public final void animateIn() {
        layout.setTranslationY(-layout.getHeight());

        ViewCompat.animate(layout)
                .translationY(0)
                .setInterpolator(SnackbarAnimationUtils.FAST_OUT_SLOW_IN_INTERPOLATOR)
                .setDuration(ANIMATION_DURATION)
                .setListener(new ViewPropertyAnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(View view) {
                        layout.animateIn(ANIMATION_DELAY_LOGO_IN, ANIMATION_DURATION_TEXT);
                    }

                    @Override
                    public void onAnimationEnd(View view) {
                        if (callback != null){
                            callback.onShown(NotificationSnackbar.this);
                        }

                        SnackbarManager.getInstance().onShown(managerCallback);
                    }
                }).start();
    }

    /**
     * Slides the layout up by its own height over 250 ms. The text fade starts after a delay of 70
     * - 70 = 0 ms and lasts 180 ms, so the text is gone 70 ms before the slide ends. removeView()
     * runs only when the animation ends, with the original event.
     */
    public final void animateOut(final int event) {
        ViewCompat.animate(layout)
                .translationY(-layout.getHeight())
                .setInterpolator(SnackbarAnimationUtils.FAST_OUT_SLOW_IN_INTERPOLATOR)
                .setDuration(ANIMATION_DURATION)
                .setListener(new ViewPropertyAnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(View view) {
                        layout.animateOut(ANIMATION_DELAY_LOGO_OUT, ANIMATION_DURATION_TEXT);
                    }

                    @Override
                    public void onAnimationEnd(View view) {
                        removeView(event);
                    }
                }).start();
    }

    /**
     * Manual, action-click and swipe dismissals all pass through here, so the manager can call
     * back dismiss() and the removal runs on the main thread.
     */
    public final void dismissViaManager(int event) {
        SnackbarManager.getInstance().dismiss(managerCallback, event);
    }

    public final void dismissIfVisible(int event) {
        // Only a visible bar that is not being dragged animates out. While the swipe behavior is
        // still moving the view, or when the bar is not visible, it is removed at once without
        // animation.
        if (layout.getVisibility() == View.VISIBLE && !isSwipeDragging()) {
            animateOut(event);
        } else {
            removeView(event);
        }
    }

    /**
     * True only when the layout sits in a CoordinatorLayout with a SwipeDismissBehavior whose drag
     * state is not idle; any other parent gives false.
     */
    public final boolean isSwipeDragging() {
        final ViewGroup.LayoutParams lp = layout.getLayoutParams();

        if (lp instanceof CoordinatorLayout.LayoutParams) {
            final CoordinatorLayout.LayoutParams clp = (CoordinatorLayout.LayoutParams) lp;
            final CoordinatorLayout.Behavior behavior = clp.getBehavior();

            if (behavior instanceof SwipeDismissBehavior) {
                return ((SwipeDismissBehavior) behavior).getDragState()
                        != SwipeDismissBehavior.STATE_IDLE;
            }
        }

        return false;
    }

    /**
     * Answers from the manager's record for managerCallback, not from the view's visibility or
     * attachment.
     */
    public boolean isShown() {
        return SnackbarManager.getInstance().isCurrent(managerCallback);
    }

    /**
     * Used by the detach listener to decide whether a dismissal still has to be reported for this
     * bar.
     */
    public final boolean isCurrentOrNext() {
        return SnackbarManager.getInstance().isCurrentOrNext(managerCallback);
    }

    /**
     * Order matters: the manager hears onDismissed first, then the Callback gets the event, and
     * last the layout is taken out of whatever ViewGroup holds it. That removal can trigger the
     * detach listener set in showView().
     */
    public final void removeView(int event) {
        SnackbarManager.getInstance().onDismissed(managerCallback);

        if (callback != null) {
            callback.onDismissed(this, event);
        }

        // Reads the layout's current parent instead of the parent field, and skips removal when
        // the layout is already detached.
        final ViewParent parent = layout.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(layout);
        }
    }

    /**
     * Callback class for {@link NotificationSnackbar} instances.
     */
    public static abstract class Callback {

        /**
         * Indicates that the Snackbar was dismissed via a swipe.
         */
        public static final int DISMISS_EVENT_SWIPE = 0;
        /**
         * Indicates that the Snackbar was dismissed via an action click.
         */
        public static final int DISMISS_EVENT_ACTION = 1;
        /**
         * Indicates that the Snackbar was dismissed via a timeout.
         */
        public static final int DISMISS_EVENT_TIMEOUT = 2;
        /**
         * Indicates that the Snackbar was dismissed via a call to {@link NotificationSnackbar#dismiss()}.
         */
        public static final int DISMISS_EVENT_MANUAL = 3;
        /**
         * Indicates that the Snackbar was dismissed from a new Snackbar being shown.
         */
        public static final int DISMISS_EVENT_CONSECUTIVE = 4;

        /**
         * Called when the given {@link NotificationSnackbar} has become visible.
         */
        public void onShown(NotificationSnackbar snackbar) {
        }

        /**
         * Called when the given {@link NotificationSnackbar} has been dismissed, either through a
         * timeout, user interaction or a call to {@link NotificationSnackbar#dismiss()}.
         */
        public void onDismissed(NotificationSnackbar snackbar, int event) {
        }

    }

    /**
     * The actual snackbar layout class that is added to the {@link ViewGroup} that was specified
     * upon the snackbar's creation.
     */
    public static class SnackbarLayout extends LinearLayout {

        /**
         * Views inflated into this layout by the binding; the getters below return its message,
         * icon and action views.
         */
        public final DesignDialogsNotificationSnackbarLayoutIncludeBinding binding;
        /**
         * Each listener field is a single slot filled by its setter: a new listener replaces the
         * old one, and null switches the call off.
         */
        public OnLayoutChangeListener layoutChangeListener;
        public OnAttachStateChangeListener attachStateListener;

        public SnackbarLayout(Context context) {
            this(context, null);
        }

        public SnackbarLayout(Context context, AttributeSet attrs) {
            super(context, attrs);

            // Reads only the elevation attribute from Material's SnackbarLayout styleable; without
            // it the elevation is left as it is. The TypedArray is recycled right after the read.
            final TypedArray a = context
                    .obtainStyledAttributes(attrs, com.google.android.material.R.styleable.SnackbarLayout);

            if (a.hasValue(com.google.android.material.R.styleable.SnackbarLayout_elevation)) {
                ViewCompat.setElevation(this, a.getDimensionPixelSize(
                        com.google.android.material.R.styleable.SnackbarLayout_elevation, 0));
            }
            a.recycle();

            // Being clickable makes the bar take touches instead of letting them reach the views
            // beneath it.
            setClickable(true);

            final LayoutInflater inflater = LayoutInflater.from(context);
            // Inflates the include layout with this as its parent, so its views are added to this
            // LinearLayout.
            binding = DesignDialogsNotificationSnackbarLayoutIncludeBinding.inflate(inflater, this);

            // A polite live region lets accessibility services announce changes to the message
            // without interrupting current speech.
            ViewCompat.setAccessibilityLiveRegion(this, ViewCompat.ACCESSIBILITY_LIVE_REGION_POLITE);
        }

        @Override
        public void onFinishInflate() {
            super.onFinishInflate();

            // The icon view and the action button both draw their text in the icon font.
            applyFont(ru.gardetra.sbis.design.R.font.sbis_mobile_icons, binding.designDialogsIcon, binding.snackbarActionButton);
        }

        /**
         * Apply the specified font resource to the {@link TextView} objects,
         * @param font - resource id of the font
         * @param tvs - {@link TextView} objects to apply font
         */
        public final void applyFont(@FontRes final Integer font, final TextView... tvs) {
            // The font is looked up with the icon view's context. If the resource is missing, the
            // exception is printed and every view keeps its current typeface.
            Typeface tf = null;
            try {
                tf = ResourcesCompat.getFont(binding.designDialogsIcon.getContext(), font);
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }
            if (tf != null) {
                for (TextView tv : tvs)
                    tv.setTypeface(tf);
            }
        }

        @Override
        public void onLayout(boolean changed, int l, int t, int r, int b) {
            super.onLayout(changed, l, t, r, b);

            // Only layouts that changed the bounds are forwarded, so unchanged relayouts never
            // reach the listener that starts the slide-in.
            if (changed && layoutChangeListener != null) {
                layoutChangeListener.onLayoutChange(this, l, t, r, b);
            }
        }

        @Override
        public void onAttachedToWindow() {
            super.onAttachedToWindow();
            if (null != attachStateListener) {
                attachStateListener.onViewAttachedToWindow(this);
            }
        }

        @Override
        public void onDetachedFromWindow() {
            super.onDetachedFromWindow();
            if (null != attachStateListener) {
                attachStateListener.onViewDetachedFromWindow(this);
            }
        }

        public void setOnLayoutChangeListener(OnLayoutChangeListener listener) {
            layoutChangeListener = listener;
        }

        public void setOnAttachStateChangeListener(OnAttachStateChangeListener listener) {
            this.attachStateListener = listener;
        }

        public Button getActionView() {
            return binding.snackbarActionButton;
        }

        public TextView getIconView() {
            return binding.designDialogsIcon;
        }

        public TextView getMessageView() {
            return binding.snackbarMessage;
        }

        /**
         * Resets the message alpha to 0 before fading it to 1, so each show starts fully
         * transparent. The action button is animated only when visible, which leaves a hidden one
         * untouched.
         */
        public void animateIn(int delay, int duration) {
            binding.snackbarMessage.setAlpha(0.f);
            ViewCompat.animate(binding.snackbarMessage).alpha(1.f).setDuration(duration).setStartDelay(delay).start();

            if (binding.snackbarActionButton.getVisibility() == View.VISIBLE) {
                binding.snackbarActionButton.setAlpha(0.f);
                ViewCompat.animate(binding.snackbarActionButton).alpha(1.f).setDuration(duration).setStartDelay(delay).start();
            }
        }

        /**
         * Mirror of animateIn: starts from full alpha and fades to 0 with the given delay and
         * duration, again skipping a hidden action button.
         */
        public void animateOut(int delay, int duration) {
            binding.snackbarMessage.setAlpha(1.f);
            ViewCompat.animate(binding.snackbarMessage).alpha(0.f).setDuration(duration).setStartDelay(delay).start();

            if (binding.snackbarActionButton.getVisibility() == View.VISIBLE) {
                binding.snackbarActionButton.setAlpha(1.f);
                ViewCompat.animate(binding.snackbarActionButton).alpha(0.f).setDuration(duration).setStartDelay(delay).start();
            }
        }

        public interface OnLayoutChangeListener {
            void onLayoutChange(View view, int left, int top, int right, int bottom);
        }

        public interface OnAttachStateChangeListener {
            void onViewAttachedToWindow(View v);

            void onViewDetachedFromWindow(View v);
        }
    }

    /**
     * An inner class, so the touch handling can reach this snackbar's managerCallback.
     */
    public final class SnackbarSwipeBehavior extends SwipeDismissBehavior<SnackbarLayout> {
        @Override
        public boolean canSwipeDismissView(@NonNull View child) {
            // Limits swipe-to-dismiss to SnackbarLayout children.
            return child instanceof SnackbarLayout;
        }

        @Override
        public boolean onInterceptTouchEvent(CoordinatorLayout parent, SnackbarLayout child,
                                             MotionEvent event) {
            // Touches outside the bar's bounds leave the timeout alone. A press inside pauses it,
            // and lifting or cancelling restores it, while super still decides whether to
            // intercept for the swipe.
            if (parent.isPointInChildBounds(child, (int) event.getX(), (int) event.getY())) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        // We want to make sure that we disable any Snackbar timeouts if the user is
                        // currently touching the Snackbar. We restore the timeout when complete
                        SnackbarManager.getInstance().cancelTimeout(managerCallback);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        SnackbarManager.getInstance().restoreTimeout(managerCallback);
                        break;
                }
            }

            return super.onInterceptTouchEvent(parent, child, event);
        }
    }

    public static Handler getHandler() {
        return handler;
    }

    /**
     * Static and bound to the main looper, so every snackbar's messages run on the main thread in
     * the order they were posted; each message carries its NotificationSnackbar as obj.
     */
    public static final Handler handler;
    private static final int MSG_SHOW = 0;
    private static final int MSG_DISMISS = 1;
    /**
     * Optional listener for shown and dismissed events; null means nobody is notified.
     */
    public Callback callback;

    private static final long ANIMATION_DURATION = 250;
    private static final int ANIMATION_DURATION_TEXT = 180;
    private static final int ANIMATION_DELAY_LOGO_IN = 70;
    /**
     * Evaluates to 70 - 70 = 0, so the text fade-out starts together with the slide-out.
     */
    private static final int ANIMATION_DELAY_LOGO_OUT = ANIMATION_DELAY_LOGO_IN - ANIMATION_DELAY_LOGO_IN;

    static {
        handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                switch (message.what) {
                    case MSG_SHOW:
                        ((NotificationSnackbar) message.obj).showView();
                        return true;
                    case MSG_DISMISS:
                        ((NotificationSnackbar) message.obj).dismissIfVisible(message.arg1);
                        return true;
                }
                // Unknown message codes return false and fall through to the handler's default
                // handling.
                return false;
            }
        });
    }

    @NonNull
    public NotificationSnackbar setCallback(Callback callback) {
        // May be replaced or cleared at any time; animateIn() and removeView() read the current
        // value when they fire.
        this.callback = callback;
        return this;
    }

}
