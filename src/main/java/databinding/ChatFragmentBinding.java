/*
 * Wraps the chat layout's root LinearLayout and three child views so that code holding the binding
 * reaches them through fields. Only the three-argument inflate exists, so callers always state a
 * parent, which may be null, and whether to attach. bind performs the lookups and the null check
 * and is the only caller of the private constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import id.alderia.gits.dashboard.R;

/**
 * Binds chat_fragment (the dashboard's chat tab): the quick info and customer care buttons and the
 * container of the channel list.
 */
public final class ChatFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgQuickInfo;

  @NonNull
  public final ImageView imgCustomerCare;

  /**
   * Exposed as a FrameLayout; this class puts nothing into it.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  private ChatFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgQuickInfo,
      @NonNull ImageView imgCustomerCare, @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.imgQuickInfo = imgQuickInfo;
    this.imgCustomerCare = imgCustomerCare;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is this layout's root; a non-null parent
    // provides its layout params.
    View root = inflater.inflate(R.layout.chat_fragment, parent, false);
    // Requires a non-null parent when true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatFragmentBinding bind(@NonNull View rootView) {
    ImageView imgQuickInfo = rootView.findViewById(R.id.img_quick_info);
    ImageView imgCustomerCare = rootView.findViewById(R.id.img_customer_care);
    FrameLayout fragmentContainer = rootView.findViewById(R.id.fragment_container);
    // Any missing id fails the whole bind, with one message that names only the layout.
    if (imgQuickInfo == null || imgCustomerCare == null || fragmentContainer == null) {
      throw new NullPointerException("Missing required view in chat_fragment");
    }
    // The root must be a LinearLayout or the cast throws.
    return new ChatFragmentBinding((LinearLayout) rootView, imgQuickInfo, imgCustomerCare, fragmentContainer);
  }
}
