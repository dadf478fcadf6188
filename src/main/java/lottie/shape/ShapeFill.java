/*
 * Immutable description of a fill: name, enabled flag, path fill rule, animated colour and
 * opacity, and a hidden flag. toContent wraps it in FillContent together with the drawable and the
 * layer.
 */
package lottie.shape;

import lottie.drawable.AnimationDrawable;

import lottie.content.FillContent;
import lottie.content.ShapeContent;

import lottie.animatable.AnimatableScale;

import android.graphics.Path;

public final class ShapeFill implements ShapeContentFactory {
    public final String name;
    public final Path.FillType fillType;
    public final AnimatableScale color;
    public final AnimatableScale opacity;
    public final boolean enabled;
    public final boolean hidden;

    /**
     * Note the argument order: enabled comes before fillType, unlike the field order.
     */
    public ShapeFill(
            String name, boolean enabled, Path.FillType fillType,
            AnimatableScale color, AnimatableScale opacity, boolean hidden
    ) {
        this.name = name;
        this.enabled = enabled;
        this.fillType = fillType;
        this.color = color;
        this.opacity = opacity;
        this.hidden = hidden;
    }

    /**
     * Returns a fresh FillContent each time.
     */
    @Override
    public final ShapeContent toContent(AnimationDrawable lottieDrawable, com.airbnb.lottie.model.layer.a_2 baseLayer) {
        return new FillContent(lottieDrawable, baseLayer, this);
    }

    /**
     * Reports the enabled flag under the label fillEnabled.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ShapeFill{");
        sb.append("color=");
        sb.append(", fillEnabled=");
        sb.append(this.enabled);
        sb.append('}');
        return sb.toString();
    }
}
