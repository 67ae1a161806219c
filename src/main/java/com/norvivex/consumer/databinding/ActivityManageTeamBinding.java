/*
 * Binds activity_manage_team: an AppBarLayout with its own Toolbar, a LinearLayout header, a
 * TextView, a share button and a RecyclerView, all under a ConstraintLayout root. bind resolves
 * each id in a fixed sequence and stops at the first absent one, throwing a NullPointerException
 * that names it. Otherwise it casts the root and passes every view to the private constructor, so
 * a returned instance never holds a null field.
 */
package com.norvivex.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivex.consumer.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityManageTeamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Material AppBarLayout, held separately from the toolbar found under toolbar_manage_team.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final Button shareButton;

  @NonNull
  public final TextView teamName;

  @NonNull
  public final RecyclerView teamRecyclerView;

  /**
   * Bound from R.id.toolbar_manage_team, not R.id.toolbar, so code written for the other screens'
   * toolbar id does not apply here.
   */
  @NonNull
  public final Toolbar toolbarManageTeam;

  /**
   * Private; only bind calls it, after every lookup succeeds.
   */
  private ActivityManageTeamBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull LinearLayout header, @NonNull Button shareButton,
      @NonNull TextView teamName, @NonNull RecyclerView teamRecyclerView,
      @NonNull Toolbar toolbarManageTeam) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.header = header;
    this.shareButton = shareButton;
    this.teamName = teamName;
    this.teamRecyclerView = teamRecyclerView;
    this.toolbarManageTeam = toolbarManageTeam;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new root rather than the parent;
    // attaching, when asked, is done by addView below.
    View root = inflater.inflate(R.layout.activity_manage_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageTeamBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; its id is then reported in the exception.
    int id;
    // A null lookup breaks here, leaving id set to the view that was not found.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The snake_case resource names map to camelCase fields, for example share_button to
      // shareButton. The R.id name must match the layout for the lookup to succeed.
      id = R.id.share_button;
      Button shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.team_name;
      TextView teamName = ViewBindings.findChildViewById(rootView, id);
      if (teamName == null) {
        break missingId;
      }

      id = R.id.team_recycler_view;
      RecyclerView teamRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (teamRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar_manage_team;
      Toolbar toolbarManageTeam = ViewBindings.findChildViewById(rootView, id);
      if (toolbarManageTeam == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only once all six children are found; any other root
      // type throws ClassCastException.
      return new ActivityManageTeamBinding((ConstraintLayout) rootView, appbar, header, shareButton,
          teamName, teamRecyclerView, toolbarManageTeam);
    }
    // Reached only by a break; the failed int id becomes its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it propagates out of bind and inflate with no throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
