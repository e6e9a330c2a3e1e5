/*
 * Compound view showing a cost change: an old value text, a trend text, a percent text and the new
 * amount in a MoneyView. Every constructor runs initViews, which inflates the layout into this
 * view and caches the four children, so the setters work right after construction and only pass
 * their argument to the matching child.
 */
package ru.gardetra.sbis.notification.view.costinformationview;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import ru.gardetra.sbis.design.moneyview.MoneyView;
import ru.gardetra.sbis.notification.R;

/**
 * Вью, предназначеннная для для отображения информации о стоимости на событии в уведомлении.
 * <p/>
 * Отображает старое значение стоимости, разницу с новым, а также новое значение стоимости.
 *
 */
public class CostInformationView extends RelativeLayout {

    /**
     * Public child references filled in by initViews; callers can also reach the children directly
     * through them.
     */
    public TextView oldValueView;
    public TextView percentView;
    public TextView trendView;
    public MoneyView newValueView;

    public CostInformationView(Context context) {
        super(context);
        initViews();
    }

    public CostInformationView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public CostInformationView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CostInformationView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    /**
     * Final, so a subclass cannot replace it while this class's constructors call it. Inflating
     * with attachToRoot true adds the layout's views to this RelativeLayout and returns this view,
     * so the lookups search its own children.
     */
    public final void initViews() {
        View root = LayoutInflater.from(getContext()).inflate(R.layout.notification_cost_information_view, this, true);
        oldValueView = root.findViewById(R.id.notification_cost_information_old_value);
        trendView = root.findViewById(R.id.notification_cost_information_trend);
        percentView = root.findViewById(R.id.notification_cost_information_percent_value);
        newValueView = root.findViewById(R.id.notification_cost_information_new_value);
        // Runs after the superclass constructor, so this gravity and gray palette background
        // replace any set through XML attributes.
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(ContextCompat.getColor(getContext(), ru.gardetra.sbis.design.R.color.palette_color_gray2));
    }

    /**
     * Only the new amount carries a currency; the old value is plain text.
     */
    public void setCurrency(@Nullable String currency) {
        newValueView.setCurrency(currency);
    }

    public void setNewValue(@Nullable String newValue) {
        newValueView.setCost(newValue);
    }

    public void setOldValue(@Nullable String oldValue) {
        oldValueView.setText(oldValue);
    }

    public void setPercentValue(@Nullable String percentValue) {
        percentView.setText(percentValue);
    }

    /**
     * The trend indicator is set as text, not as a drawable.
     */
    public void setTrendIcon(@Nullable String trendIcon) {
        trendView.setText(trendIcon);
    }
}
