/*
 * Binds the loading_transaction_dialog layout the same way the loading dialog binding does, using
 * the same three ids (iv_logo, progressbar and tv_loader_message) under this layout's own root.
 * inflate builds the tree and calls bind, and bind fills the private constructor only after every
 * lookup succeeds, so the public final fields are never null. A missing view ends in a
 * NullPointerException whose message carries that view's full resource name.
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

public final class LoadingTransactionDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView tvLoaderMessage;

  private LoadingTransactionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLogo, @NonNull ProgressBar progressbar,
      @NonNull TextView tvLoaderMessage) {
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
  public static LoadingTransactionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes are not applied until some container
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingTransactionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; with attachToParent true it is added to
    // parent below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.loading_transaction_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingTransactionDialogBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, and on a break it tells the throw which view was
    // missing. For example, if the first two views are found and the third is not, the message
    // names tv_loader_message.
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

      return new LoadingTransactionDialogBinding((ConstraintLayout) rootView, ivLogo, progressbar,
          tvLoaderMessage);
    }
    // getResourceName turns the int id back into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
