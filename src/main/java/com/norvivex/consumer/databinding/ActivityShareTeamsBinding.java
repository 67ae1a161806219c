/*
 * Gives typed access to the team-sharing screen's views. inflate builds the layout and bind looks
 * up three text views and a toolbar by id. bind then returns them with the root in a new instance,
 * or throws naming the first id it could not find.
 */
package com.norvivex.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivex.consumer.R;

/**
 * Unlike the other bindings here, the root is exposed only through getRoot; no public field names
 * it.
 */
public final class ActivityShareTeamsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView shareDescription;

  @NonNull
  public final TextView shareTeam;

  @NonNull
  public final TextView shareTitle;

  @NonNull
  public final Toolbar toolbarShareTeams;

  private ActivityShareTeamsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView shareDescription, @NonNull TextView shareTeam, @NonNull TextView shareTitle,
      @NonNull Toolbar toolbarShareTeams) {
    this.rootView = rootView;
    this.shareDescription = shareDescription;
    this.shareTeam = shareTeam;
    this.shareTitle = shareTitle;
    this.toolbarShareTeams = toolbarShareTeams;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareTeamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareTeamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is attached below only when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_share_teams, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareTeamsBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Lookups run in a fixed order: description, team, title, toolbar. Whichever is first absent
    // has its id left in id when the break leaves the block.
    missingId: {
      // The root is not cast before these lookups, so a root that is not a ConstraintLayout
      // surfaces only at the constructor call, after all four views have been found.
      id = R.id.share_description;
      TextView shareDescription = ViewBindings.findChildViewById(rootView, id);
      if (shareDescription == null) {
        break missingId;
      }

      id = R.id.share_team;
      TextView shareTeam = ViewBindings.findChildViewById(rootView, id);
      if (shareTeam == null) {
        break missingId;
      }

      id = R.id.share_title;
      TextView shareTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_share_teams;
      Toolbar toolbarShareTeams = ViewBindings.findChildViewById(rootView, id);
      if (toolbarShareTeams == null) {
        break missingId;
      }

      // This cast is the only type check on the root, and it throws ClassCastException if the
      // layout's root is another view type.
      return new ActivityShareTeamsBinding((ConstraintLayout) rootView, shareDescription,
          shareTeam, shareTitle, toolbarShareTeams);
    }
    // The numeric id from the failed step is turned into its resource name, so the error message
    // points to the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
