/*
 * Wraps the fragment_loading layout, whose root holds a logo image, a progress bar and a loader
 * message text. bind looks up these three views by id and fails with a NullPointerException naming
 * the first one missing; otherwise it builds the binding around the root it was given.
 */
package com.callabex.paymentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callabex.paymentapp.R;

public final class FragmentLoadingBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView ivLogo;

    public final ProgressBar progressbar;

    public final TextView tvLoaderMessage;

    /**
     * Only bind calls this, after all three lookups returned non-null views.
     */
    private FragmentLoadingBinding(ConstraintLayout rootView, ImageView ivLogo, ProgressBar progressbar,
            TextView tvLoaderMessage) {
        this.rootView = rootView;
        this.ivLogo = ivLogo;
        this.progressbar = progressbar;
        this.tvLoaderMessage = tvLoaderMessage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is passed here only for layout parameters. Attaching happens in the addView
        // below, which requires parent to be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLoadingBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so that the first missing view can be reported.
        int id;
        missingId: {
            id = R.id.iv_logo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.progressbar;
            ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
            if (progressbar == null) {
                break missingId;
            }

            id = R.id.tv_loader_message;
            TextView tvLoaderMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvLoaderMessage == null) {
                break missingId;
            }

            // Reached only when no lookup broke out of the block. The cast requires the layout
            // root to be a ConstraintLayout.
            return new FragmentLoadingBinding((ConstraintLayout) rootView, ivLogo, progressbar, tvLoaderMessage);
        }
        // Here id holds the last id tried, which is the missing one. For a missing progressbar
        // that is progressbar, since iv_logo was already found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
