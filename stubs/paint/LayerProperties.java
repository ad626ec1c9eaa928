// Stand-in for the UI toolkit's reusable graphics-layer scope: keeps the alpha set on it.
package paint;

public final class LayerProperties implements LayerScope {
    public float alpha = 1f;

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }
}
