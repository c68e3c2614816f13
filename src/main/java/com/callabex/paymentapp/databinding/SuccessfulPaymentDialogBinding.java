/*
 * Binds the successful_payment_dialog layout, which has a close Button and a header
 * ConstraintLayout alongside the header title and the sale, refund and void ConstraintLayouts. The
 * inflate overloads create the tree and call bind. bind looks each view up by id in a fixed order
 * and calls the private constructor only when all six are found. The fields are public and final,
 * so callers read them directly and they never change for the life of the binding.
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

public final class SuccessfulPaymentDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button closeBtn;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ConstraintLayout refundBtn;

  @NonNull
  public final ConstraintLayout saleBtn;

  @NonNull
  public final ConstraintLayout voidBtn;

  /**
   * Reached only from bind, once every argument has been checked against null.
   */
  private SuccessfulPaymentDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button closeBtn, @NonNull ConstraintLayout headerLayout,
      @NonNull TextView headerTitle, @NonNull ConstraintLayout refundBtn,
      @NonNull ConstraintLayout saleBtn, @NonNull ConstraintLayout voidBtn) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.headerLayout = headerLayout;
    this.headerTitle = headerTitle;
    this.refundBtn = refundBtn;
    this.saleBtn = saleBtn;
    this.voidBtn = voidBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuccessfulPaymentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuccessfulPaymentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; with attachToParent true the root is added to parent
    // before binding, which needs a non-null parent.
    View root = inflater.inflate(R.layout.successful_payment_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuccessfulPaymentDialogBinding bind(@NonNull View rootView) {
    int id;
    // Target of the null checks below: a break jumps past the return to the throw, with id left at
    // the view that failed. For example, with close_btn present but header_layout absent, the
    // error names header_layout.
    missingId: {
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

      id = R.id.refund_btn;
      ConstraintLayout refundBtn = ViewBindings.findChildViewById(rootView, id);
      if (refundBtn == null) {
        break missingId;
      }

      id = R.id.sale_btn;
      ConstraintLayout saleBtn = ViewBindings.findChildViewById(rootView, id);
      if (saleBtn == null) {
        break missingId;
      }

      id = R.id.void_btn;
      ConstraintLayout voidBtn = ViewBindings.findChildViewById(rootView, id);
      if (voidBtn == null) {
        break missingId;
      }

      // Casting rootView assumes bind is given this layout's own root, whose outermost view must
      // be a ConstraintLayout.
      return new SuccessfulPaymentDialogBinding((ConstraintLayout) rootView, closeBtn, headerLayout,
          headerTitle, refundBtn, saleBtn, voidBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example message: "Missing required view with ID: com.callabex.paymentapp:id/close_btn".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
