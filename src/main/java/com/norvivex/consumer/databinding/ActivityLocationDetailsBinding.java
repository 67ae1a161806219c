/*
 * Holds typed references to the views of the activity_location_details layout, so an activity can
 * fill in the location text and images and react to its button without its own lookups. inflate
 * builds the tree and passes the root to bind; bind alone works on a tree the caller already has.
 * Either path yields an instance whose fields are all set, because bind throws at the first child
 * it cannot find. The root must be a CoordinatorLayout, and it is exposed both through getRoot and
 * through the coordinatorLayout field.
 */
package com.norvivex.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivex.consumer.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityLocationDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout buildingDetails;

  /**
   * Not found by id: bind sets it to the root view cast to CoordinatorLayout, so it is the same
   * object getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView locationAddress;

  @NonNull
  public final Button locationButton;

  @NonNull
  public final ConstraintLayout locationDetailsContent;

  @NonNull
  public final ImageView locationDetailsImage;

  @NonNull
  public final TextView locationDetailsTitle;

  @NonNull
  public final TextView locationInstructions;

  @NonNull
  public final ImageView locationInstructionsImage;

  @NonNull
  public final TextView locationName;

  /**
   * Looked up under R.id.my_location_appbar_layout, so renaming that id in the layout means
   * changing bind, not just this field.
   */
  @NonNull
  public final AppBarLayout myLocationAppbarLayout;

  /**
   * Looked up under R.id.my_location_toolbar; as an androidx.appcompat Toolbar, a view of the
   * platform Toolbar class under that id would fail the cast in bind.
   */
  @NonNull
  public final Toolbar myLocationToolbar;

  @NonNull
  public final LinearLayout pickupDetails;

  @NonNull
  public final TextView pickupTitle;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Only bind calls this, after each of the fourteen child lookups returned non-null.
   */
  private ActivityLocationDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout buildingDetails, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull TextView locationAddress, @NonNull Button locationButton,
      @NonNull ConstraintLayout locationDetailsContent, @NonNull ImageView locationDetailsImage,
      @NonNull TextView locationDetailsTitle, @NonNull TextView locationInstructions,
      @NonNull ImageView locationInstructionsImage, @NonNull TextView locationName,
      @NonNull AppBarLayout myLocationAppbarLayout, @NonNull Toolbar myLocationToolbar,
      @NonNull LinearLayout pickupDetails, @NonNull TextView pickupTitle,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.buildingDetails = buildingDetails;
    this.coordinatorLayout = coordinatorLayout;
    this.locationAddress = locationAddress;
    this.locationButton = locationButton;
    this.locationDetailsContent = locationDetailsContent;
    this.locationDetailsImage = locationDetailsImage;
    this.locationDetailsTitle = locationDetailsTitle;
    this.locationInstructions = locationInstructions;
    this.locationInstructionsImage = locationInstructionsImage;
    this.locationName = locationName;
    this.myLocationAppbarLayout = myLocationAppbarLayout;
    this.myLocationToolbar = myLocationToolbar;
    this.pickupDetails = pickupDetails;
    this.pickupTitle = pickupTitle;
    this.progressBar = progressBar;
  }

  /**
   * The CoordinatorLayout from bind; this is the view to hand to setContentView or add to a
   * container.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent, nothing attached.
   */
  @NonNull
  public static ActivityLocationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent always false, so the returned root is the layout's own top view
    // and not the parent, and bind can cast it.
    View root = inflater.inflate(R.layout.activity_location_details, parent, false);
    // A true flag with a null parent fails at addView, so callers that pass true must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks children up in a fixed order, and that order only decides which id the error names: if
   * both buildingDetails and pickupTitle are absent, the message names buildingDetails.
   */
  @NonNull
  public static ActivityLocationDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.buildingDetails;
      LinearLayout buildingDetails = ViewBindings.findChildViewById(rootView, id);
      if (buildingDetails == null) {
        break missingId;
      }

      // The cast comes after the buildingDetails check, so a wrong root type is reported only if
      // that first child exists.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.locationAddress;
      TextView locationAddress = ViewBindings.findChildViewById(rootView, id);
      if (locationAddress == null) {
        break missingId;
      }

      id = R.id.locationButton;
      Button locationButton = ViewBindings.findChildViewById(rootView, id);
      if (locationButton == null) {
        break missingId;
      }

      id = R.id.locationDetailsContent;
      ConstraintLayout locationDetailsContent = ViewBindings.findChildViewById(rootView, id);
      if (locationDetailsContent == null) {
        break missingId;
      }

      id = R.id.locationDetailsImage;
      ImageView locationDetailsImage = ViewBindings.findChildViewById(rootView, id);
      if (locationDetailsImage == null) {
        break missingId;
      }

      id = R.id.locationDetailsTitle;
      TextView locationDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (locationDetailsTitle == null) {
        break missingId;
      }

      id = R.id.locationInstructions;
      TextView locationInstructions = ViewBindings.findChildViewById(rootView, id);
      if (locationInstructions == null) {
        break missingId;
      }

      id = R.id.locationInstructionsImage;
      ImageView locationInstructionsImage = ViewBindings.findChildViewById(rootView, id);
      if (locationInstructionsImage == null) {
        break missingId;
      }

      id = R.id.locationName;
      TextView locationName = ViewBindings.findChildViewById(rootView, id);
      if (locationName == null) {
        break missingId;
      }

      id = R.id.my_location_appbar_layout;
      AppBarLayout myLocationAppbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (myLocationAppbarLayout == null) {
        break missingId;
      }

      id = R.id.my_location_toolbar;
      Toolbar myLocationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myLocationToolbar == null) {
        break missingId;
      }

      id = R.id.pickupDetails;
      LinearLayout pickupDetails = ViewBindings.findChildViewById(rootView, id);
      if (pickupDetails == null) {
        break missingId;
      }

      id = R.id.pickupTitle;
      TextView pickupTitle = ViewBindings.findChildViewById(rootView, id);
      if (pickupTitle == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The same root is passed twice, once as the private root and once as coordinatorLayout.
      return new ActivityLocationDetailsBinding((CoordinatorLayout) rootView, buildingDetails,
          coordinatorLayout, locationAddress, locationButton, locationDetailsContent,
          locationDetailsImage, locationDetailsTitle, locationInstructions,
          locationInstructionsImage, locationName, myLocationAppbarLayout, myLocationToolbar,
          pickupDetails, pickupTitle, progressBar);
    }
    // id still holds the last id tried, which is the one whose lookup returned null, because
    // nothing else breaks out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
