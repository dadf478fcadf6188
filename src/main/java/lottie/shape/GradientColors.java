/*
 * Holds parallel gradient stop arrays; both are kept by reference, not copied.
 */
package lottie.shape;

public final class GradientColors {
    public final int[] colors;
    public final float[] positions;

    public GradientColors(float[] positions, int[] colors) {
        this.positions = positions;
        this.colors = colors;
    }
}
