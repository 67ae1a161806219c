/*
 * Gives typed access to the views of the activity_location_permission layout: the title and text,
 * the allow and not-now controls, an image, spacing guides and a row of progress images. inflate
 * builds the tree and passes its root to bind, or a caller runs bind on a tree it already holds.
 * bind checks seventeen children in a fixed order and throws at the first one missing, so any
 * instance it returns has every field set. Unlike a CoordinatorLayout-rooted binding, the root
 * here must be a ConstraintLayout, and it is reachable only through getRoot; there is no public
 * field for it.
 */
package com.norvivex.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivex.consumer.R;

public final class ActivityLocationPermissionBinding implements ViewBinding {
  /**
   * Not looked up by id: it is the view handed to bind, cast to ConstraintLayout when the
   * constructor is called.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button locationAccessAllowAccessButton;

  /**
   * Space views draw nothing; they are bound like every other child, so removing one from the
   * layout makes bind throw.
   */
  @NonNull
  public final Space locationAccessBottomSpace;

  /**
   * A Guideline is a helper view for ConstraintLayout positioning; it is still a required child
   * here.
   */
  @NonNull
  public final Guideline locationAccessEndGuideline;

  @NonNull
  public final ImageView locationAccessImage;

  @NonNull
  public final TextView locationAccessNotNow;

  @NonNull
  public final Guideline locationAccessStartGuideline;

  @NonNull
  public final TextView locationAccessSubTitle;

  @NonNull
  public final TextView locationAccessText;

  @NonNull
  public final TextView locationAccessTitle;

  @NonNull
  public final Space locationAccessTopSpace;

  /**
   * The six progress_* views are all ImageView; bind looks them up under snake_case ids such as
   * progress_active_item, while the fields use camel case.
   */
  @NonNull
  public final ImageView progressActiveItem;

  @NonNull
  public final ImageView progressLocation;

  @NonNull
  public final ImageView progressMap;

  @NonNull
  public final ImageView progressPath1;

  @NonNull
  public final ImageView progressPath2;

  @NonNull
  public final ImageView progressProfile;

  /**
   * Typed as plain View, so bind accepts any view class under this id and callers get only View
   * methods.
   */
  @NonNull
  public final View topBar;

