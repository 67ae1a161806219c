/*
 * Binds the activity_manage_payment_cards layout, giving typed access to a RecyclerView, a
 * TextView, a button, a progress bar and a toolbar, all under a CoordinatorLayout root. inflate
 * creates the tree and hands its root to bind. bind resolves the five ids in order and builds the
 * instance through the private constructor, or throws naming the first id it could not find.
 */
package com.norvivex.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivex.consumer.R;

public final class ActivityManagePaymentCardsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button addNewPaymentMethod;

  /**
   * This class sets no adapter on the list; items appear only after a caller attaches one.
   */
  @NonNull
  public final RecyclerView managePaymentCardRecyclerview;

  @NonNull
  public final TextView noCardsTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; bind calls it only after all five lookups returned views, so each field is non-null.
   */
  private ActivityManagePaymentCardsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button addNewPaymentMethod,
      @NonNull RecyclerView managePaymentCardRecyclerview, @NonNull TextView noCardsTextView,
      @NonNull ProgressBar progressBar, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addNewPaymentMethod = addNewPaymentMethod;
    this.managePaymentCardRecyclerview = managePaymentCardRecyclerview;
    this.noCardsTextView = noCardsTextView;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManagePaymentCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManagePaymentCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the new root, which bind expects. The parent,
    // if given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_manage_payment_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManagePaymentCardsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; its id is then reported in the exception.
    int id;
    // On a null lookup control jumps past this block, with id still set to the failed id.
    missingId: {
      // The fixed order decides which id is reported: with both addNewPaymentMethod and toolbar
      // absent, only addNewPaymentMethod is named.
      id = R.id.addNewPaymentMethod;
      Button addNewPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (addNewPaymentMethod == null) {
        break missingId;
      }

      id = R.id.managePaymentCardRecyclerview;
      RecyclerView managePaymentCardRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (managePaymentCardRecyclerview == null) {
        break missingId;
      }

      id = R.id.noCardsTextView;
      TextView noCardsTextView = ViewBindings.findChildViewById(rootView, id);
      if (noCardsTextView == null) {
        break missingId;
      }

      // R.id.progressBar is the same int as in other layouts; the search covers only this root's
      // tree, so the right bar is returned.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only after all lookups passed; a root of another
      // type throws ClassCastException here.
      return new ActivityManagePaymentCardsBinding((CoordinatorLayout) rootView, addNewPaymentMethod,
          managePaymentCardRecyclerview, noCardsTextView, progressBar, toolbar);
    }
    // Turns the failed int id into its resource name for the unchecked exception below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
