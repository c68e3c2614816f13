/*
 * Gives typed access to the views of the error_response_dialog layout. inflate builds the view
 * tree from the layout, optionally adds it to a parent, and passes the root to bind. bind finds
 * the six child views by id and hands them, with the root, to the private constructor, which keeps
 * them in final fields. A binding therefore exists only when every view was found; otherwise bind
 * throws a NullPointerException naming the first missing id.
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

public final class ErrorResponseDialogBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot. bind casts its argument to
     * ConstraintLayout, so a root of another type fails with a ClassCastException.
     */
    private final ConstraintLayout rootView;

    public final ConstraintLayout authorisationErrorBtn;

    public final Button closeBtn;

    public final ConstraintLayout headerLayout;

    public final TextView headerTitle;

    public final ConstraintLayout networkErrorBtn;

    public final ConstraintLayout serverErrorBtn;

    private ErrorResponseDialogBinding(ConstraintLayout rootView, ConstraintLayout authorisationErrorBtn,
            Button closeBtn, ConstraintLayout headerLayout, TextView headerTitle, ConstraintLayout networkErrorBtn,
            ConstraintLayout serverErrorBtn) {
        this.rootView = rootView;
        this.authorisationErrorBtn = authorisationErrorBtn;
        this.closeBtn = closeBtn;
        this.headerLayout = headerLayout;
        this.headerTitle = headerTitle;
        this.networkErrorBtn = networkErrorBtn;
        this.serverErrorBtn = serverErrorBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ErrorResponseDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ErrorResponseDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the call returns the layout's own root rather than the parent,
        // while parent still supplies layout parameters. The addView below then attaches the root
        // by hand, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.error_response_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ErrorResponseDialogBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so that the first missing view can be reported.
        int id;
        // Any failed lookup breaks out of this block, skipping the return and reaching the throw
        // with id still set to the view that was not found. If close_btn is missing, for instance,
        // header_layout and the views after it are never looked up.
        missingId: {
            id = R.id.authorisation_error_btn;
            ConstraintLayout authorisationErrorBtn = ViewBindings.findChildViewById(rootView, id);
            if (authorisationErrorBtn == null) {
                break missingId;
            }

            id = R.id.close_btn;
            Button closeBtn = ViewBindings.findChildViewById(rootView, id);
            if (closeBtn == null) {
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

            id = R.id.network_error_btn;
            ConstraintLayout networkErrorBtn = ViewBindings.findChildViewById(rootView, id);
            if (networkErrorBtn == null) {
                break missingId;
            }

            id = R.id.server_error_btn;
            ConstraintLayout serverErrorBtn = ViewBindings.findChildViewById(rootView, id);
            if (serverErrorBtn == null) {
                break missingId;
            }

            return new ErrorResponseDialogBinding((ConstraintLayout) rootView, authorisationErrorBtn, closeBtn,
                    headerLayout, headerTitle, networkErrorBtn, serverErrorBtn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
