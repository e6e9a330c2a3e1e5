/*
 * Connects the inflated message panel layout to typed references for ten of its child views.
 * inflate adds the layout to a given parent, then calls bind on that parent. bind looks up each
 * required child by id, casts it to its widget type and passes them all to the private
 * constructor. If any lookup fails, bind throws a NullPointerException that names the missing
 * resource, so a returned binding never holds a null view.
 */
package ru.gardetra.sbis.message_panel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import ru.gardetra.sbis.attachments.ui.view.register.AttachmentsView;
import ru.gardetra.sbis.design.buttons.SbisRoundButton;
import ru.gardetra.sbis.design.message_panel.common.view.quote.MessagePanelQuoteView;
import ru.gardetra.sbis.design.message_panel.common.view.recipients.MessagePanelRecipientsView;
import ru.gardetra.sbis.design.message_panel.view.layout.MessagePanelEditText;
import ru.gardetra.sbis.message_panel.R;

/**
 * Объект ViewBinding для доступа к элементам вёрстки.
 */
public final class ViewMessagePanelBinding implements ViewBinding {

    /**
     * Root handed to bind. On the inflate path this is the caller's parent container, not a view
     * created by this class.
     */
    @NonNull
    private final View rootView;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so each public final field
     * is set exactly once and is non-null.
     */
    private ViewMessagePanelBinding(@NonNull View rootView, @NonNull TextView messagePanelAttachButtonView, @NonNull AttachmentsView messagePanelAttachmentsView, @NonNull MessagePanelEditText messagePanelEditTextView, @NonNull LinearLayout messagePanelMessageContainerView, @NonNull MessagePanelQuoteView messagePanelQuoteView, @NonNull MessagePanelRecipientsView messagePanelRecipientsView, @NonNull FrameLayout messagePanelRecorderViewContainer, @NonNull SbisRoundButton messagePanelSendButtonView, @NonNull TextView messagePanelSignButton, @NonNull View topLine) {
        this.rootView = rootView;
        this.messagePanelAttachButtonView = messagePanelAttachButtonView;
        this.messagePanelAttachmentsView = messagePanelAttachmentsView;
        this.messagePanelEditTextView = messagePanelEditTextView;
        this.messagePanelMessageContainerView = messagePanelMessageContainerView;
        this.messagePanelQuoteView = messagePanelQuoteView;
        this.messagePanelRecipientsView = messagePanelRecipientsView;
        this.messagePanelRecorderViewContainer = messagePanelRecorderViewContainer;
        this.messagePanelSendButtonView = messagePanelSendButtonView;
        this.messagePanelSignButton = messagePanelSignButton;
        this.topLine = topLine;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns whatever view was passed to bind. After inflate, that is the parent the layout
        // was added to, so removing getRoot from its own parent detaches the caller's container.
        return rootView;
    }

    @NonNull
    public final TextView messagePanelAttachButtonView;

    @NonNull
    public final AttachmentsView messagePanelAttachmentsView;

    @NonNull
    public final MessagePanelEditText messagePanelEditTextView;

    @NonNull
    public final LinearLayout messagePanelMessageContainerView;

    @NonNull
    public final MessagePanelQuoteView messagePanelQuoteView;

    @NonNull
    public final MessagePanelRecipientsView messagePanelRecipientsView;

    /**
     * Cast from the view found under R.id.message_panel_recorder_view_container, so the layout
     * must declare that id as a FrameLayout or one of its subclasses.
     */
    @NonNull
    public final FrameLayout messagePanelRecorderViewContainer;

    @NonNull
    public final SbisRoundButton messagePanelSendButtonView;

    @NonNull
    public final TextView messagePanelSignButton;

    @NonNull
    public final View topLine;

