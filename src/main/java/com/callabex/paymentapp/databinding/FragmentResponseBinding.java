/*
 * Connects the fragment_response layout to typed view references. The inflate overloads build the
 * view tree and hand its root to bind. bind looks up a header TextView and nine ConstraintLayout
 * children by id and passes them to the private constructor. Because the constructor is private
 * and every field is final, an instance exists only after bind has found every view, and its
 * references never change afterwards. A missing view stops construction with a
 * NullPointerException naming the first id that failed.
 */
package com.callabex.paymentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callabex.paymentapp.R;

public final class FragmentResponseBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ErrorBtn;

  @NonNull
  public final ConstraintLayout cancelTransactionBtn;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ConstraintLayout refundBtn;

  @NonNull
  public final ConstraintLayout refundDeclinedBtn;

  @NonNull
  public final ConstraintLayout reversalBtn;

  @NonNull
  public final ConstraintLayout saleBtn;

  @NonNull
  public final ConstraintLayout saleDeclinedBtn;

  @NonNull
  public final ConstraintLayout voidBtn;

  @NonNull
  public final ConstraintLayout voidDeclinedBtn;

  private FragmentResponseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ErrorBtn, @NonNull ConstraintLayout cancelTransactionBtn,
      @NonNull TextView headerTitle, @NonNull ConstraintLayout refundBtn,
      @NonNull ConstraintLayout refundDeclinedBtn, @NonNull ConstraintLayout reversalBtn,
      @NonNull ConstraintLayout saleBtn, @NonNull ConstraintLayout saleDeclinedBtn,
      @NonNull ConstraintLayout voidBtn, @NonNull ConstraintLayout voidDeclinedBtn) {
    this.rootView = rootView;
    this.ErrorBtn = ErrorBtn;
    this.cancelTransactionBtn = cancelTransactionBtn;
    this.headerTitle = headerTitle;
    this.refundBtn = refundBtn;
    this.refundDeclinedBtn = refundDeclinedBtn;
    this.reversalBtn = reversalBtn;
    this.saleBtn = saleBtn;
    this.saleDeclinedBtn = saleDeclinedBtn;
    this.voidBtn = voidBtn;
    this.voidDeclinedBtn = voidDeclinedBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResponseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to read the root's layout_ attributes against,
    // so the root gets no layout parameters until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, and attachToRoot stays false because
    // attaching is done by hand below. attachToParent may be true only when parent is non-null,
    // since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_response, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResponseBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup so that, when a check breaks out of the block, it still holds
    // the id that was not found.
    int id;
    // Breaking out skips the return and falls through to the throw below. Views are checked in
    // this order, so only the first missing one is reported: with both sale_btn and void_btn
    // absent, the message names sale_btn.
    missingId: {
      id = R.id.Error_btn;
      ConstraintLayout ErrorBtn = ViewBindings.findChildViewById(rootView, id);
      if (ErrorBtn == null) {
        break missingId;
      }

      id = R.id.cancel_transaction_btn;
      ConstraintLayout cancelTransactionBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelTransactionBtn == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.refund_btn;
      ConstraintLayout refundBtn = ViewBindings.findChildViewById(rootView, id);
      if (refundBtn == null) {
        break missingId;
      }

      id = R.id.refund_declined_btn;
      ConstraintLayout refundDeclinedBtn = ViewBindings.findChildViewById(rootView, id);
      if (refundDeclinedBtn == null) {
        break missingId;
      }

      id = R.id.reversal_btn;
      ConstraintLayout reversalBtn = ViewBindings.findChildViewById(rootView, id);
      if (reversalBtn == null) {
        break missingId;
      }

      id = R.id.sale_btn;
      ConstraintLayout saleBtn = ViewBindings.findChildViewById(rootView, id);
      if (saleBtn == null) {
        break missingId;
      }

      id = R.id.sale_declined_btn;
      ConstraintLayout saleDeclinedBtn = ViewBindings.findChildViewById(rootView, id);
      if (saleDeclinedBtn == null) {
        break missingId;
      }

      id = R.id.void_btn;
      ConstraintLayout voidBtn = ViewBindings.findChildViewById(rootView, id);
      if (voidBtn == null) {
        break missingId;
      }

      id = R.id.void_declined_btn;
      ConstraintLayout voidDeclinedBtn = ViewBindings.findChildViewById(rootView, id);
      if (voidDeclinedBtn == null) {
        break missingId;
      }

      // The cast requires the layout's outermost view to be a ConstraintLayout, even when all the
      // children were found.
      return new FragmentResponseBinding((ConstraintLayout) rootView, ErrorBtn, cancelTransactionBtn,
          headerTitle, refundBtn, refundDeclinedBtn, reversalBtn, saleBtn, saleDeclinedBtn, voidBtn,
          voidDeclinedBtn);
    }
    // getResourceName gives the full name, so a missing void_btn yields "Missing required view
    // with ID: com.callabex.paymentapp:id/void_btn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
