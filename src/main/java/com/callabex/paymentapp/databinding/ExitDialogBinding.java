/*
 * Binds the exit_dialog layout to typed fields: two buttons, a description text, and a header
 * layout with its title. Both inflate overloads end in bind, which looks up these five views
 * beneath the given root in alphabetical order of their id names and only then builds the binding.
 * A missing view stops the search and raises a NullPointerException carrying that view's resource
 * name.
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

public final class ExitDialogBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final Button btnNegative;

    public final Button btnPositive;

    public final TextView descriptionText;

    public final ConstraintLayout headerLayout;

    public final TextView headerTitle;

    /**
     * Private, so every instance is built by bind after each view argument has been checked for
     * null.
     */
    private ExitDialogBinding(ConstraintLayout rootView, Button btnNegative, Button btnPositive,
            TextView descriptionText, ConstraintLayout headerLayout, TextView headerTitle) {
        this.rootView = rootView;
        this.btnNegative = btnNegative;
        this.btnPositive = btnPositive;
        this.descriptionText = descriptionText;
        this.headerLayout = headerLayout;
        this.headerTitle = headerTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is built without layout parameters taken from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.exit_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExitDialogBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so that the first missing view can be reported.
        int id;
        // The label marks the block that each null check leaves. If btn_negative and
        // description_text are both missing, id ends as btn_negative, the first one checked.
        missingId: {
            id = R.id.btn_negative;
            Button btnNegative = ViewBindings.findChildViewById(rootView, id);
            if (btnNegative == null) {
                break missingId;
            }

            id = R.id.btn_positive;
            Button btnPositive = ViewBindings.findChildViewById(rootView, id);
            if (btnPositive == null) {
                break missingId;
            }

            id = R.id.description_text;
            TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            id = R.id.header_layout;
            ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.header_title;
            TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
            if (headerTitle == null) {
                break missingId;
            }

            return new ExitDialogBinding((ConstraintLayout) rootView, btnNegative, btnPositive, descriptionText,
                    headerLayout, headerTitle);
        }
        // Reached only through a break, so id always names a view whose lookup returned null.
        // getResourceName turns that number into its readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
