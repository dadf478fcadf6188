/*
 * Contract for shape models that can create their drawable content for a layer.
 */
package lottie.shape;

import lottie.drawable.AnimationDrawable;

import lottie.content.ShapeContent;

public interface ShapeContentFactory {
    ShapeContent toContent(AnimationDrawable lottieDrawable, com.airbnb.lottie.model.layer.a_2 baseLayer);
}
