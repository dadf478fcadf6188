/*
 * Binds a language selector dialog layout: two RadioButtons, their RadioGroup and a TextView under
 * a ConstraintLayout root. inflate builds the tree and passes its root to bind. bind looks up the
 * four ids in order, throws with the resource name of the first absent one, and otherwise returns
 * an instance holding all four.
 */
package id.alderia.gits.dashboard.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import id.alderia.gits.dashboard.R;

import androidx.viewbinding.ViewBindings;

public final class DialogLanguageSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton radioEnglish;

  @NonNull
  public final RadioButton radioIndonesia;

  @NonNull
  public final RadioGroup radiogroupLanguage;

  @NonNull
  public final TextView textLanguageSelector;

  private DialogLanguageSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton radioEnglish, @NonNull RadioButton radioIndonesia,
      @NonNull RadioGroup radiogroupLanguage, @NonNull TextView textLanguageSelector) {
    this.rootView = rootView;
    this.radioEnglish = radioEnglish;
    this.radioIndonesia = radioIndonesia;
    this.radiogroupLanguage = radiogroupLanguage;
    this.textLanguageSelector = textLanguageSelector;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLanguageSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLanguageSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the ConstraintLayout itself, not parent; attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_language_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLanguageSelectorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Both radio buttons are looked up from rootView, not through radiogroupLanguage, so the
      // binding records no link between the buttons and the group. Which group a button belongs to
      // is decided by the layout alone.
      id = R.id.radio_english;
      RadioButton radioEnglish = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioEnglish == null) {
        break missingId;
      }

      id = R.id.radio_indonesia;
      RadioButton radioIndonesia = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioIndonesia == null) {
        break missingId;
      }

      // The group is checked after both buttons, so if a button and the group are both missing,
      // the button's id is reported.
      id = R.id.radiogroup_language;
      RadioGroup radiogroupLanguage = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (radiogroupLanguage == null) {
        break missingId;
      }

      id = R.id.text_language_selector;
      TextView textLanguageSelector = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textLanguageSelector == null) {
        break missingId;
      }

      return new DialogLanguageSelectorBinding((ConstraintLayout) rootView, radioEnglish,
          radioIndonesia, radiogroupLanguage, textLanguageSelector);
    }
    // The id left over from the last lookup becomes a name such as package:id/radio_english in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
