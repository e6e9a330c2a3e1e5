/*
 * Tracks the first list item across a content change so subclasses can tell whether the head of
 * the list moved. Before the change, onBeforeContentChanged(List) stores the first item as
 * anchorItem and then calls the subclass hook. After the change, onAfterContentChanged(List)
 * compares the new first item with that anchor through itemMatcher and passes the result on. The
 * calls must come in that order, because the anchor is state shared between them.
 */
package ru.gardetra.sbis.base_components.autoscroll;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import ru.gardetra.sbis.common.util.CommonUtils;

/**
 * Базовый класс для скроллеров, следующих за первым элементом
 */
public abstract class BaseAutoScroller implements AutoScroller {

    public interface Matcher {
        boolean areItemsTheSame(@Nullable Object oldItem, @Nullable Object newItem);
    }

    @Nullable
    public Object anchorItem; // текущий элемент, по позиции которого определяется необходимость смещения скроллера
    @NonNull
    public final Matcher itemMatcher;

    public BaseAutoScroller() {
        this(new Matcher() {
            @Override
            public boolean areItemsTheSame(@Nullable Object oldItem, @Nullable Object newItem) {
                return CommonUtils.equal(oldItem, newItem);
            }
        });
    }

    public BaseAutoScroller(@NonNull Matcher itemMatcher) {
        this.itemMatcher = itemMatcher;
    }

    @CallSuper
    @Override
    public void onBeforeContentChanged(@Nullable List items) {
        anchorItem = (items == null || items.isEmpty()) ? null : items.get(0);
        onBeforeContentChanged();
    }

    public abstract void onBeforeContentChanged();

    @CallSuper
    @Override
    public void onAfterContentChanged(@Nullable List items) {
        // A null or empty new list counts as a changed anchor, so items.get(0) is never reached on
        // an empty list.
        onAfterContentChanged(items == null || items.isEmpty() || !itemMatcher.areItemsTheSame(anchorItem, items.get(0)));
    }

    public abstract void onAfterContentChanged(boolean anchorChanged);

}
