/*
 * Maps the fragment_outcome layout to fourteen typed view fields. They cover texts for amount,
 * order id and merchant pin with their labels, the disable_receipt, pos_data_tv and text_lbl
 * texts, a return-response button, and several container layouts. inflate builds the tree,
 * optionally adds it to a parent, and passes the root to bind. bind checks the views one after
 * another, in alphabetical order of id name, and calls the private constructor only when all
 * fourteen are present; the first absent view ends the search with a NullPointerException. getRoot
 * hands back the root that bind received.
 */
package com.callabex.paymentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callabex.paymentapp.R;

public final class FragmentOutcomeBinding implements ViewBinding {
    /**
     * The layout root. Unlike the other fields it stays private and is exposed through getRoot,
     * which the ViewBinding interface requires.
     */
    private final ConstraintLayout rootView;

    public final TextView amountText;

    public final ConstraintLayout cardMethodLayout;

    public final ConstraintLayout dataLayout;

    public final TextView disableReceipt;

    public final TextView headerTitle;

    public final TextView merchantPin;

    public final TextView merchantPinLbl;

    public final TextView orderId;

    public final TextView orderLbl;

    public final TextView posDataTv;

    public final Button returnResponseBtn;

    public final TextView textLbl;

    public final ConstraintLayout toolBarLayout;

    public final TextView totalAmountLbl;

    /**
     * Takes fifteen parameters, the root first and then the views in the same alphabetical order
     * bind uses. Several share the type TextView, so swapping two of them would still compile; the
     * order here and in the call from bind must stay in step.
     */
    private FragmentOutcomeBinding(ConstraintLayout rootView, TextView amountText, ConstraintLayout cardMethodLayout,
            ConstraintLayout dataLayout, TextView disableReceipt, TextView headerTitle, TextView merchantPin,
            TextView merchantPinLbl, TextView orderId, TextView orderLbl, TextView posDataTv, Button returnResponseBtn,
            TextView textLbl, ConstraintLayout toolBarLayout, TextView totalAmountLbl) {
        this.rootView = rootView;
        this.amountText = amountText;
        this.cardMethodLayout = cardMethodLayout;
        this.dataLayout = dataLayout;
        this.disableReceipt = disableReceipt;
        this.headerTitle = headerTitle;
        this.merchantPin = merchantPin;
        this.merchantPinLbl = merchantPinLbl;
        this.orderId = orderId;
        this.orderLbl = orderLbl;
        this.posDataTv = posDataTv;
        this.returnResponseBtn = returnResponseBtn;
        this.textLbl = textLbl;
        this.toolBarLayout = toolBarLayout;
        this.totalAmountLbl = totalAmountLbl;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOutcomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root gets no layout parameters
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOutcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The third argument is false so the returned view is the layout root itself. When
        // attachToParent is true, the addView below attaches it and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_outcome, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOutcomeBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so that the first missing view can be reported.
        int id;
        // Each null check breaks out of this block. For example, if order_id is missing,
        // amount_text through merchant_pin_lbl are found first, id is then order_id, and the throw
        // below reports order_id without checking order_lbl or any later view.
        missingId: {
            id = R.id.amount_text;
            TextView amountText = ViewBindings.findChildViewById(rootView, id);
            if (amountText == null) {
                break missingId;
            }

            id = R.id.card_method_layout;
            ConstraintLayout cardMethodLayout = ViewBindings.findChildViewById(rootView, id);
            if (cardMethodLayout == null) {
                break missingId;
            }

            id = R.id.data_layout;
            ConstraintLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
            if (dataLayout == null) {
                break missingId;
            }

            id = R.id.disable_receipt;
            TextView disableReceipt = ViewBindings.findChildViewById(rootView, id);
            if (disableReceipt == null) {
                break missingId;
            }

            id = R.id.header_title;
            TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
            if (headerTitle == null) {
                break missingId;
            }

            id = R.id.merchant_pin;
            TextView merchantPin = ViewBindings.findChildViewById(rootView, id);
            if (merchantPin == null) {
                break missingId;
            }

            id = R.id.merchant_pin_lbl;
            TextView merchantPinLbl = ViewBindings.findChildViewById(rootView, id);
            if (merchantPinLbl == null) {
                break missingId;
            }

            id = R.id.order_id;
            TextView orderId = ViewBindings.findChildViewById(rootView, id);
            if (orderId == null) {
                break missingId;
            }

            id = R.id.order_lbl;
            TextView orderLbl = ViewBindings.findChildViewById(rootView, id);
            if (orderLbl == null) {
                break missingId;
            }

            id = R.id.pos_data_tv;
            TextView posDataTv = ViewBindings.findChildViewById(rootView, id);
            if (posDataTv == null) {
                break missingId;
            }

            id = R.id.return_response_btn;
            Button returnResponseBtn = ViewBindings.findChildViewById(rootView, id);
            if (returnResponseBtn == null) {
                break missingId;
            }

            id = R.id.text_lbl;
            TextView textLbl = ViewBindings.findChildViewById(rootView, id);
            if (textLbl == null) {
                break missingId;
            }

            id = R.id.tool_bar_layout;
            ConstraintLayout toolBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolBarLayout == null) {
                break missingId;
            }

            id = R.id.total_amount_lbl;
            TextView totalAmountLbl = ViewBindings.findChildViewById(rootView, id);
            if (totalAmountLbl == null) {
                break missingId;
            }

            // All fourteen views are non-null at this point. rootView is cast to ConstraintLayout,
            // so a root of any other type throws ClassCastException here even though every child
            // was found.
            return new FragmentOutcomeBinding((ConstraintLayout) rootView, amountText, cardMethodLayout, dataLayout,
                    disableReceipt, headerTitle, merchantPin, merchantPinLbl, orderId, orderLbl, posDataTv,
                    returnResponseBtn, textLbl, toolBarLayout, totalAmountLbl);
        }
        // getResourceName converts the stored id into its resource name, so the message identifies
        // the view by name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
