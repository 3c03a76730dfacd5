/*
 * MaterialShapeDrawable whose stroke can leave out a rectangle. create builds a ClipState holding
 * the shape model and a clip RectF, and wrap puts it in a ClippedDrawable, whose drawStrokeShape
 * clips that rect out of the canvas before drawing the stroke. setClipRect and clearClip change
 * the rect in place and redraw; ClipState serves as the constant state, so newDrawable yields
 * another ClippedDrawable.
 */
package o;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

class ShowFirstParty
extends MaterialShapeDrawable {
    ClipState clipState;

    static ShowFirstParty create(ShapeAppearanceModel libraryVersion) {
        ShapeAppearanceModel libraryVersion2 = libraryVersion;
        // A null argument falls back to a new default ShapeAppearanceModel.
        if (libraryVersion == null) {
            libraryVersion2 = new ShapeAppearanceModel();
        }
        // Each drawable starts with an empty RectF, so the stroke is drawn whole until setClipRect
        // is given a non-empty rect.
        return ShowFirstParty.wrap(new ClipState(libraryVersion2, new RectF()));
    }

    private static ShowFirstParty wrap(ClipState clipState) {
        return new ClippedDrawable(clipState);
    }

    private ShowFirstParty(ClipState clipState) {
        super(clipState);
        this.clipState = clipState;
    }

    @Override
    public Drawable mutate() {
        // The new ClipState reuses the same RectF object, so clip changes still reach drawables
        // sharing the old state.
        this.clipState = new ClipState(this.clipState);
        return this;
    }

    boolean hasClip() {
        // RectF.isEmpty holds when left >= right or top >= bottom, so after clearClip, or with
        // left 10 and right 5, this is false.
        return true ^ this.clipState.rect.isEmpty();
    }

    void setClipRect(float f, float f2, float f3, float f4) {
        // Invalidating only on a real change avoids needless redraws.
        if (f != this.clipState.rect.left || f2 != this.clipState.rect.top || f3 != this.clipState.rect.right || f4 != this.clipState.rect.bottom) {
            this.clipState.rect.set(f, f2, f3, f4);
            this.invalidateSelf();
        }
    }

    void setClipRect(RectF rectF) {
        this.setClipRect(rectF.left, rectF.top, rectF.right, rectF.bottom);
    }

    void clearClip() {
        this.setClipRect(0.0f, 0.0f, 0.0f, 0.0f);
    }

    static class ClippedDrawable
    extends ShowFirstParty {
        ClippedDrawable(ClipState clipState) {
            super(clipState);
        }

        @Override
        protected void drawStrokeShape(Canvas canvas) {
            if (this.clipState.rect.isEmpty()) {
                super.drawStrokeShape(canvas);
            } else {
                // Leave the area inside the clip rect undrawn.
                canvas.save();
                canvas.clipOutRect(this.clipState.rect);
                super.drawStrokeShape(canvas);
                // Restoring removes the clip so drawing after the stroke is unaffected.
                canvas.restore();
            }
        }
    }

    static final class ClipState
    extends MaterialShapeDrawable.MaterialShapeDrawableState {
        private final RectF rect;

        private ClipState(ShapeAppearanceModel libraryVersion, RectF rectF) {
            super(libraryVersion, null);
            this.rect = rectF;
        }

        private ClipState(ClipState clipState) {
            super(clipState);
            this.rect = clipState.rect;
        }

        @Override
        public Drawable newDrawable() {
            // The new drawable shares this state object, including its rect.
            Drawable drawable = ShowFirstParty.wrap(this);
            drawable.invalidateSelf();
            return drawable;
        }
    }

}
