/*
 * Gives typed access to the views of the fab_contact_layout resource: a RelativeLayout root
 * holding two MaterialCardViews, three FloatingActionButtons and two TextViews. Both inflate
 * overloads end in bind, which looks up each child by id and either builds an instance holding
 * every reference or throws at the first one it cannot find. Callers place the layout with
 * getRoot() and reach its parts through the public final fields, which never change after
 * construction.
 */
package id.alderia.gits.dashboard.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import id.alderia.gits.dashboard.R;

import androidx.viewbinding.ViewBindings;

public final class FabContactLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView cardChat;

  @NonNull
  public final MaterialCardView cardPhone;

  @NonNull
  public final FloatingActionButton fabChat;

  @NonNull
  public final FloatingActionButton fabChatKadou;

  @NonNull
  public final FloatingActionButton fabMain;

  @NonNull
  public final TextView textviewChat;

  @NonNull
  public final TextView textviewPhone;

  /**
   * Private, so every instance comes from bind, which passes only references it has already
   * checked against null.
   */
  private FabContactLayoutBinding(@NonNull RelativeLayout rootView, @NonNull MaterialCardView cardChat,
      @NonNull MaterialCardView cardPhone, @NonNull FloatingActionButton fabChat,
      @NonNull FloatingActionButton fabChatKadou, @NonNull FloatingActionButton fabMain,
      @NonNull TextView textviewChat, @NonNull TextView textviewPhone) {
    this.rootView = rootView;
    this.cardChat = cardChat;
    this.cardPhone = cardPhone;
    this.fabChat = fabChat;
    this.fabChatKadou = fabChatKadou;
    this.fabMain = fabMain;
    this.textviewChat = textviewChat;
    this.textviewPhone = textviewPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FabContactLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view itself; a given parent only supplies layout parameters,
   * and attaching is done by addView afterwards, so a true attachToParent needs a non-null parent.
   */
  @NonNull
  public static FabContactLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view equal to the layout's own root, which bind then casts;
    // with true the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.fab_contact_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FabContactLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id holding the first view not found, and
    // later ids are never searched. For example, if cardChat is present but cardPhone is absent,
    // the search stops at R.id.cardPhone and the message names that id.
    missingId: {
      id = R.id.cardChat;
      MaterialCardView cardChat = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardChat == null) {
        break missingId;
      }

      id = R.id.cardPhone;
      MaterialCardView cardPhone = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardPhone == null) {
        break missingId;
      }

      id = R.id.fab_chat;
      FloatingActionButton fabChat = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fabChat == null) {
        break missingId;
      }

      id = R.id.fab_chat_kadou;
      FloatingActionButton fabChatKadou = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fabChatKadou == null) {
        break missingId;
      }

      id = R.id.fabMain;
      FloatingActionButton fabMain = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fabMain == null) {
        break missingId;
      }

      id = R.id.textview_chat;
      TextView textviewChat = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textviewChat == null) {
        break missingId;
      }

      id = R.id.textview_phone;
      TextView textviewPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textviewPhone == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a RelativeLayout; otherwise a
      // ClassCastException is thrown here instead of the missing-view error.
      return new FabContactLayoutBinding((RelativeLayout) rootView, cardChat, cardPhone, fabChat,
          fabChatKadou, fabMain, textviewChat, textviewPhone);
    }
    // getResourceName yields the full "package:type/entry" name, so the error text ends in
    // something like id/cardPhone rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
