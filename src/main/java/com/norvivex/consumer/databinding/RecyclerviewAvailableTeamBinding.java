/*
 * Binds the recyclerview_available_team layout, a ConstraintLayout root with count, join and name
 * text views. Both inflate overloads lead into bind, which resolves the three children by id in
 * count, join, name order. It throws a NullPointerException naming the first one it cannot find,
 * so a holder only exists with every field non-null.
 */
package com.norvivex.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivex.consumer.R;

public final class RecyclerviewAvailableTeamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView availableTeamCount;

  @NonNull
  public final TextView availableTeamJoin;

  @NonNull
  public final TextView availableTeamName;

  private RecyclerviewAvailableTeamBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView availableTeamCount, @NonNull TextView availableTeamJoin,
      @NonNull TextView availableTeamName) {
    this.rootView = rootView;
    this.availableTeamCount = availableTeamCount;
    this.availableTeamJoin = availableTeamJoin;
    this.availableTeamName = availableTeamName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewAvailableTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root comes back detached, without layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewAvailableTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root for bind. Attaching is done by
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_available_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewAvailableTeamBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching. For example, with join absent the block exits with id
    // equal to R.id.available_team_join and skips the name lookup.
    missingId: {
      id = R.id.available_team_count;
      TextView availableTeamCount = ViewBindings.findChildViewById(rootView, id);
      if (availableTeamCount == null) {
        break missingId;
      }

      id = R.id.available_team_join;
      TextView availableTeamJoin = ViewBindings.findChildViewById(rootView, id);
      if (availableTeamJoin == null) {
        break missingId;
      }

      id = R.id.available_team_name;
      TextView availableTeamName = ViewBindings.findChildViewById(rootView, id);
      if (availableTeamName == null) {
        break missingId;
      }

      return new RecyclerviewAvailableTeamBinding((ConstraintLayout) rootView, availableTeamCount,
          availableTeamJoin, availableTeamName);
    }
    // The numeric id is turned back into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
