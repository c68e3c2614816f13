/*
 * Holds the views of the fragment_card_payment layout: an amount text and its label, a header
 * title in a toolbar layout, a card-method layout, and a Lottie animation inside a linear layout.
 * inflate creates the tree and calls bind, which finds all seven views under the root one at a
 * time and stops with a NullPointerException at the first one absent. The constructor only stores
 * what bind found, and getRoot returns that same root.
 */
package com.callabex.paymentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.callabex.paymentapp.R;

public final class FragmentCardPaymentBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView amountText;

    /**
     * A LottieAnimationView from the Lottie library. bind gets it through the generic
     * findChildViewById, so a view with this id but of another type fails with a
     * ClassCastException at the assignment rather than returning null.
     */
    public final LottieAnimationView animationView;

    public final ConstraintLayout cardMethodLayout;

    public final TextView headerTitle;

    public final LinearLayout llAnimation;

    public final ConstraintLayout toolBarLayout;

    public final TextView totalAmountLbl;

    private FragmentCardPaymentBinding(ConstraintLayout rootView, TextView amountText,
            LottieAnimationView animationView, ConstraintLayout cardMethodLayout, TextView headerTitle,
            LinearLayout llAnimation, ConstraintLayout toolBarLayout, TextView totalAmountLbl) {
        this.rootView = rootView;
        this.amountText = amountText;
        this.animationView = animationView;
        this.cardMethodLayout = cardMethodLayout;
        this.headerTitle = headerTitle;
        this.llAnimation = llAnimation;
        this.toolBarLayout = toolBarLayout;
        this.totalAmountLbl = totalAmountLbl;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCardPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form, with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCardPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is created unattached so that the returned view is the layout root. When
        // attachToParent is true, parent must be non-null because addView is then called on it.
        View root = inflater.inflate(R.layout.fragment_card_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCardPaymentBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so that the first missing view can be reported.
        int id;
        // Lookups run in alphabetical order of id name, so that order decides which id is
        // reported. If both ll_animation and total_amount_lbl are absent, the message names
        // ll_animation.
        missingId: {
            id = R.id.amount_text;
            TextView amountText = ViewBindings.findChildViewById(rootView, id);
            if (amountText == null) {
                break missingId;
            }

            id = R.id.animationView;
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.card_method_layout;
            ConstraintLayout cardMethodLayout = ViewBindings.findChildViewById(rootView, id);
            if (cardMethodLayout == null) {
                break missingId;
            }

            id = R.id.header_title;
            TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
            if (headerTitle == null) {
                break missingId;
            }

            id = R.id.ll_animation;
            LinearLayout llAnimation = ViewBindings.findChildViewById(rootView, id);
            if (llAnimation == null) {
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

            // All seven lookups succeeded here, so every constructor argument is non-null. The
            // argument order must match the constructor's parameter list.
            return new FragmentCardPaymentBinding((ConstraintLayout) rootView, amountText, animationView,
                    cardMethodLayout, headerTitle, llAnimation, toolBarLayout, totalAmountLbl);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
