/*
 * Named, hideable group of child shape models; toContent wraps it in a ContentGroup, which
 * receives the group with its child list.
 */
package lottie.shape;

import lottie.drawable.AnimationDrawable;

import lottie.content.ContentGroup;
import lottie.content.ShapeContent;

import java.util.Arrays;
import java.util.List;

public final class ShapeGroup implements ShapeContentFactory {
    public final String name;
    public final List<ShapeContentFactory> shapes;
    public final boolean hidden;

    public ShapeGroup(String name, List<ShapeContentFactory> shapes, boolean hidden) {
        this.name = name;
        // The list is stored as given, so changes made by the caller show up here.
        this.shapes = shapes;
        this.hidden = hidden;
    }

    @Override
    public final ShapeContent toContent(AnimationDrawable lottieDrawable, com.airbnb.lottie.model.layer.a_2 baseLayer) {
        return new ContentGroup(lottieDrawable, baseLayer, this);
    }

    /**
     * Each child is printed with its own toString.
     */
    @Override
    public final String toString() {
        return "ShapeGroup{name='" + this.name + "' Shapes: " + Arrays.toString(this.shapes.toArray()) + '}';
    }
}
