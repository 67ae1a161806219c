/*
 * Holds typed references to the views of the activity_location_selection layout, so callers read
 * fields instead of searching by id. Creation runs inflate, then bind, then the private
 * constructor. inflate builds the view tree and hands its root to bind. bind looks up each
 * required id under that root and either returns a filled instance or throws, naming the first id
 * it could not find. The bottom sheet is kept as its own nested binding, built from the view found
 * under viewBottomSheet, rather than as a plain view. Every field is final, so an instance stays
 * tied to the one tree it was bound from.
 */
package com.norvivex.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivex.consumer.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Implements ViewBinding so code written against that interface can get the root through getRoot
 * without knowing this class.
 */
public final class ActivityLocationSelectionBinding implements ViewBinding {
  /**
   * Kept private and typed as CoordinatorLayout. bind casts the view it receives to that type only
   * after every lookup succeeds, so a root of another type fails with ClassCastException at that
   * point.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Despite its name, this is a ConstraintLayout found under the root by id; it is a separate view
   * from the CoordinatorLayout root.
   */
  @NonNull
  public final ConstraintLayout coordinatorLayout;

  @NonNull
  public final TextView homeDeliveryButton;

  @NonNull
  public final FrameLayout locationSelectionContent;

  @NonNull
  public final Guideline locationSelectionEndGuideline;

  @NonNull
  public final Guideline locationSelectionStartGuideline;

  @NonNull
  public final ConstraintLayout lookingForHomeLayout;

  @NonNull
  public final FloatingActionButton myLocationButton;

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
   * A ConstraintLayout Group; setting its visibility also sets the visibility of the views it
   * references, so callers can show or hide those views as one.
   */
  @NonNull
  public final Group progressViewGroup;

  @NonNull
  public final FloatingActionButton searchButton;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View topBar;

  /**
   * A nested binding, not a view: reach the sheet's children through its fields. Its root is the
   * view found under R.id.viewBottomSheet.
   */
  @NonNull
  public final ViewBottomSheetBinding viewBottomSheet;

  /**
   * Private so that only bind creates instances, and bind calls it only after every lookup
   * returned non-null.
   */
  private ActivityLocationSelectionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout coordinatorLayout, @NonNull TextView homeDeliveryButton,
      @NonNull FrameLayout locationSelectionContent,
      @NonNull Guideline locationSelectionEndGuideline,
      @NonNull Guideline locationSelectionStartGuideline,
      @NonNull ConstraintLayout lookingForHomeLayout,
      @NonNull FloatingActionButton myLocationButton, @NonNull ImageView progressActiveItem,
      @NonNull ImageView progressLocation, @NonNull ImageView progressMap,
      @NonNull ImageView progressPath1, @NonNull ImageView progressPath2,
      @NonNull ImageView progressProfile, @NonNull Group progressViewGroup,
      @NonNull FloatingActionButton searchButton, @NonNull View topBar,
      @NonNull ViewBottomSheetBinding viewBottomSheet) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.homeDeliveryButton = homeDeliveryButton;
    this.locationSelectionContent = locationSelectionContent;
    this.locationSelectionEndGuideline = locationSelectionEndGuideline;
    this.locationSelectionStartGuideline = locationSelectionStartGuideline;
    this.lookingForHomeLayout = lookingForHomeLayout;
    this.myLocationButton = myLocationButton;
    this.progressActiveItem = progressActiveItem;
    this.progressLocation = progressLocation;
    this.progressMap = progressMap;
    this.progressPath1 = progressPath1;
    this.progressPath2 = progressPath2;
    this.progressProfile = progressProfile;
    this.progressViewGroup = progressViewGroup;
    this.searchButton = searchButton;
    this.topBar = topBar;
    this.viewBottomSheet = viewBottomSheet;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the new root gets no layout params from a parent and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true the inflater would return the parent
    // instead of the new root, and bind would then search and cast the wrong view. A non-null
    // parent still lets the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.activity_location_selection, parent, false);
    if (attachToParent) {
      // Attachment happens here by hand, so root stays the inflated view whether or not it was
      // added.
      parent.addView(root);
    }
    // bind runs after attaching, so a missing id throws even though the root may already be in the
    // parent.
    return bind(root);
  }

  /**
   * The lookups run in a fixed order and stop at the first failure. For example, if both
   * homeDeliveryButton and searchButton are absent, the break happens at homeDeliveryButton, and
   * only that name reaches the message.
   */
  @NonNull
  public static ActivityLocationSelectionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; its id is then reported in the exception.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that failed.
      id = R.id.coordinatorLayout;
      ConstraintLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.homeDeliveryButton;
      TextView homeDeliveryButton = ViewBindings.findChildViewById(rootView, id);
      if (homeDeliveryButton == null) {
        break missingId;
      }

      id = R.id.locationSelectionContent;
      FrameLayout locationSelectionContent = ViewBindings.findChildViewById(rootView, id);
      if (locationSelectionContent == null) {
        break missingId;
      }

      id = R.id.locationSelectionEndGuideline;
      Guideline locationSelectionEndGuideline = ViewBindings.findChildViewById(rootView, id);
      if (locationSelectionEndGuideline == null) {
        break missingId;
      }

      id = R.id.locationSelectionStartGuideline;
      Guideline locationSelectionStartGuideline = ViewBindings.findChildViewById(rootView, id);
      if (locationSelectionStartGuideline == null) {
        break missingId;
      }

      id = R.id.lookingForHomeLayout;
      ConstraintLayout lookingForHomeLayout = ViewBindings.findChildViewById(rootView, id);
      if (lookingForHomeLayout == null) {
        break missingId;
      }

      id = R.id.myLocationButton;
      FloatingActionButton myLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (myLocationButton == null) {
        break missingId;
      }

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

      id = R.id.progressViewGroup;
      Group progressViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (progressViewGroup == null) {
        break missingId;
      }

      id = R.id.searchButton;
      FloatingActionButton searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.viewBottomSheet;
      // Looked up as a plain View because its children are resolved by ViewBottomSheetBinding, not
      // here.
      View viewBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomSheet == null) {
        break missingId;
      }
      // Runs only after every id of this layout was found. Any exception from
      // ViewBottomSheetBinding.bind propagates from this call rather than through the missingId
      // path below.
      ViewBottomSheetBinding binding_viewBottomSheet = ViewBottomSheetBinding.bind(viewBottomSheet);

      // The root is cast to CoordinatorLayout only here, after all lookups have succeeded.
      return new ActivityLocationSelectionBinding((CoordinatorLayout) rootView, coordinatorLayout,
          homeDeliveryButton, locationSelectionContent, locationSelectionEndGuideline,
          locationSelectionStartGuideline, lookingForHomeLayout, myLocationButton,
          progressActiveItem, progressLocation, progressMap, progressPath1, progressPath2,
          progressProfile, progressViewGroup, searchButton, topBar, binding_viewBottomSheet);
    }
    // Reached only by a break. getResourceName turns the failed int id into its package:type/entry
    // name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers declare nothing; a layout lacking any required id fails
    // at the first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
