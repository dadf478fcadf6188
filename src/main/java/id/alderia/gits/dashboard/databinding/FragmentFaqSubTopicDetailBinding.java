/*
 * Binds the views of the FAQ subtopic detail layout to typed final fields, so callers do not
 * repeat lookups. Both inflate overloads end in bind, and a caller holding an already inflated
 * view can call bind directly. bind resolves every required ID in a fixed order and calls the
 * private constructor only when all of them are found, so a built instance never holds a null
 * field. The included contact section is exposed as its own nested binding rather than as a plain
 * view.
 */
package id.alderia.gits.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import id.alderia.gits.dashboard.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentFaqSubTopicDetailBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts the given view to ConstraintLayout, so a
   * root of any other type fails with ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final AppBarLayout appBarLayout;

  public final ImageView imgDislike;

  public final ImageView imgLike;

  /**
   * Nested binding for the included contact block, built inside bind from the root view of the
   * included layout.
   */
  public final AlderiaContactBinding alderiaContact;

  public final RecyclerView rvTopikTerkait;

  public final Toolbar toolbar;

  public final TextView txtDescription;

  public final TextView txtDislike;

  public final TextView txtLike;

  public final TextView txtSubtopic;

  public final TextView txtSubtopicFeedback;

  public final TextView txtTopikterkaitTitle;

  public final View viewDivider1;

  public final View viewDivider2;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private FragmentFaqSubTopicDetailBinding(ConstraintLayout rootView,
      AppBarLayout appBarLayout, ImageView imgDislike,
      ImageView imgLike, AlderiaContactBinding alderiaContact,
      RecyclerView rvTopikTerkait, Toolbar toolbar,
      TextView txtDescription, TextView txtDislike,
      TextView txtLike, TextView txtSubtopic,
      TextView txtSubtopicFeedback, TextView txtTopikterkaitTitle,
      View viewDivider1, View viewDivider2) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.imgDislike = imgDislike;
    this.imgLike = imgLike;
    this.alderiaContact = alderiaContact;
    this.rvTopikTerkait = rvTopikTerkait;
    this.toolbar = toolbar;
    this.txtDescription = txtDescription;
    this.txtDislike = txtDislike;
    this.txtLike = txtLike;
    this.txtSubtopic = txtSubtopic;
    this.txtSubtopicFeedback = txtSubtopicFeedback;
    this.txtTopikterkaitTitle = txtTopikterkaitTitle;
    this.viewDivider1 = viewDivider1;
    this.viewDivider2 = viewDivider2;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root gets no layout parameters from a container and
   * is left unattached.
   */
  public static FragmentFaqSubTopicDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentFaqSubTopicDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the parent only supplies layout parameters and the
    // view is added by hand below. When attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_faq_sub_topic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentFaqSubTopicDetailBinding bind(View rootView) {
    // Declared outside the labeled block so that after any break it still holds the ID whose
    // lookup failed, for the error message.
    int id;
    // Each step sets id before searching, and the first null result breaks out of the block. Views
    // later in the order are not checked, so the error names only the first missing one.
    missingId: {
      id = R.id.appBar_layout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.img_dislike;
      ImageView imgDislike = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgDislike == null) {
        break missingId;
      }

      id = R.id.img_like;
      ImageView imgLike = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgLike == null) {
        break missingId;
      }

      id = R.id.alderia_contact;
      View alderiaContact = ViewBindings.findChildViewById(rootView, id);
      if (alderiaContact == null) {
        break missingId;
      }
      // The included layout's root is handed to AlderiaContactBinding.bind, and the constructor
      // receives that nested binding, not the raw view.
      AlderiaContactBinding binding_alderiaContact = AlderiaContactBinding.bind(alderiaContact);

      id = R.id.rv_topik_terkait;
      RecyclerView rvTopikTerkait = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvTopikTerkait == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_dislike;
      TextView txtDislike = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDislike == null) {
        break missingId;
      }

      id = R.id.txt_like;
      TextView txtLike = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtLike == null) {
        break missingId;
      }

      id = R.id.txt_subtopic;
      TextView txtSubtopic = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSubtopic == null) {
        break missingId;
      }

      id = R.id.txt_subtopic_feedback;
      TextView txtSubtopicFeedback = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSubtopicFeedback == null) {
        break missingId;
      }

      id = R.id.txt_topikterkait_title;
      TextView txtTopikterkaitTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTopikterkaitTitle == null) {
        break missingId;
      }

      id = R.id.view_divider1;
      View viewDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider1 == null) {
        break missingId;
      }

      id = R.id.view_divider2;
      View viewDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider2 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null.
      return new FragmentFaqSubTopicDetailBinding((ConstraintLayout) rootView, appBarLayout,
          imgDislike, imgLike, binding_alderiaContact, rvTopikTerkait, toolbar, txtDescription,
          txtDislike, txtLike, txtSubtopic, txtSubtopicFeedback, txtTopikterkaitTitle,
          viewDivider1, viewDivider2);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so a missing toolbar
    // is reported by that name instead of its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
