/*
 * Draws a level indicator whose fill follows the Drawable level (0 to 10000) through a spring
 * animation. The shown level is kept as a fraction in level. LEVEL_PROPERTY converts between that
 * fraction and the spring's 0 to 10000 units. setLevel or setLevelFraction leads to onLevelChange,
 * which either animates toward the new level or sets it at once when system animations are off.
 * Drawing and intrinsic size come from a ScopeDrawer attached at construction.
 */
package o;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;

public final class IndicatorDrawable<S extends DrawableState> extends BaseDrawable {

    /**
     * Spring property in level units: a stored fraction of 0.25 reads as 2500, and a spring value
     * of 2500 is stored back as 0.25.
     */
    private static final ValueProperty<IndicatorDrawable> LEVEL_PROPERTY =
            new ValueProperty<IndicatorDrawable>("indicatorLevel") {
                @Override
                public float getValue(IndicatorDrawable dad) {
                    return IndicatorDrawable.levelOf(dad) * 10000;
                }

                @Override
                public void setValue(IndicatorDrawable dad, float value) {
                    dad.setLevelValue(value / 10000);
                }
            };

    private static final float LEVEL_SPRING_STIFFNESS = 50f;
    private static final float LEVEL_SPRING_FINAL_POSITION = 1f;

    private final SpringForce spring;
    private final SpringAnimation springAnimation;

    private ScopeDrawer<S> scopes;
    /**
     * When true, level changes skip the spring; onStateChange sets it from the system animation
     * scale.
     */
    private boolean stateIndex = false;
    /**
     * Shown level as a fraction of the full 10000 level range; draw passes this value to the
     * drawer.
     */
    private float level;

    static float levelOf(IndicatorDrawable drawable) {
        return drawable.getLevelValue();
    }

    IndicatorDrawable(
            Context context, DrawableState spec, ScopeDrawer<S> scopes) {
        super(context, spec);
        setScopes(scopes);

        spring = new SpringForce();
        spring.setFinalPosition(LEVEL_SPRING_FINAL_POSITION);
        spring.setStiffness(LEVEL_SPRING_STIFFNESS);

        // The spring drives LEVEL_PROPERTY on this drawable, so each animation frame goes through
        // setLevelValue and invalidates the drawable.
        springAnimation = new SpringAnimation(this, LEVEL_PROPERTY);
        springAnimation.setSpring(spring);

        setVisibilityFraction(1f);
    }

    public static IndicatorDrawable<IndicatorSpec> create(
            Context context, IndicatorSpec spec) {
        return new IndicatorDrawable<>(context, spec, new ConfigurationScopes(spec));
    }

    @Override
    boolean onStateChange(boolean growing, boolean animate, boolean restarting) {
        boolean contentChanged = super.onStateChange(growing, animate, restarting);
        float scale = AnimationScale.getScale(this.context.getContentResolver());
        if (scale == 0) {
            // If animations are disabled, jump to current state.
            stateIndex = true;
        } else {
            stateIndex = false;
            // Dividing by the scale slows the spring as the scale grows: a scale of 2 gives
            // stiffness 25.
            spring.setStiffness(LEVEL_SPRING_STIFFNESS / scale);
        }
        return contentChanged;
    }

    @Override
    public void jumpToCurrentState() {
        springAnimation.cancel();
        setLevelValue(getLevel() / 10000f);
    }

    @Override
    protected boolean onLevelChange(int level) {
        if (stateIndex) {
            springAnimation.cancel();
            setLevelValue(level / 10000f);
        } else {
            // Starts from the level now shown, in 0 to 10000 units, so a running animation
            // continues from its current point instead of jumping.
            springAnimation.setStartValue(getLevelValue() * 10000);
            springAnimation.animateToFinalPosition(level);
        }
        return true;
    }

    @Override
    public int getIntrinsicWidth() {
        return scopes.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return scopes.getHeight();
    }

    void setLevelFraction(float levelFraction) {
        // A fraction of 0.5 becomes level 5000, and Drawable's setLevel then reaches onLevelChange
        // when the level differs.
        setLevel((int) (10000 * levelFraction));
    }

    @Override
    public void draw(Canvas canvas) {
        Rect clipRect = new Rect();
        // getClipBounds returns false when the clip is empty, so nothing is drawn in that case
        // either.
        if (!getBounds().isEmpty() && isVisible() && canvas.getClipBounds(clipRect)) {
            canvas.save();
            scopes.drawTrack(canvas, getBounds(), getTrackBounds());
            scopes.drawBackground(canvas, paint);
            // The first spec color has its alpha scaled by this drawable's alpha.
            int color = ColorUtils.multiplyAlpha(spec.colors[0], getAlpha());
            // The indicator runs from 0 to the current level fraction.
            scopes.drawIndicator(canvas, paint, 0f, getLevelValue(), color);
            canvas.restore();
        }
    }

    private float getLevelValue() {
        return level;
    }

    private void setLevelValue(float levelValue) {
        level = levelValue;
        invalidateSelf();
    }

    ScopeDrawer<S> getScopes() {
        return scopes;
    }

    /* package */ void setScopes(ScopeDrawer<S> scopes) {
        // Attaches the drawer to this drawable; the constructor calls this before the spring
        // exists.
        this.scopes = scopes;
        scopes.attach(this);
    }
}
