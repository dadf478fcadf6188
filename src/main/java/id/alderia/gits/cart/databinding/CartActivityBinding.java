/*
 * Binds the cart_activity layout, whose root view is itself a FragmentContainerView, so a single
 * view serves as both the root and navHost. Both inflate overloads create the view tree and hand
 * it to bind. bind looks up no children: it rejects a null root and casts the root.
 */
package id.alderia.gits.cart.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import id.alderia.gits.cart.R;

public final class CartActivityBinding implements ViewBinding {
   @NonNull
   private final FragmentContainerView rootView;

   @NonNull
   public final FragmentContainerView navHost;

   private CartActivityBinding(@NonNull FragmentContainerView rootView,
         @NonNull FragmentContainerView navHost) {
      this.rootView = rootView;
      this.navHost = navHost;
   }

   @Override
   @NonNull
   public FragmentContainerView getRoot() {
      return rootView;
   }

   @NonNull
   public static CartActivityBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static CartActivityBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is always false here, so inflate returns the layout root and not the parent;
      // the root is added to the parent separately, only when asked, and that case needs a
      // non-null parent.
      View root = inflater.inflate(R.layout.cart_activity, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
    }

   @NonNull
   public static CartActivityBinding bind(@NonNull View rootView) {
      // The explicit check gives a NullPointerException naming rootView, even when a caller
      // ignores the @NonNull annotation.
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }

      // navHost and rootView are the same object; the cast throws ClassCastException if the
      // layout's root is not a FragmentContainerView.
      FragmentContainerView navHost = (FragmentContainerView) rootView;

      return new CartActivityBinding((FragmentContainerView) rootView, navHost);
    }
}
