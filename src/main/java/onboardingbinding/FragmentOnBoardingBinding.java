/*
 * Holds typed references to the onboarding page's image and two text views, all under a
 * LinearLayout root. Both inflate methods build the view tree and pass it to bind. bind looks up
 * each child by id, checks that none is missing and wraps them. getRoot returns the root for the
 * fragment to show.
 */
package onboardingbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import id.astra.adp.alderia.R;

/** Binds fragment_on_boarding: one onboarding page's picture, title and message. */
public final class FragmentOnBoardingBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final ImageView imgOnBoarding;
  @NonNull public final TextView tvTitleOnBoarding;
  @NonNull public final TextView tvMessageOnBoarding;

  private FragmentOnBoardingBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgOnBoarding,
      @NonNull TextView tvTitleOnBoarding, @NonNull TextView tvMessageOnBoarding) {
    this.rootView = rootView;
    this.imgOnBoarding = imgOnBoarding;
    this.tvTitleOnBoarding = tvTitleOnBoarding;
    this.tvMessageOnBoarding = tvMessageOnBoarding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout params, and the inflated
    // layout comes back. Attaching is done by hand below, so passing true here requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_on_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnBoardingBinding bind(@NonNull View rootView) {
    ImageView imgOnBoarding = rootView.findViewById(R.id.img_on_boarding);
    TextView tvTitleOnBoarding = rootView.findViewById(R.id.tv_title_on_boarding);
    TextView tvMessageOnBoarding = rootView.findViewById(R.id.tv_message_on_boarding);
    // A layout missing any of the three ids fails here at once, instead of leaving a null field to
    // fail on first use.
    if (imgOnBoarding == null || tvTitleOnBoarding == null || tvMessageOnBoarding == null) {
      throw new NullPointerException("Missing required view in fragment_on_boarding");
    }
    // The cast requires the layout's root to be a LinearLayout; any other root throws
    // ClassCastException.
    return new FragmentOnBoardingBinding((LinearLayout) rootView, imgOnBoarding, tvTitleOnBoarding,
        tvMessageOnBoarding);
  }
}
