/*
 * Binds the loading_dialog layout. The inflate overloads create the view tree and pass its root to
 * bind, which finds a logo ImageView, a ProgressBar and a message TextView by id and wraps them
 * with the root ConstraintLayout. Instances come only from bind, so all four references are
 * non-null and fixed once built. The first missing view aborts construction with a
 * NullPointerException naming its id.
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

public final class LoadingDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView tvLoaderMessage;

  private LoadingDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLogo,
      @NonNull ProgressBar progressbar, @NonNull TextView tvLoaderMessage) {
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
  public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here; when attachToParent is true, the root is added to parent
    // explicitly, so parent must then be non-null.
    View root = inflater.inflate(R.layout.loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out leaves the missing view's id for the message.
    // Checks run logo, then progress bar, then message, and only the first absent one is named.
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

      // The cast requires the layout's outermost view to be a ConstraintLayout.
      return new LoadingDialogBinding((ConstraintLayout) rootView, ivLogo, progressbar,
          tvLoaderMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
