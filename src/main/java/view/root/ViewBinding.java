/*
 * Exposes the root View of a bound layout.
 */
package view.root;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
