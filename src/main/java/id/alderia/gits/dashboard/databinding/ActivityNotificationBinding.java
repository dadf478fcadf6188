/*
 * Binds the notification settings layout. Either inflate method builds the view tree and passes
 * its root to bind. bind looks up a toolbar and four section views, wraps each section in its own
 * ContentNotificationLayoutBinding, and stores all of them in final fields. A returned instance
 * therefore holds every reference, because bind throws instead of returning when any one is
 * absent.
 */
package id.alderia.gits.dashboard.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import id.alderia.gits.dashboard.R;

import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private, so instances come only from bind, after every lookup has succeeded.
 */
public final class ActivityNotificationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ContentNotificationLayoutBinding infoPromoSettings;

  @NonNull
  public final ContentNotificationLayoutBinding messageChatSettings;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ContentNotificationLayoutBinding transactionSettings;

  @NonNull
  public final ContentNotificationLayoutBinding updateSystemSettings;

  private ActivityNotificationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ContentNotificationLayoutBinding infoPromoSettings,
      @NonNull ContentNotificationLayoutBinding messageChatSettings, @NonNull Toolbar toolbar,
      @NonNull ContentNotificationLayoutBinding transactionSettings,
      @NonNull ContentNotificationLayoutBinding updateSystemSettings) {
    this.rootView = rootView;
    this.infoPromoSettings = infoPromoSettings;
    this.messageChatSettings = messageChatSettings;
    this.toolbar = toolbar;
    this.transactionSettings = transactionSettings;
    this.updateSystemSettings = updateSystemSettings;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the tree is inflated stand-alone and is never added to
    // any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent, and bind receives that root. Adding to the parent is done separately with addView.
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    // id is set before each lookup. When a lookup returns null and break leaves the labeled block,
    // id still holds the missing view's id. Lookups after that one are skipped.
    int id;
    missingId: {
      id = R.id.info_promo_settings;
      View infoPromoSettings = ViewBindings.findChildViewById(rootView, id);
      if (infoPromoSettings == null) {
        break missingId;
      }
      // Each section is bound from its own view, and ContentNotificationLayoutBinding.bind
      // searches for the same ids in every section. Binding per section keeps, for example,
      // switch_email in one section apart from switch_email in another. A missing child id throws
      // from that nested bind.
      ContentNotificationLayoutBinding infoPromoSettings1 = ContentNotificationLayoutBinding.bind(infoPromoSettings);

      id = R.id.message_chat_settings;
      View messageChatSettings = ViewBindings.findChildViewById(rootView, id);
      if (messageChatSettings == null) {
        break missingId;
      }
      ContentNotificationLayoutBinding messageChatSettings1 = ContentNotificationLayoutBinding.bind(messageChatSettings);

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.transaction_settings;
      View transactionSettings = ViewBindings.findChildViewById(rootView, id);
      if (transactionSettings == null) {
        break missingId;
      }
      ContentNotificationLayoutBinding transactionSettings1 = ContentNotificationLayoutBinding.bind(transactionSettings);

      id = R.id.update_system_settings;
      View updateSystemSettings = ViewBindings.findChildViewById(rootView, id);
      if (updateSystemSettings == null) {
        break missingId;
      }
      ContentNotificationLayoutBinding updateSystemSettings1 = ContentNotificationLayoutBinding.bind(updateSystemSettings);

      // The cast assumes the layout root is a CoordinatorLayout; any other root type throws
      // ClassCastException here, after every lookup has passed.
      return new ActivityNotificationBinding((CoordinatorLayout) rootView, infoPromoSettings1,
          messageChatSettings1, toolbar, transactionSettings1, updateSystemSettings1);
    }
    // getResourceName yields a name of the form package:id/toolbar, and that name completes the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
