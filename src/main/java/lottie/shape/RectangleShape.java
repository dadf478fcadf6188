/*
 * Immutable description of a rectangle: name, animated position and size, a corner radius and a
 * reversed flag. toContent turns it into RectangleContent by passing the drawable, the layer and
 * this object.
 */
package lottie.shape;

import lottie.drawable.AnimationDrawable;

import lottie.content.RectangleContent;
import lottie.content.ShapeContent;

import lottie.animatable.AnimatableScale;
import lottie.animatable.AnimatableShape;
import lottie.animatable.AnimatableValue;

import android.graphics.PointF;

public final class RectangleShape implements ShapeContentFactory {
    public final String name;
    public final AnimatableShape<PointF, PointF> position;
    public final AnimatableScale size;
    public final AnimatableValue cornerRadius;
    public final boolean reversed;

    /**
     * position is taken as a raw AnimatableShape and stored in the PointF-typed field without a
     * check.
     */
    public RectangleShape(
            String name, AnimatableShape position, AnimatableScale size,
            AnimatableValue cornerRadius, boolean reversed
    ) {
        this.name = name;
        this.position = position;
        this.size = size;
        this.cornerRadius = cornerRadius;
        this.reversed = reversed;
    }

    @Override
    public final ShapeContent toContent(AnimationDrawable lottieDrawable, com.airbnb.lottie.model.layer.a_2 baseLayer) {
        return new RectangleContent(lottieDrawable, baseLayer, this);
    }

    /**
     * Only position and size are printed; name, radius and direction are left out.
     */
    @Override
    public final String toString() {
        return "RectangleShape{position=" + this.position + ", size=" + this.size + '}';
    }
}
