/*
 * Binds fragment_faq, a ConstraintLayout screen with an app bar and toolbar, a search field, a
 * progress bar, two RecyclerViews, several TextViews and an included contact layout. bind looks up
 * each part in a fixed order and stops at the first id it cannot find, reporting that id in a
 * NullPointerException. The included part is handed to AlderiaContactBinding.bind, so the result
 * nests one binding inside another. Callers reach every part through the public final fields and
 * place the whole screen with getRoot().
 */
package id.alderia.gits.dashboard.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import id.alderia.gits.dashboard.R;

import androidx.viewbinding.ViewBindings;

/**
 * Binding for fragment_faq. alderiaContact is a nested binding built from the included layout's root
 * view, not a plain view. All thirteen references are non-null after bind.
 */
public final class FragmentFaqBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView imageView2;

  /**
   * Unlike the other fields this is a binding, not a View; the contact views are reached through
   * its own fields rather than directly from this class.
   */
  @NonNull
  public final AlderiaContactBinding alderiaContact;

  @NonNull
  public final ProgressBar pbFaq;

  @NonNull
  public final RecyclerView rvPopularTopic;

  @NonNull
  public final RecyclerView rvTopicCategory;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtPopularTopic;

  @NonNull
  public final TextView txtTopicByCategory;

  @NonNull
  public final TextView txtUsername;

  private FragmentFaqBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull EditText edtSearch,
      @NonNull ImageView imageView2, @NonNull AlderiaContactBinding alderiaContact,
      @NonNull ProgressBar pbFaq, @NonNull RecyclerView rvPopularTopic,
      @NonNull RecyclerView rvTopicCategory, @NonNull TextView textView2,
      @NonNull Toolbar toolbar, @NonNull TextView txtPopularTopic,
      @NonNull TextView txtTopicByCategory, @NonNull TextView txtUsername) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.edtSearch = edtSearch;
    this.imageView2 = imageView2;
    this.alderiaContact = alderiaContact;
    this.pbFaq = pbFaq;
    this.rvPopularTopic = rvPopularTopic;
    this.rvTopicCategory = rvTopicCategory;
    this.textView2 = textView2;
    this.toolbar = toolbar;
    this.txtPopularTopic = txtPopularTopic;
    this.txtTopicByCategory = txtTopicByCategory;
    this.txtUsername = txtUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the parent's layout parameters are used during inflation; when attachToParent is true
    // the root is added afterwards with addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaqBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, and each assigns id first so the exception below can name the
      // first missing view. For example, if appbar_layout and edt_search are present but
      // imageView2 is not, the search stops there and none of the later ids, including the
      // include, are examined.
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.edt_search;
      EditText edtSearch = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.alderia_contact;
      // The included layout is found by its include id and then bound separately. A missing view
      // inside it is reported by AlderiaContactBinding.bind, not here.
      View alderiaContactView = ViewBindings.findChildViewById(rootView, id);
      if (alderiaContactView == null) {
        break missingId;
      }
      // This call sits in the middle of the sequence, so any exception it raises escapes bind
      // before pb_faq and the later ids are looked up; id still holds R.id.alderia_contact at that
      // point.
      AlderiaContactBinding alderiaContact = AlderiaContactBinding.bind(alderiaContactView);

      id = R.id.pb_faq;
      ProgressBar pbFaq = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbFaq == null) {
        break missingId;
      }

      id = R.id.rv_popular_topic;
      RecyclerView rvPopularTopic = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvPopularTopic == null) {
        break missingId;
      }

      id = R.id.rv_topic_category;
      RecyclerView rvTopicCategory = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvTopicCategory == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The Toolbar is found by id like any other view; nothing here connects it to an activity's
      // action bar.
      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_popular_topic;
      TextView txtPopularTopic = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPopularTopic == null) {
        break missingId;
      }

      id = R.id.txt_topic_by_category;
      TextView txtTopicByCategory = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTopicByCategory == null) {
        break missingId;
      }

      id = R.id.txt_username;
      TextView txtUsername = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtUsername == null) {
        break missingId;
      }

      // Only after all twelve lookups and the nested bind succeed is the root cast to
      // ConstraintLayout; a root of another type throws ClassCastException at this point.
      return new FragmentFaqBinding((ConstraintLayout) rootView, appbarLayout, edtSearch, imageView2,
          alderiaContact, pbFaq, rvPopularTopic, rvTopicCategory, textView2, toolbar,
          txtPopularTopic, txtTopicByCategory, txtUsername);
    }
    // On this path id is the first missing one among the twelve direct lookups, and its resource
    // name is appended to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
