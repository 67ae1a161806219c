/*
 * Wraps the view_delivery_details layout and gives typed fields for its views. These are the
 * cancel, place-another-order and two questions buttons, a pickup-instructions icon and label, two
 * guidelines and two constraint groups. Callers get an instance from either inflate overload or
 * directly from bind. Both inflate paths inflate without attaching, add the root to the parent
 * when asked, then call bind. bind resolves the ten views by id in field order and returns a
 * binding only when all exist; otherwise it throws with the resource name of the first missing
 * view.
 */
package com.norvivex.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivex.consumer.R;

public final class ViewDeliveryDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot as the ConstraintLayout that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button deliveryDetailsCancelButton;

  @NonNull
  public final ImageView deliveryDetailsPickupInstructionsIcon;

  @NonNull
  public final TextView deliveryDetailsPickupInstructionsLabel;

  @NonNull
  public final Button deliveryDetailsPlaceAnotherOrderButton;

  /**
   * Guidelines are bound like any other view, so taking one out of the layout makes bind throw.
   */
  @NonNull
  public final Guideline orderDetailsEndGuideline;

  @NonNull
  public final Guideline orderDetailsStartGuideline;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so one call on a
   * group can show or hide its set of views together.
   */
  @NonNull
  public final Group postCutoffButtons;

  @NonNull
  public final Button postCutoffQuestionsButton;

  @NonNull
  public final Group preCutoffButtons;

  @NonNull
  public final Button preCutoffQuestionsButton;

  /**
   * Private; reached only from bind once all ten views are found.
   */
  private ViewDeliveryDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button deliveryDetailsCancelButton,
      @NonNull ImageView deliveryDetailsPickupInstructionsIcon,
      @NonNull TextView deliveryDetailsPickupInstructionsLabel,
      @NonNull Button deliveryDetailsPlaceAnotherOrderButton,
      @NonNull Guideline orderDetailsEndGuideline, @NonNull Guideline orderDetailsStartGuideline,
      @NonNull Group postCutoffButtons, @NonNull Button postCutoffQuestionsButton,
      @NonNull Group preCutoffButtons, @NonNull Button preCutoffQuestionsButton) {
    this.rootView = rootView;
    this.deliveryDetailsCancelButton = deliveryDetailsCancelButton;
    this.deliveryDetailsPickupInstructionsIcon = deliveryDetailsPickupInstructionsIcon;
    this.deliveryDetailsPickupInstructionsLabel = deliveryDetailsPickupInstructionsLabel;
    this.deliveryDetailsPlaceAnotherOrderButton = deliveryDetailsPlaceAnotherOrderButton;
    this.orderDetailsEndGuideline = orderDetailsEndGuideline;
    this.orderDetailsStartGuideline = orderDetailsStartGuideline;
    this.postCutoffButtons = postCutoffButtons;
    this.postCutoffQuestionsButton = postCutoffQuestionsButton;
    this.preCutoffButtons = preCutoffButtons;
    this.preCutoffQuestionsButton = preCutoffQuestionsButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDeliveryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached variant: no parent is given and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDeliveryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params but never attaches here, so the returned view
    // is the layout root, which bind expects.
    View root = inflater.inflate(R.layout.view_delivery_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDeliveryDetailsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; on a miss it names the missing view.
    int id;
    // Each step stores the id before looking it up and leaves this block on the first null, which
    // leaves id naming the missing view for the error below.
    missingId: {
      id = R.id.deliveryDetailsCancelButton;
      Button deliveryDetailsCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDetailsCancelButton == null) {
        break missingId;
      }

      id = R.id.deliveryDetailsPickupInstructionsIcon;
      ImageView deliveryDetailsPickupInstructionsIcon = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDetailsPickupInstructionsIcon == null) {
        break missingId;
      }

      id = R.id.deliveryDetailsPickupInstructionsLabel;
      TextView deliveryDetailsPickupInstructionsLabel = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDetailsPickupInstructionsLabel == null) {
        break missingId;
      }

      id = R.id.deliveryDetailsPlaceAnotherOrderButton;
      Button deliveryDetailsPlaceAnotherOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDetailsPlaceAnotherOrderButton == null) {
        break missingId;
      }

      id = R.id.orderDetailsEndGuideline;
      Guideline orderDetailsEndGuideline = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsEndGuideline == null) {
        break missingId;
      }

      id = R.id.orderDetailsStartGuideline;
      Guideline orderDetailsStartGuideline = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsStartGuideline == null) {
        break missingId;
      }

      id = R.id.postCutoffButtons;
      // Groups are looked up by id like ordinary views, and an absent group fails bind just as an
      // absent button does.
      Group postCutoffButtons = ViewBindings.findChildViewById(rootView, id);
      if (postCutoffButtons == null) {
        break missingId;
      }

      id = R.id.postCutoffQuestionsButton;
      Button postCutoffQuestionsButton = ViewBindings.findChildViewById(rootView, id);
      if (postCutoffQuestionsButton == null) {
        break missingId;
      }

      id = R.id.preCutoffButtons;
      Group preCutoffButtons = ViewBindings.findChildViewById(rootView, id);
      if (preCutoffButtons == null) {
        break missingId;
      }

      id = R.id.preCutoffQuestionsButton;
      Button preCutoffQuestionsButton = ViewBindings.findChildViewById(rootView, id);
      if (preCutoffQuestionsButton == null) {
        break missingId;
      }

      // Every reference here passed its null check, so the binding never holds a null view.
      return new ViewDeliveryDetailsBinding((ConstraintLayout) rootView,
          deliveryDetailsCancelButton, deliveryDetailsPickupInstructionsIcon,
          deliveryDetailsPickupInstructionsLabel, deliveryDetailsPlaceAnotherOrderButton,
          orderDetailsEndGuideline, orderDetailsStartGuideline, postCutoffButtons,
          postCutoffQuestionsButton, preCutoffButtons, preCutoffQuestionsButton);
    }
    // Example: if preCutoffButtons is missing, id still holds R.id.preCutoffButtons and the
    // message names it; preCutoffQuestionsButton is then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
