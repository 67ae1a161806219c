/*
 * Holds typed references to the views of the expandable_cardview layout so callers can reach them
 * without repeated lookups. Either inflate method builds the view tree and hands it to bind. bind
 * finds each required child by id and uses the root itself as both rootView and cardLayout. It
 * fails fast with the resource name of the first view it could not find. Every field is final and
 * set once in the private constructor, so a binding never changes after bind returns.
 */
package com.norvivex.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivex.consumer.R;

public final class ExpandableCardviewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton cardArrow;

  @NonNull
  public final LinearLayout cardContainer;

  @NonNull
  public final RelativeLayout cardHeader;

  @NonNull
  public final ImageButton cardIcon;

  @NonNull
  public final CardView cardLayout;

  @NonNull
  public final ViewStub cardStub;

  @NonNull
  public final TextView cardSubTitle;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final View completionStatusView;

  private ExpandableCardviewBinding(@NonNull CardView rootView, @NonNull ImageButton cardArrow,
      @NonNull LinearLayout cardContainer, @NonNull RelativeLayout cardHeader,
      @NonNull ImageButton cardIcon, @NonNull CardView cardLayout, @NonNull ViewStub cardStub,
      @NonNull TextView cardSubTitle, @NonNull TextView cardTitle,
      @NonNull View completionStatusView) {
    this.rootView = rootView;
    this.cardArrow = cardArrow;
    this.cardContainer = cardContainer;
    this.cardHeader = cardHeader;
    this.cardIcon = cardIcon;
    this.cardLayout = cardLayout;
    this.cardStub = cardStub;
    this.cardSubTitle = cardSubTitle;
    this.cardTitle = cardTitle;
    this.completionStatusView = completionStatusView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableCardviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandableCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params suited to it, while
    // attaching is done separately below. When attachToParent is true the parent must therefore be
    // non-null.
    View root = inflater.inflate(R.layout.expandable_cardview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandableCardviewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error below.
    int id;
    // Each failed lookup breaks out of this block, skipping the constructor and landing on the
    // error below with id still set to the view that was missing. Checks run in the listed order,
    // so only the first missing view is reported.
    missingId: {
      id = com.norvivex.consumer.R.id.card_arrow;
      ImageButton cardArrow = ViewBindings.findChildViewById(rootView, id);
      if (cardArrow == null) {
        break missingId;
      }

      id = com.norvivex.consumer.R.id.card_container;
      LinearLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = com.norvivex.consumer.R.id.card_header;
      RelativeLayout cardHeader = ViewBindings.findChildViewById(rootView, id);
      if (cardHeader == null) {
        break missingId;
      }

      id = com.norvivex.consumer.R.id.card_icon;
      ImageButton cardIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardIcon == null) {
        break missingId;
      }

      // cardLayout is the root itself, not a child, so no id is assigned or checked here. A root
      // that is not a CardView throws ClassCastException instead of the missing-view error.
      CardView cardLayout = (CardView) rootView;

      id = com.norvivex.consumer.R.id.card_stub;
      ViewStub cardStub = ViewBindings.findChildViewById(rootView, id);
      if (cardStub == null) {
        break missingId;
      }

      id = com.norvivex.consumer.R.id.card_sub_title;
      TextView cardSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardSubTitle == null) {
        break missingId;
      }

      id = com.norvivex.consumer.R.id.card_title;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = com.norvivex.consumer.R.id.completionStatusView;
      View completionStatusView = ViewBindings.findChildViewById(rootView, id);
      if (completionStatusView == null) {
        break missingId;
      }

      return new ExpandableCardviewBinding((CardView) rootView, cardArrow, cardContainer,
          cardHeader, cardIcon, cardLayout, cardStub, cardSubTitle, cardTitle,
          completionStatusView);
    }
    // getResourceName turns the int id into its full resource name for the message, so a layout
    // lacking card_stub reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