    /**
     * Uses the two-argument LayoutInflater.inflate, which attaches the new views to parent when
     * parent is non-null. The binding then searches parent for the children.
     */
    @NonNull
    public static ViewMessagePanelBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A null parent fails here with the message "parent". Without this check, inflate would
        // return the layout detached, and bind(null) would then fail.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.view_message_panel, parent);
        return ViewMessagePanelBinding.bind(parent);
    }

    @NonNull
    public static ViewMessagePanelBinding bind(@NonNull View rootView) {
        // Holds the id of the most recent lookup, so after a break it identifies exactly which
        // view was missing.
        int id;
        // Labeled block: each null result breaks out past the return to the throw below. The order
        // of lookups decides which id is reported when several are missing.
        missingId: {
            View messagePanelAttachButtonView;
            id = R.id.message_panel_attach_button_view;
            messagePanelAttachButtonView = ViewBindings.findChildViewById(rootView, id);
            if (messagePanelAttachButtonView == null) {
                break missingId;
            }

            View messagePanelAttachmentsView;
            id = R.id.message_panel_attachments_view;
            messagePanelAttachmentsView = ViewBindings.findChildViewById(rootView, id);
            if (messagePanelAttachmentsView == null) {
                break missingId;
            }

            View messagePanelEditTextView;
            id = R.id.message_panel_edit_text_view;
            messagePanelEditTextView = ViewBindings.findChildViewById(rootView, id);
            if (messagePanelEditTextView == null) {
                break missingId;
            }

            View messagePanelMessageContainerView;
            id = R.id.message_panel_message_container_view;
            messagePanelMessageContainerView = ViewBindings.findChildViewById(rootView, id);
            if (messagePanelMessageContainerView == null) {
                break missingId;
            }

            View messagePanelQuoteView;
            id = R.id.message_panel_quote_view;
            messagePanelQuoteView = ViewBindings.findChildViewById(rootView, id);
            if (messagePanelQuoteView == null) {
                break missingId;
            }

            View messagePanelRecipientsView;
            id = R.id.message_panel_recipients_view;
            messagePanelRecipientsView = ViewBindings.findChildViewById(rootView, id);
            if (messagePanelRecipientsView == null) {
                break missingId;
            }

            View messagePanelRecorderViewContainer;
            id = R.id.message_panel_recorder_view_container;
            messagePanelRecorderViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (messagePanelRecorderViewContainer == null) {
                break missingId;
            }

            View messagePanelSendButtonView;
            id = R.id.message_panel_send_button_view;
            messagePanelSendButtonView = ViewBindings.findChildViewById(rootView, id);
            if (messagePanelSendButtonView == null) {
                break missingId;
            }

            View messagePanelSignButton;
            id = R.id.message_panel_sign_button;
            messagePanelSignButton = ViewBindings.findChildViewById(rootView, id);
            if (messagePanelSignButton == null) {
                break missingId;
            }

            View topLine;
            id = R.id.topLine;
            topLine = ViewBindings.findChildViewById(rootView, id);
            if (topLine == null) {
                break missingId;
            }

            // The casts rely on the layout's widget types. A view that exists but has another type
            // throws ClassCastException here, not the NullPointerException below.
            return new ViewMessagePanelBinding(rootView, (TextView) messagePanelAttachButtonView,
                    (AttachmentsView) messagePanelAttachmentsView,
                    (MessagePanelEditText) messagePanelEditTextView,
                    (LinearLayout) messagePanelMessageContainerView,
                    (MessagePanelQuoteView) messagePanelQuoteView,
                    (MessagePanelRecipientsView) messagePanelRecipientsView,
                    (FrameLayout) messagePanelRecorderViewContainer,
                    (SbisRoundButton) messagePanelSendButtonView,
                    (TextView) messagePanelSignButton, topLine);
        }
        // Turns the numeric id into its full resource name for the error text. For example, if the
        // first eight lookups succeed and the sign button is absent, id is still
        // R.id.message_panel_sign_button (0x7f0a077d), and the message ends with that view's
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
