/*
 * Binds the delivery row layout, a CardView root holding several views. These are a restaurant
 * name and logo, delivery and order-by labels with times, a hurry label, a favorite image and
 * count, and a new-restaurant TextView. inflate builds the card and calls bind, which resolves
 * eleven children by id in declaration order and throws on the first absent one. The card is
 * exposed twice, as rootView and cardView, and the public fields let callers fill in each row's
 * text and images.
 */
package com.norvivex.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivex.consumer.R;

public final class FragmentDeliveryItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView deliversLabel;

  @NonNull
  public final TextView deliveryLabel;

  /**
   * Bound as a TextView. If the layout has a view of an unrelated type at this id, the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final TextView deliveryRowNewRestaurantIcon;

  @NonNull
  public final TextView deliveryTime;

  @NonNull
  public final TextView favoriteCount;

  @NonNull
  public final ImageView favoriteImage;

  @NonNull
  public final TextView hurryLabel;

  @NonNull
  public final TextView orderbyLabel;

  @NonNull
  public final TextView orderbyTime;

  @NonNull
  public final ImageView restaurantLogo;

  @NonNull
  public final TextView restaurantName;

  private FragmentDeliveryItemBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull TextView deliversLabel, @NonNull TextView deliveryLabel,
      @NonNull TextView deliveryRowNewRestaurantIcon, @NonNull TextView deliveryTime,
      @NonNull TextView favoriteCount, @NonNull ImageView favoriteImage,
      @NonNull TextView hurryLabel, @NonNull TextView orderbyLabel, @NonNull TextView orderbyTime,
      @NonNull ImageView restaurantLogo, @NonNull TextView restaurantName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.deliversLabel = deliversLabel;
    this.deliveryLabel = deliveryLabel;
    this.deliveryRowNewRestaurantIcon = deliveryRowNewRestaurantIcon;
    this.deliveryTime = deliveryTime;
    this.favoriteCount = favoriteCount;
    this.favoriteImage = favoriteImage;
    this.hurryLabel = hurryLabel;
    this.orderbyLabel = orderbyLabel;
    this.orderbyTime = orderbyTime;
    this.restaurantLogo = restaurantLogo;
    this.restaurantName = restaurantName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // In a RecyclerView adapter, attachToParent must stay false because the RecyclerView adds item
    // views itself. The parent still supplies the item's layout params.
    View root = inflater.inflate(R.layout.fragment_delivery_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // A root that is not a CardView throws ClassCastException here, before any child is
      // searched.
      CardView cardView = (CardView) rootView;

      // Ids mix snake_case and camelCase, so a rename in the layout must match these exact R.id
      // names. If restaurant_logo and restaurant_name are both missing, the message names
      // restaurant_logo because it is checked earlier.
      id = R.id.delivers_label;
      TextView deliversLabel = ViewBindings.findChildViewById(rootView, id);
      if (deliversLabel == null) {
        break missingId;
      }

      id = R.id.delivery_label;
      TextView deliveryLabel = ViewBindings.findChildViewById(rootView, id);
      if (deliveryLabel == null) {
        break missingId;
      }

      id = R.id.deliveryRowNewRestaurantIcon;
      TextView deliveryRowNewRestaurantIcon = ViewBindings.findChildViewById(rootView, id);
      if (deliveryRowNewRestaurantIcon == null) {
        break missingId;
      }

      id = R.id.delivery_time;
      TextView deliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTime == null) {
        break missingId;
      }

      id = R.id.favorite_count;
      TextView favoriteCount = ViewBindings.findChildViewById(rootView, id);
      if (favoriteCount == null) {
        break missingId;
      }

      id = R.id.favorite_image;
      ImageView favoriteImage = ViewBindings.findChildViewById(rootView, id);
      if (favoriteImage == null) {
        break missingId;
      }

      id = R.id.hurry_label;
      TextView hurryLabel = ViewBindings.findChildViewById(rootView, id);
      if (hurryLabel == null) {
        break missingId;
      }

      id = R.id.orderby_label;
      TextView orderbyLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderbyLabel == null) {
        break missingId;
      }

      id = R.id.orderby_time;
      TextView orderbyTime = ViewBindings.findChildViewById(rootView, id);
      if (orderbyTime == null) {
        break missingId;
      }

      id = R.id.restaurant_logo;
      ImageView restaurantLogo = ViewBindings.findChildViewById(rootView, id);
      if (restaurantLogo == null) {
        break missingId;
      }

      id = R.id.restaurant_name;
      TextView restaurantName = ViewBindings.findChildViewById(rootView, id);
      if (restaurantName == null) {
        break missingId;
      }

      // Reached only when all eleven views were found, so every field of the binding is non-null.
      return new FragmentDeliveryItemBinding((CardView) rootView, cardView, deliversLabel,
          deliveryLabel, deliveryRowNewRestaurantIcon, deliveryTime, favoriteCount, favoriteImage,
          hurryLabel, orderbyLabel, orderbyTime, restaurantLogo, restaurantName);
    }
    // id holds the lookup that failed, for example R.id.hurry_label if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