  /**
   * Private; every argument reaching it has passed a null check in bind.
   */
  private ActivityLocationPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button locationAccessAllowAccessButton, @NonNull Space locationAccessBottomSpace,
      @NonNull Guideline locationAccessEndGuideline, @NonNull ImageView locationAccessImage,
      @NonNull TextView locationAccessNotNow, @NonNull Guideline locationAccessStartGuideline,
      @NonNull TextView locationAccessSubTitle, @NonNull TextView locationAccessText,
      @NonNull TextView locationAccessTitle, @NonNull Space locationAccessTopSpace,
      @NonNull ImageView progressActiveItem, @NonNull ImageView progressLocation,
      @NonNull ImageView progressMap, @NonNull ImageView progressPath1,
      @NonNull ImageView progressPath2, @NonNull ImageView progressProfile,
      @NonNull View topBar) {
    this.rootView = rootView;
    this.locationAccessAllowAccessButton = locationAccessAllowAccessButton;
    this.locationAccessBottomSpace = locationAccessBottomSpace;
    this.locationAccessEndGuideline = locationAccessEndGuideline;
    this.locationAccessImage = locationAccessImage;
    this.locationAccessNotNow = locationAccessNotNow;
    this.locationAccessStartGuideline = locationAccessStartGuideline;
    this.locationAccessSubTitle = locationAccessSubTitle;
    this.locationAccessText = locationAccessText;
    this.locationAccessTitle = locationAccessTitle;
    this.locationAccessTopSpace = locationAccessTopSpace;
    this.progressActiveItem = progressActiveItem;
    this.progressLocation = progressLocation;
    this.progressMap = progressMap;
    this.progressPath1 = progressPath1;
    this.progressPath2 = progressPath2;
    this.progressProfile = progressProfile;
    this.topBar = topBar;
  }

  /**
   * The ConstraintLayout given to bind, so for a tree made by inflate this is the layout's top
   * view, not the parent passed in.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching.
   */
  @NonNull
  public static ActivityLocationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; passing false keeps the returned view
    // equal to the layout's root, which bind needs.
    View root = inflater.inflate(R.layout.activity_location_permission, parent, false);
    // Attaching happens here instead, and it needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If a view exists under an id but has another class, the assignment from the generic
   * findChildViewById throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static ActivityLocationPermissionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.locationAccessAllowAccessButton;
      Button locationAccessAllowAccessButton = ViewBindings.findChildViewById(rootView, id);
      if (locationAccessAllowAccessButton == null) {
        break missingId;
      }

      id = R.id.locationAccessBottomSpace;
      Space locationAccessBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (locationAccessBottomSpace == null) {
        break missingId;
      }

      id = R.id.locationAccessEndGuideline;
      Guideline locationAccessEndGuideline = ViewBindings.findChildViewById(rootView, id);
      if (locationAccessEndGuideline == null) {
        break missingId;
      }

      id = R.id.locationAccessImage;
      ImageView locationAccessImage = ViewBindings.findChildViewById(rootView, id);
      if (locationAccessImage == null) {
        break missingId;
      }

      id = R.id.locationAccessNotNow;
      TextView locationAccessNotNow = ViewBindings.findChildViewById(rootView, id);
      if (locationAccessNotNow == null) {
        break missingId;
      }

      id = R.id.locationAccessStartGuideline;
      Guideline locationAccessStartGuideline = ViewBindings.findChildViewById(rootView, id);
      if (locationAccessStartGuideline == null) {
        break missingId;
      }

      id = R.id.locationAccessSubTitle;
      TextView locationAccessSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (locationAccessSubTitle == null) {
        break missingId;
      }

      id = R.id.locationAccessText;
      TextView locationAccessText = ViewBindings.findChildViewById(rootView, id);
      if (locationAccessText == null) {
        break missingId;
      }

      id = R.id.locationAccessTitle;
      TextView locationAccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (locationAccessTitle == null) {
        break missingId;
      }

      id = R.id.locationAccessTopSpace;
      Space locationAccessTopSpace = ViewBindings.findChildViewById(rootView, id);
      if (locationAccessTopSpace == null) {
        break missingId;
      }

      // From here on the ids use underscores, so a search of the layout for progressActiveItem
      // finds nothing; search for progress_active_item.
      id = R.id.progress_active_item;
      ImageView progressActiveItem = ViewBindings.findChildViewById(rootView, id);
      if (progressActiveItem == null) {
        break missingId;
      }

      id = R.id.progress_location;
      ImageView progressLocation = ViewBindings.findChildViewById(rootView, id);
      if (progressLocation == null) {
        break missingId;
      }

      id = R.id.progress_map;
      ImageView progressMap = ViewBindings.findChildViewById(rootView, id);
      if (progressMap == null) {
        break missingId;
      }

      id = R.id.progress_path_1;
      ImageView progressPath1 = ViewBindings.findChildViewById(rootView, id);
      if (progressPath1 == null) {
        break missingId;
      }

      id = R.id.progress_path_2;
      ImageView progressPath2 = ViewBindings.findChildViewById(rootView, id);
      if (progressPath2 == null) {
        break missingId;
      }

      id = R.id.progress_profile;
      ImageView progressProfile = ViewBindings.findChildViewById(rootView, id);
      if (progressProfile == null) {
        break missingId;
      }

      // Last lookup; topBar only needs to be some View, so any view kind with this id passes.
      id = R.id.topBar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only here, after all seventeen lookups, so a
      // root of another type fails with ClassCastException only once every child was found.
      return new ActivityLocationPermissionBinding((ConstraintLayout) rootView,
          locationAccessAllowAccessButton, locationAccessBottomSpace, locationAccessEndGuideline,
          locationAccessImage, locationAccessNotNow, locationAccessStartGuideline,
          locationAccessSubTitle, locationAccessText, locationAccessTitle, locationAccessTopSpace,
          progressActiveItem, progressLocation, progressMap, progressPath1, progressPath2,
          progressProfile, topBar);
    }
    // Reached only through a break; id is the first id in lookup order that had no view, and
    // getResourceName gives its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
