/*
 * A view binding for the onboarding screen. inflate creates the layout, and bind looks up the
 * pager, its indicator, and four buttons once, keeping them in final fields. The activity then
 * reaches them without repeated lookups. bind fails at once if any of the six is missing or the
 * root is not a LinearLayout.
 */
package onboardingbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import id.alderia.gits.bookingactive.PageIndicatorView;
import id.astra.adp.alderia.R;

/** Binds activity_onboarding: the pages, their dots, skip, next, start now and back to home. */
public final class ActivityOnboardingBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final ViewPager2 vpOnboard;
  @NonNull public final PageIndicatorView pageIndicator;
  @NonNull public final Button btnSkip;
  @NonNull public final Button btnNext;
  @NonNull public final Button btnStartNow;
  /**
   * btnBackToHome is typed as a TextView, so only the TextView API is reachable through this
   * field.
   */
  @NonNull public final TextView btnBackToHome;

  private ActivityOnboardingBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 vpOnboard,
      @NonNull PageIndicatorView pageIndicator, @NonNull Button btnSkip, @NonNull Button btnNext,
      @NonNull Button btnStartNow, @NonNull TextView btnBackToHome) {
    this.rootView = rootView;
    this.vpOnboard = vpOnboard;
    this.pageIndicator = pageIndicator;
    this.btnSkip = btnSkip;
    this.btnNext = btnNext;
    this.btnStartNow = btnStartNow;
    this.btnBackToHome = btnBackToHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The root's layout_ attributes therefore get
    // no parent to apply them, which suits an activity that passes the root to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand, so bind always receives the layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingBinding bind(@NonNull View rootView) {
    // findViewById searches the root and its descendants and returns null when the id is absent.
    ViewPager2 vpOnboard = rootView.findViewById(R.id.vp_onboard);
    PageIndicatorView pageIndicator = rootView.findViewById(R.id.page_indicator);
    Button btnSkip = rootView.findViewById(R.id.btn_skip);
    Button btnNext = rootView.findViewById(R.id.btn_next);
    Button btnStartNow = rootView.findViewById(R.id.btn_start_now);
    TextView btnBackToHome = rootView.findViewById(R.id.btn_back_to_home);
    // All six views are checked together, so the exception names the layout but not which view is
    // missing.
    if (vpOnboard == null || pageIndicator == null || btnSkip == null || btnNext == null
        || btnStartNow == null || btnBackToHome == null) {
      throw new NullPointerException("Missing required view in activity_onboarding");
    }
    // The cast throws ClassCastException if the layout's root is not a LinearLayout.
    return new ActivityOnboardingBinding((LinearLayout) rootView, vpOnboard, pageIndicator, btnSkip,
        btnNext, btnStartNow, btnBackToHome);
  }
}
