/*
 * Immutable reference to one animated path shape, with a name, an integer index and a hidden flag;
 * toContent hands it to ShapePathContent with the drawable and the layer.
 */
package lottie.shape;

import lottie.drawable.AnimationDrawable;

import lottie.content.ShapePathContent;
import lottie.content.ShapeContent;

import lottie.animatable.AnimatableScale;

public final class ShapePath implements ShapeContentFactory {
    public final String name;
    /**
     * Stored as given, with no range check.
     */
    public final int index;
    public final AnimatableScale shape;
    public final boolean hidden;

    public ShapePath(String name, int index, AnimatableScale shape, boolean hidden) {
        this.name = name;
        this.index = index;
        this.shape = shape;
        this.hidden = hidden;
    }

    @Override
    public final ShapeContent toContent(AnimationDrawable lottieDrawable, com.airbnb.lottie.model.layer.a_2 baseLayer) {
        return new ShapePathContent(lottieDrawable, baseLayer, this);
    }

    @Override
    public final String toString() {
        // The text begins with the name, followed by the index label.
        StringBuilder sb = new StringBuilder("ShapePath{name=");
        sb.append(this.name);
        sb.append(", index=");
        return androidx.core.view.d_2.k(sb, this.index, '}');
    }
}
