/*
 * Per-button state for a FloatingActionButton: the view it was given, an animation state starting
 * at 0 and an expanded flag starting false.
 */
package app.ui.fab;

import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabHelper {
    public int animationState = 0;
    public final View view;
    public boolean expanded = false;

    public FabHelper(FloatingActionButton floatingActionButton) {
        this.view = floatingActionButton;
    }
}
