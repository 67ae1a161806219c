/*
 * Binds the saved-locations layout: the inflate overloads create the view tree and pass its root
 * to bind, which resolves four required children by id and keeps them as final fields, or throws
 * naming the first one missing. The add-location control is typed as a ConstraintLayout, so
 * callers work with a layout container there rather than a button widget.
 */
package com.norvivex.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivex.consumer.R;

public final class FragmentMyLocationBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to ConstraintLayout, so another root type fails
   * with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addNewLocationButton;

  @NonNull
  public final ProgressBar myLocationProgressBar;

  @NonNull
  public final RecyclerView myLocationsRecyclerView;

  @NonNull
  public final TextView saveLocationsTextView;

  private FragmentMyLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addNewLocationButton, @NonNull ProgressBar myLocationProgressBar,
      @NonNull RecyclerView myLocationsRecyclerView, @NonNull TextView saveLocationsTextView) {
    this.rootView = rootView;
    this.addNewLocationButton = addNewLocationButton;
    this.myLocationProgressBar = myLocationProgressBar;
    this.myLocationsRecyclerView = myLocationsRecyclerView;
    this.saveLocationsTextView = saveLocationsTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root keeps no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching; attaching happens below so that bind gets
    // the layout root, not the parent.
    View root = inflater.inflate(R.layout.fragment_my_location, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyLocationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below, with id set before each, so after a break it names the first
    // missing view: if both the progress bar and the list are absent, only myLocationProgressBar
    // is reported.
    missingId: {
      id = R.id.addNewLocationButton;
      ConstraintLayout addNewLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (addNewLocationButton == null) {
        break missingId;
      }

      id = R.id.myLocationProgressBar;
      ProgressBar myLocationProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (myLocationProgressBar == null) {
        break missingId;
      }

      id = R.id.myLocationsRecyclerView;
      RecyclerView myLocationsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myLocationsRecyclerView == null) {
        break missingId;
      }

      id = R.id.saveLocationsTextView;
      TextView saveLocationsTextView = ViewBindings.findChildViewById(rootView, id);
      if (saveLocationsTextView == null) {
        break missingId;
      }

      // Reached only once all four lookups returned views.
      return new FragmentMyLocationBinding((ConstraintLayout) rootView, addNewLocationButton,
          myLocationProgressBar, myLocationsRecyclerView, saveLocationsTextView);
    }
    // Converts the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
