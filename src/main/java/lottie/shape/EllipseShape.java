/*
 * Immutable description of an ellipse in an animated shape layer: name, animated position and
 * size, plus reversed and hidden flags. toContent hands the drawable, the layer and this object to
 * EllipseContent, which reads these fields.
 */
package lottie.shape;

import lottie.drawable.AnimationDrawable;

import lottie.content.EllipseContent;
import lottie.content.ShapeContent;

import lottie.animatable.AnimatableScale;
import lottie.animatable.AnimatableShape;

import android.graphics.PointF;

public final class EllipseShape implements ShapeContentFactory {

    public final String name;
    public final AnimatableShape<PointF, PointF> position;
    public final AnimatableScale size;
    public final boolean reversed;
    public final boolean hidden;

    public EllipseShape(
            String name,
            AnimatableShape<PointF, PointF> position,
            AnimatableScale size,
            boolean reversed,
            boolean hidden
    ) {
        this.name = name;
        this.position = position;
        this.size = size;
        this.reversed = reversed;
        this.hidden = hidden;
    }

    /**
     * Creates a new content object per call; nothing is cached here.
     */
    @Override
    public final ShapeContent toContent(AnimationDrawable lottieDrawable, com.airbnb.lottie.model.layer.a_2 baseLayer) {
        return new EllipseContent(lottieDrawable, baseLayer, this);
    }
}
