/*
 * Extends getRootAlpha so that every builder option can be chained while keeping the static type
 * TypedRequestBuilder<TranscodeType>. Each overridden getRootAlpha method passes its argument to a
 * public helper ending in Typed. That helper calls the matching superclass method through super
 * and casts the result back to this class, so callers get the narrowed type without an extra cast.
 * The two static counters are rewritten by every method except the constructor: a constant is
 * added to one counter and the sum modulo 128 is stored in the other, so their values depend on
 * the order of calls across all instances. No instance fields are declared here, so any builder
 * state lives in the superclass that receives the constructor arguments.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;

import com.bumptech.glide.Glide;

/**
 * Request builder whose calls delegate to the superclass and narrow the result to this type.
 */
public class TypedRequestBuilder<TranscodeType> extends getRootAlpha implements Cloneable {
    // Counters advanced on every call; their parity selects the guarded branches below.
    private static int sSequence;
    /**
     * Because both counters are static, all builders share them and any call changes what the next
     * call on any instance reads. Every write is a sum of a value from 0 to 127 and a constant
     * below 128, taken modulo 128, so the stored values stay between 0 and 127 and the int sums
     * cannot overflow.
     */
    private static int sStateCursor;

    static {
        // Sets explicit starting values before any builder method runs. If the Integer load below
        // is the first call after class loading, it computes 0 + 85 = 85 and stores 85 in
        // sStateCursor.
        sSequence = 0;
        sStateCursor = 1;
    }

    /**
     * The boxed Integer overload goes to loadTyped(Integer). Java tries overloads without boxing
     * first, so a plain int argument picks IPackageStatsObserver(int), which leads to
     * placeholderTyped. A caller who switches between int and Integer therefore reaches a
     * different superclass method.
     */
    @Override
    public getRootAlpha IPackageStatsObserver(Integer variable) {
        // The largest possible sum is 127 + 85 = 212, which fits easily in an int. The remainder
        // stored in sStateCursor falls back into 0..127.
        int variable2 = sSequence + 85;
        sStateCursor = variable2 % 128;
        boolean variable3 = variable2 % 2 == 0;
        // loadTyped runs before the parity saved in variable3 is acted on. It also rewrites both
        // counters itself, so the later update in this method reads the helper's values rather
        // than the ones seen at entry.
        TypedRequestBuilder<TranscodeType> typedRequestBuilder = loadTyped(variable);
        if (variable3) {
            try {
                int i = 77 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        variable2 = sSequence + 75;
        sStateCursor = variable2 % 128;
        if (variable2 % 2 == 0) {
            try {
                ((Object) null).hashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        // Returns the object produced by the helper's cast, so a chain of calls continues on that
        // builder.
        return typedRequestBuilder;
    }

    /**
     * A String model goes through loadTyped(String), which uses the superclass's
     * IPackageStatsObserver(String). A Uri model goes through a different superclass method.
     */
    @Override
    public getRootAlpha IPackageStatsObserver(String variable) {
        int variable2 = sStateCursor + 35;
        sSequence = variable2 % 128;
        variable2 %= 2;
        TypedRequestBuilder<TranscodeType> typedRequestBuilder = loadTyped(variable);
        variable2 = sStateCursor + 25;
        sSequence = variable2 % 128;
        if (variable2 % 2 != 0) {
            try {
                ((Object) null).hashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        return typedRequestBuilder;
    }

    /**
     * This override and IPackageStatsObserver$Stub(ResponseDelivery) take the same argument type
     * but lead to different superclass methods. This one goes through intoTargetTyped to
     * super.IPackageStatsObserver(ResponseDelivery). The $Stub version goes through intoTyped to
     * super.IPackageStatsObserver$Stub(ResponseDelivery). Keep the two separate when editing.
     */
    @Override
    public getRootAlpha IPackageStatsObserver(ResponseDelivery variable) {
        int variable2 = sSequence + 109;
        sStateCursor = variable2 % 128;
        variable2 %= 2;
        TypedRequestBuilder<TranscodeType> typedRequestBuilder = intoTargetTyped(variable);
        variable2 = sSequence + 11;
        sStateCursor = variable2 % 128;
        variable2 %= 2;
        return typedRequestBuilder;
    }

    /**
     * Accepts any getRootAlpha. thumbnailTyped declares getRootAlpha<TranscodeType>, so this raw
     * argument is passed through an unchecked conversion, and the compiler does not check that its
     * transcode type matches this builder's.
     */
    @Override
    public getRootAlpha IPackageStatsObserver(getRootAlpha variable) {
        int variable2 = sSequence + 99;
        sStateCursor = variable2 % 128;
        boolean variable3 = variable2 % 2 == 0;
        TypedRequestBuilder<TranscodeType> typedRequestBuilder = thumbnailTyped(variable);
        if (variable3) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        variable2 = sSequence + 35;
        sStateCursor = variable2 % 128;
        variable2 %= 2;
        return typedRequestBuilder;
    }

    /**
     * The argument goes to useModelLoaderTyped. That helper declares setAlpha<?, ? super
     * TranscodeType>, and this override's raw parameter type bypasses that bound.
     */
    @Override
    public getRootAlpha IPackageStatsObserver(setAlpha variable) {
        int variable2 = sStateCursor + 91;
        sSequence = variable2 % 128;
        variable2 %= 2;
        TypedRequestBuilder<TranscodeType> typedRequestBuilder = useModelLoaderTyped(variable);
        variable2 = sSequence + 117;
        sStateCursor = variable2 % 128;
        variable2 %= 2;
        return typedRequestBuilder;
    }

    /**
     * Both branches below make the same centerCropTyped call, so the returned builder does not
     * depend on the counter parity. Only the counter writes differ from call to call.
     */
    @Override
    public success IPackageStatsObserver() {
        int variable = sStateCursor + 125;
        sSequence = variable % 128;
        TypedRequestBuilder<TranscodeType> typedRequestBuilder;
        if (variable % 2 != 0) {
            typedRequestBuilder = centerCropTyped();
            try {
                ((Object) null).hashCode();
            } catch (Throwable th) {
                throw th;
            }
        } else {
            typedRequestBuilder = centerCropTyped();
        }
        variable = sStateCursor + 45;
        sSequence = variable % 128;
        if (variable % 2 != 0) {
            try {
                int i = 45 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return typedRequestBuilder;
    }

    /**
     * The float goes unchanged to sizeMultiplierTyped, which hands it to the superclass's float
     * overload of IPackageStatsObserver.
     */
    @Override
    public success IPackageStatsObserver(float variable) {
        int variable2 = sSequence + 55;
        sStateCursor = variable2 % 128;
        variable2 %= 2;
        TypedRequestBuilder<TranscodeType> typedRequestBuilder = sizeMultiplierTyped(variable);
        variable2 = sStateCursor + 113;
        sSequence = variable2 % 128;
        if (variable2 % 2 == 0) {
            return typedRequestBuilder;
        }
        try {
            ((Object) null).hashCode();
            return typedRequestBuilder;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * The int overload leads to placeholderTyped and the superclass's IPackageStatsObserver(int).
     * This is separate from the Integer overload above, even though the values look alike.
     */
    @Override
    public success IPackageStatsObserver(int variable) {
        int variable2 = sSequence + 111;
        sStateCursor = variable2 % 128;
        variable2 %= 2;
        TypedRequestBuilder<TranscodeType> typedRequestBuilder = placeholderTyped(variable);
        variable2 = sSequence + 81;
        sStateCursor = variable2 % 128;
        if (variable2 % 2 != 0) {
            return typedRequestBuilder;
        }
        try {
            int length = ((Object[]) null).length;
            return typedRequestBuilder;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * The setBlockingExecutor argument goes through transitionTyped. Both branches call it once,
     * so the counter parity changes only the counter values, not the result.
     */
    @Override
    public success IPackageStatsObserver(setBlockingExecutor variable) {
        int variable2 = sStateCursor + 15;
        sSequence = variable2 % 128;
        TypedRequestBuilder<TranscodeType> typedRequestBuilder;
        if (variable2 % 2 != 0) {
            typedRequestBuilder = transitionTyped(variable);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            typedRequestBuilder = transitionTyped(variable);
        }
        variable2 = sSequence + 53;
        sStateCursor = variable2 % 128;
        variable2 %= 2;
        return typedRequestBuilder;
    }

    /**
     * The setTranslateX argument goes through listenerTyped. That helper rewrites sStateCursor
     * itself, so the second update here reads the helper's value.
     */
    @Override
    public success IPackageStatsObserver(setTranslateX variable) {
        int variable2 = sSequence + 119;
        sStateCursor = variable2 % 128;
        boolean variable3 = variable2 % 2 == 0;
        TypedRequestBuilder<TranscodeType> typedRequestBuilder = listenerTyped(variable);
        if (variable3) {
            try {
                ((Object) null).hashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        variable2 = sStateCursor + 119;
        sSequence = variable2 % 128;
        if (variable2 % 2 == 0) {
            return typedRequestBuilder;
        }
        try {
            ((Object) null).hashCode();
            return typedRequestBuilder;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * The SampleSizeStrategy argument goes through downsampleTyped, which calls the superclass's
     * IPackageStatsObserver overload for that type.
     */
    @Override
    public success IPackageStatsObserver(SampleSizeStrategy variable) {
        int variable2 = sStateCursor + 23;
        sSequence = variable2 % 128;
        TypedRequestBuilder<TranscodeType> typedRequestBuilder;
        if (variable2 % 2 == 0) {
            typedRequestBuilder = downsampleTyped(variable);
        } else {
            typedRequestBuilder = downsampleTyped(variable);
            try {
                int i = 93 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        variable2 = sSequence + 121;
        sStateCursor = variable2 % 128;
        variable2 %= 2;
        return typedRequestBuilder;
    }

    /**
     * This no-argument $Stub method, asInterface() and clone() all end in autoCloneTyped. All
     * three therefore return whatever super.IPackageStatsObserver$Stub() produces, cast to this
     * class.
     */
    @Override
    public getRootAlpha IPackageStatsObserver$Stub() {
        int variable = sSequence + 73;
        sStateCursor = variable % 128;
        variable %= 2;
        TypedRequestBuilder<TranscodeType> typedRequestBuilder = autoCloneTyped();
        variable = sStateCursor + 119;
        sSequence = variable % 128;
        if (variable % 2 == 0) {
            return typedRequestBuilder;
        }
        try {
            ((Object) null).hashCode();
            return typedRequestBuilder;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * A Uri model goes through loadTyped(Uri), which calls super.IPackageStatsObserver$Stub(Uri).
     * The String and Integer loads go through the superclass's IPackageStatsObserver instead.
     */
    @Override
    public getRootAlpha IPackageStatsObserver$Stub(Uri variable) {
        int variable2 = sStateCursor + 95;
        sSequence = variable2 % 128;
        TypedRequestBuilder<TranscodeType> typedRequestBuilder;
        if (variable2 % 2 == 0) {
            typedRequestBuilder = loadTyped(variable);
        } else {
            typedRequestBuilder = loadTyped(variable);
            try {
                int i = 13 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return typedRequestBuilder;
    }

    /**
     * Goes through intoTyped to super.IPackageStatsObserver$Stub(ResponseDelivery), not to the
     * IPackageStatsObserver overload used for the same argument type above.
     */
    @Override
    public getRootAlpha IPackageStatsObserver$Stub(ResponseDelivery variable) {
        int variable2 = sSequence + 37;
        sStateCursor = variable2 % 128;
        variable2 %= 2;
        TypedRequestBuilder<TranscodeType> typedRequestBuilder = intoTyped(variable);
        variable2 = sStateCursor + 59;
        sSequence = variable2 % 128;
        if (variable2 % 2 == 0) {
            return typedRequestBuilder;
        }
        try {
            ((Object) null).hashCode();
            return typedRequestBuilder;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * The theme goes through applyThemeTyped. Both branches make that call once, so the result
     * does not depend on parity.
     */
    @Override
    public success IPackageStatsObserver$Stub(Resources.Theme variable) {
        int variable2 = sSequence + 101;
        sStateCursor = variable2 % 128;
        TypedRequestBuilder<TranscodeType> typedRequestBuilder;
        if (variable2 % 2 != 0) {
            typedRequestBuilder = applyThemeTyped(variable);
        } else {
            typedRequestBuilder = applyThemeTyped(variable);
            try {
                int i = 55 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return typedRequestBuilder;
    }

    /**
     * Goes through copyTyped to the superclass method of the same name. The returned object is
     * whatever that method returns, cast to this class.
     */
    @Override
    public success MediaBrowserCompat$SearchResultReceiver() {
        int variable = sSequence + 33;
        sStateCursor = variable % 128;
        variable %= 2;
        TypedRequestBuilder<TranscodeType> typedRequestBuilder = copyTyped();
        variable = sStateCursor + 43;
        sSequence = variable % 128;
        variable %= 2;
        return typedRequestBuilder;
    }

    /**
     * The no-argument call goes through fitCenterTyped and the superclass method of the same name.
     */
    @Override
    public success MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() {
        int variable = sStateCursor + 47;
        sSequence = variable % 128;
        variable %= 2;
        TypedRequestBuilder<TranscodeType> typedRequestBuilder = fitCenterTyped();
        variable = sStateCursor + 101;
        sSequence = variable % 128;
        variable %= 2;
        return typedRequestBuilder;
    }

    /**
     * Goes through circleCropTyped. That helper writes sSequence, and this method then reads
     * sSequence for its own second update.
     */
    @Override
    public success MediaDescriptionCompat$1() {
        int variable = sStateCursor + 109;
        sSequence = variable % 128;
        variable %= 2;
        TypedRequestBuilder<TranscodeType> typedRequestBuilder = circleCropTyped();
        variable = sSequence + 93;
        sStateCursor = variable % 128;
        if (variable % 2 != 0) {
            return typedRequestBuilder;
        }
        try {
            int i = 30 / 0;
            return typedRequestBuilder;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Goes through dontTransitionTyped. Both branches call it exactly once.
     */
    @Override
    public success RatingCompat() {
        int variable = sStateCursor + 61;
        sSequence = variable % 128;
        TypedRequestBuilder<TranscodeType> typedRequestBuilder;
        if (variable % 2 == 0) {
            typedRequestBuilder = dontTransitionTyped();
        } else {
            typedRequestBuilder = dontTransitionTyped();
            try {
                ((Object) null).hashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        return typedRequestBuilder;
    }

    /**
     * Shares its path with clone() and the no-argument $Stub method through autoCloneTyped.
     */
    @Override
    public success asInterface() {
        int variable = sStateCursor + 111;
        sSequence = variable % 128;
        variable %= 2;
        TypedRequestBuilder<TranscodeType> typedRequestBuilder = autoCloneTyped();
        variable = sStateCursor + 117;
        sSequence = variable % 128;
        if (variable % 2 != 0) {
            try {
                ((Object) null).hashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        return typedRequestBuilder;
    }

    /**
     * The two ints go to overrideTyped in the same order and then to the superclass's two-int
     * asInterface.
     */
    @Override
    public success asInterface(int variable, int variable2) {
        int variable3 = sStateCursor + 3;
        sSequence = variable3 % 128;
        variable3 %= 2;
        TypedRequestBuilder<TranscodeType> typedRequestBuilder = overrideTyped(variable, variable2);
        variable3 = sSequence + 19;
        sStateCursor = variable3 % 128;
        variable3 %= 2;
        return typedRequestBuilder;
    }

    /**
     * The raw Class is passed to asTypeTyped(Class<?>). Any Class object is accepted without a
     * compile-time check.
     */
    @Override
    public success asInterface(Class variable) {
        int variable2 = sStateCursor + 71;
        sSequence = variable2 % 128;
        boolean variable3 = variable2 % 2 != 0;
        TypedRequestBuilder<TranscodeType> typedRequestBuilder = asTypeTyped(variable);
        if (variable3) {
            try {
                ((Object) null).hashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        variable2 = sStateCursor + 51;
        sSequence = variable2 % 128;
        if (variable2 % 2 != 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        return typedRequestBuilder;
    }

    /**
     * setTransitionTyped declares setLayoutDirection<Bitmap>. Passing the raw parameter here is an
     * unchecked conversion, so a value with another type argument still compiles.
     */
    @Override
    public success asInterface(setLayoutDirection variable) {
        int variable2 = sStateCursor + 69;
        sSequence = variable2 % 128;
        variable2 %= 2;
        TypedRequestBuilder<TranscodeType> typedRequestBuilder = setTransitionTyped(variable);
        variable2 = sStateCursor + 55;
        sSequence = variable2 % 128;
        variable2 %= 2;
        return typedRequestBuilder;
    }

    /**
     * The boolean goes to the superclass's asInterface(boolean) through useAnimationPoolTyped.
     * b006300630063c0063c(boolean) is a separate option that goes through
     * onlyRetrieveFromCacheTyped.
     */
    @Override
    public success asInterface(boolean variable) {
        int variable2 = sStateCursor + 93;
        sSequence = variable2 % 128;
        TypedRequestBuilder<TranscodeType> typedRequestBuilder;
        if (variable2 % 2 == 0) {
            typedRequestBuilder = useAnimationPoolTyped(variable);
        } else {
            typedRequestBuilder = useAnimationPoolTyped(variable);
            try {
                int i = 67 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        variable2 = sSequence + 107;
        sStateCursor = variable2 % 128;
        variable2 %= 2;
        return typedRequestBuilder;
    }

    /**
     * An Object argument goes through tagTyped. Java picks the most specific overload, so an
     * argument whose static type is success resolves to the success overload below, not to this
     * one.
     */
    @Override
    public getRootAlpha b006300630063c0063c(Object variable) {
        int variable2 = sStateCursor + 17;
        sSequence = variable2 % 128;
        boolean variable3 = variable2 % 2 != 0;
        TypedRequestBuilder<TranscodeType> typedRequestBuilder = tagTyped(variable);
        if (variable3) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        return typedRequestBuilder;
    }

    /**
     * The success argument goes through requestOptionsTyped to the superclass's
     * b006300630063c0063c(success). onGetStatsCompleted(success) takes the same path.
     */
    @Override
    public getRootAlpha b006300630063c0063c(success variable) {
        int variable2 = sStateCursor + 37;
        sSequence = variable2 % 128;
        boolean variable3 = variable2 % 2 != 0;
        TypedRequestBuilder<TranscodeType> typedRequestBuilder = requestOptionsTyped(variable);
        if (variable3) {
            try {
                int i = 41 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        variable2 = sStateCursor + 19;
        sSequence = variable2 % 128;
        if (variable2 % 2 != 0) {
            try {
                ((Object) null).hashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        return typedRequestBuilder;
    }

    /**
     * Both exits return the result of dontAnimateTyped. Which exit runs depends only on the parity
     * of sSequence + 85.
     */
    @Override
    public success b006300630063c0063c() {
        int variable = sSequence + 85;
        sStateCursor = variable % 128;
        if (variable % 2 != 0) {
            return dontAnimateTyped();
        }
        TypedRequestBuilder<TranscodeType> typedRequestBuilder = dontAnimateTyped();
        try {
            ((Object) null).hashCode();
            return typedRequestBuilder;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * The int goes through timeoutTyped to the superclass's b006300630063c0063c(int).
     */
    @Override
    public success b006300630063c0063c(int variable) {
        int variable2 = sSequence + 69;
        sStateCursor = variable2 % 128;
        TypedRequestBuilder<TranscodeType> typedRequestBuilder;
        if (variable2 % 2 != 0) {
            typedRequestBuilder = timeoutTyped(variable);
        } else {
            typedRequestBuilder = timeoutTyped(variable);
            try {
                int i = 99 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return typedRequestBuilder;
    }

    /**
     * The raw local type and the Object parameter let any value pair with any key here. The
     * generic Y of setOptionTyped ties value type to key type only when that helper is called
     * directly.
     */
    @Override
    public success b006300630063c0063c(FragmentStateAdapter$2 variable, Object value) {
        int variable2 = sSequence + 121;
        sStateCursor = variable2 % 128;
        variable2 %= 2;
        TypedRequestBuilder typedRequestBuilder = setOptionTyped(variable, value);
        variable2 = sStateCursor + 59;
        sSequence = variable2 % 128;
        variable2 %= 2;
        return typedRequestBuilder;
    }

    /**
     * The boolean goes through onlyRetrieveFromCacheTyped to the superclass's
     * b006300630063c0063c(boolean).
     */
    @Override
    public success b006300630063c0063c(boolean variable) {
        int variable2 = sSequence + 21;
        sStateCursor = variable2 % 128;
        TypedRequestBuilder<TranscodeType> typedRequestBuilder;
        if (variable2 % 2 != 0) {
            typedRequestBuilder = onlyRetrieveFromCacheTyped(variable);
        } else {
            typedRequestBuilder = onlyRetrieveFromCacheTyped(variable);
            try {
                ((Object) null).hashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        variable2 = sStateCursor + 29;
        sSequence = variable2 % 128;
        variable2 %= 2;
        return typedRequestBuilder;
    }

    /**
     * Does not call Object.clone. It returns the builder produced by
     * super.IPackageStatsObserver$Stub() through autoCloneTyped, so the declared
     * CloneNotSupportedException is not raised by any call in this body.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        int variable = sStateCursor + 73;
        sSequence = variable % 128;
        variable %= 2;
        TypedRequestBuilder<TranscodeType> typedRequestBuilder = autoCloneTyped();
        // By this point autoCloneTyped has rewritten both counters. From the seeds, clone stores 1
        // + 73 = 74 in sSequence, and the helper computes 74 + 113 = 187, leaving sStateCursor at
        // 59. This step then stores 59 + 13 = 72 in sSequence.
        variable = sStateCursor + 13;
        sSequence = variable % 128;
        variable %= 2;
        return typedRequestBuilder;
    }

    /**
     * The no-argument onGetStatsCompleted goes through centerInsideTyped.
     */
    @Override
    public success onGetStatsCompleted() {
        int variable = sStateCursor + 55;
        sSequence = variable % 128;
        variable %= 2;
        TypedRequestBuilder<TranscodeType> typedRequestBuilder = centerInsideTyped();
        variable = sSequence + 9;
        sStateCursor = variable % 128;
        variable %= 2;
        return typedRequestBuilder;
    }

    /**
     * The setPageMarginDrawable argument goes through placeholderDrawableTyped to the superclass's
     * onGetStatsCompleted overload for that type.
     */
    @Override
    public success onGetStatsCompleted(setPageMarginDrawable variable) {
        int variable2 = sStateCursor + 99;
        sSequence = variable2 % 128;
        variable2 %= 2;
        TypedRequestBuilder<TranscodeType> typedRequestBuilder = placeholderDrawableTyped(variable);
        variable2 = sSequence + 9;
        sStateCursor = variable2 % 128;
        if (variable2 % 2 == 0) {
            try {
                int i = 78 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return typedRequestBuilder;
    }

    /**
     * This override does not call the superclass's onGetStatsCompleted(success). Through
     * requestOptionsTyped it calls super.b006300630063c0063c(success), the same work as
     * b006300630063c0063c(success) above.
     */
    @Override
    public success onGetStatsCompleted(success variable) {
        int variable2 = sSequence + 99;
        sStateCursor = variable2 % 128;
        TypedRequestBuilder<TranscodeType> typedRequestBuilder;
        if (variable2 % 2 != 0) {
            typedRequestBuilder = requestOptionsTyped(variable);
        } else {
            typedRequestBuilder = requestOptionsTyped(variable);
            try {
                int i = 14 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        variable2 = sSequence + 11;
        sStateCursor = variable2 % 128;
        if (variable2 % 2 == 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        return typedRequestBuilder;
    }

    /**
     * Like each Typed helper below, this one must use super. Calling the overridden method on this
     * would dispatch back to the override above, which calls this helper again and recurses
     * without end. The cast requires the superclass to return a TypedRequestBuilder; any other
     * object makes it throw ClassCastException.
     */
    public TypedRequestBuilder<TranscodeType> sizeMultiplierTyped(float variable) {
        int variable2 = sSequence + 105;
        sStateCursor = variable2 % 128;
        boolean variable3 = variable2 % 2 == 0;
        TypedRequestBuilder<TranscodeType> typedRequestBuilder = (TypedRequestBuilder) super.IPackageStatsObserver(variable);
        if (variable3) {
            try {
                ((Object) null).hashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        int variable4 = sSequence + 55;
        sStateCursor = variable4 % 128;
        int variable5 = variable4 % 2;
        return typedRequestBuilder;
    }

    /**
     * Calls the superclass's b006300630063c0063c(boolean), the overload that matches a boolean
     * argument.
     */
    public TypedRequestBuilder<TranscodeType> onlyRetrieveFromCacheTyped(boolean variable) {
        int variable2 = sSequence + 11;
        sStateCursor = variable2 % 128;
        variable2 %= 2;
        TypedRequestBuilder<TranscodeType> typedRequestBuilder = (TypedRequestBuilder) super.b006300630063c0063c(variable);
        int variable3 = sSequence + 103;
        sStateCursor = variable3 % 128;
        variable3 %= 2;
        return typedRequestBuilder;
    }

    /**
     * Casts the superclass result for a setBlockingExecutor argument. Both overrides that reach
     * this helper return what it returns without further change.
     */
    public TypedRequestBuilder<TranscodeType> transitionTyped(setBlockingExecutor variable) {
        int variable2 = sSequence + 65;
        sStateCursor = variable2 % 128;
        boolean variable3 = variable2 % 2 == 0;
        TypedRequestBuilder<TranscodeType> typedRequestBuilder = (TypedRequestBuilder) super.IPackageStatsObserver(variable);
        if (variable3) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        return typedRequestBuilder;
    }

    /**
     * obj records the entry parity as one of two markers before the superclass call runs. With
     * sSequence at 0, the sum is 73, which is odd, so obj becomes 92.
     */
    public TypedRequestBuilder<TranscodeType> timeoutTyped(int variable) {
        int variable2 = sSequence + 73;
        sStateCursor = variable2 % 128;
        int obj = variable2 % 2 == 0 ? 60 : 92;
        TypedRequestBuilder<TranscodeType> typedRequestBuilder = (TypedRequestBuilder) super.b006300630063c0063c(variable);
        if (obj == 60) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        variable2 = sStateCursor + 3;
        sSequence = variable2 % 128;
        if (variable2 % 2 == 0) {
            return typedRequestBuilder;
        }
        try {
            int length = ((Object[]) null).length;
            return typedRequestBuilder;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * obj is set to 98 or 49 from the parity of sSequence + 39 before
     * super.IPackageStatsObserver$Stub(Theme) runs, and it is reused after the counters are
     * updated again.
     */
    public TypedRequestBuilder<TranscodeType> applyThemeTyped(Resources.Theme variable) {
        int variable2 = sSequence + 39;
        sStateCursor = variable2 % 128;
        int obj = variable2 % 2 == 0 ? 98 : 49;
        TypedRequestBuilder<TranscodeType> typedRequestBuilder = (TypedRequestBuilder) super.IPackageStatsObserver$Stub(variable);
        if (obj != 49) {
            try {
                ((Object) null).hashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        variable2 = sStateCursor + 51;
        sSequence = variable2 % 128;
        obj = variable2 % 2 == 0 ? 98 : 59;
        if (obj != 98) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th2) {
                throw th2;
            }
        }
        return typedRequestBuilder;
    }

    /**
     * Both branches call super.asInterface(boolean) exactly once, so the boolean reaches the
     * superclass unchanged whichever branch runs.
     */
    public TypedRequestBuilder<TranscodeType> useAnimationPoolTyped(boolean variable) {
        int variable2 = sStateCursor + 79;
        sSequence = variable2 % 128;
        TypedRequestBuilder<TranscodeType> typedRequestBuilder;
        if (variable2 % 2 == 0) {
            typedRequestBuilder = (TypedRequestBuilder) super.asInterface(variable);
        } else {
            typedRequestBuilder = (TypedRequestBuilder) super.asInterface(variable);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        variable2 = sStateCursor + 7;
        sSequence = variable2 % 128;
        if (variable2 % 2 == 0) {
            return typedRequestBuilder;
        }
        try {
            ((Object) null).hashCode();
            return typedRequestBuilder;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Passes both ints to the superclass in the order received. obj is 1 when sSequence + 109 is
     * even and 0 otherwise.
     */
    public TypedRequestBuilder<TranscodeType> overrideTyped(int variable, int variable2) {
        int variable3 = sStateCursor + 69;
        sSequence = variable3 % 128;
        variable3 %= 2;
        TypedRequestBuilder<TranscodeType> typedRequestBuilder = (TypedRequestBuilder) super.asInterface(variable, variable2);
        variable3 = sSequence + 109;
        sStateCursor = variable3 % 128;
        int obj = variable3 % 2 == 0 ? 1 : 0;
        if (obj == 1) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        return typedRequestBuilder;
    }

    /**
     * This helper serves only the int overload. Boxed Integer loads use loadTyped(Integer), which
     * calls a different superclass method.
     */
    public TypedRequestBuilder<TranscodeType> placeholderTyped(int variable) {
        int variable2 = sSequence + 87;
        sStateCursor = variable2 % 128;
        boolean variable3 = variable2 % 2 == 0;
        TypedRequestBuilder<TranscodeType> typedRequestBuilder = (TypedRequestBuilder) super.IPackageStatsObserver(variable);
        if (variable3) {
            try {
                int i = 38 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        variable2 = sStateCursor + 59;
        sSequence = variable2 % 128;
        if (variable2 % 2 != 0) {
            try {
                ((Object) null).hashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        return typedRequestBuilder;
    }

    /**
     * The returned builder is the superclass result cast to this class. No other value is returned
     * on either exit.
     */
    public TypedRequestBuilder<TranscodeType> listenerTyped(setTranslateX variable) {
        int variable2 = sSequence + 119;
        sStateCursor = variable2 % 128;
        int obj = variable2 % 2 == 0 ? 89 : 25;
        TypedRequestBuilder<TranscodeType> typedRequestBuilder = (TypedRequestBuilder) super.IPackageStatsObserver(variable);
        if (obj != 89) {
            return typedRequestBuilder;
        }
        try {
            int i = 40 / 0;
            return typedRequestBuilder;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Accepts Class<?>, so any Class is passed to super.asInterface(Class). After the call,
     * variable2 is reused to hold one of two markers, 91 for an even sum and 2 for an odd one.
     */
    public TypedRequestBuilder<TranscodeType> asTypeTyped(Class<?> variable) {
        int variable2 = sSequence + 115;
        sStateCursor = variable2 % 128;
        variable2 %= 2;
        TypedRequestBuilder<TranscodeType> typedRequestBuilder = (TypedRequestBuilder) super.asInterface(variable);
        variable2 = sSequence + 47;
        sStateCursor = variable2 % 128;
        variable2 = variable2 % 2 == 0 ? 91 : 2;
        if (variable2 != 91) {
            return typedRequestBuilder;
        }
        try {
            int length = ((Object[]) null).length;
            return typedRequestBuilder;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * The parity is read from sStateCursor + 33 before the superclass call, which lets the guard
     * test the value from entry.
     */
    public TypedRequestBuilder<TranscodeType> downsampleTyped(SampleSizeStrategy variable) {
        int variable2 = sStateCursor + 33;
        sSequence = variable2 % 128;
        boolean variable3 = variable2 % 2 != 0;
        TypedRequestBuilder<TranscodeType> typedRequestBuilder = (TypedRequestBuilder) super.IPackageStatsObserver(variable);
        if (variable3) {
            try {
                int i = 65 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        variable2 = sStateCursor + 117;
        sSequence = variable2 % 128;
        if (variable2 % 2 == 0) {
            return typedRequestBuilder;
        }
        try {
            int length = ((Object[]) null).length;
            return typedRequestBuilder;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Reached from the MediaBrowserCompat$SearchResultReceiver override. It returns the
     * superclass's result narrowed to this class.
     */
    public TypedRequestBuilder<TranscodeType> copyTyped() {
        int variable = sStateCursor + 77;
        sSequence = variable % 128;
        variable %= 2;
        TypedRequestBuilder<TranscodeType> typedRequestBuilder = (TypedRequestBuilder) super.MediaBrowserCompat$SearchResultReceiver();
        variable = sSequence + 11;
        sStateCursor = variable % 128;
        if (variable % 2 != 0) {
            return typedRequestBuilder;
        }
        try {
            int length = ((Object[]) null).length;
            return typedRequestBuilder;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Both branches make the same superclass call, so the builder returned does not depend on
     * parity.
     */
    public TypedRequestBuilder<TranscodeType> centerCropTyped() {
        int variable = sSequence + 23;
        sStateCursor = variable % 128;
        TypedRequestBuilder<TranscodeType> typedRequestBuilder;
        if (variable % 2 == 0) {
            typedRequestBuilder = (TypedRequestBuilder) super.IPackageStatsObserver();
            try {
                int i = 88 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            typedRequestBuilder = (TypedRequestBuilder) super.IPackageStatsObserver();
        }
        variable = sStateCursor + 99;
        sSequence = variable % 128;
        variable %= 2;
        return typedRequestBuilder;
    }

    /**
     * obj is either null or a boxed Integer 1, and the branch tests only whether it is null. With
     * sSequence at 0, 0 + 27 = 27 is odd, so obj is 1 and the first branch runs.
     */
    public TypedRequestBuilder<TranscodeType> dontTransitionTyped() {
        int variable = sSequence + 27;
        sStateCursor = variable % 128;
        Object obj = variable % 2 == 0 ? null : 1;
        TypedRequestBuilder<TranscodeType> typedRequestBuilder;
        if (obj != null) {
            typedRequestBuilder = (TypedRequestBuilder) super.RatingCompat();
        } else {
            typedRequestBuilder = (TypedRequestBuilder) super.RatingCompat();
            try {
                ((Object) null).hashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        return typedRequestBuilder;
    }

    /**
     * Calls the superclass method with the same long name and narrows its result. No guard runs in
     * this helper.
     */
    public TypedRequestBuilder<TranscodeType> fitCenterTyped() {
        int variable = sStateCursor + 111;
        sSequence = variable % 128;
        variable %= 2;
        TypedRequestBuilder<TranscodeType> typedRequestBuilder = (TypedRequestBuilder) super.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
        variable = sSequence + 33;
        sStateCursor = variable % 128;
        variable %= 2;
        return typedRequestBuilder;
    }

    /**
     * Reached from the no-argument b006300630063c0063c override.
     */
    public TypedRequestBuilder<TranscodeType> dontAnimateTyped() {
        int variable = sStateCursor + 73;
        sSequence = variable % 128;
        variable %= 2;
        TypedRequestBuilder<TranscodeType> typedRequestBuilder = (TypedRequestBuilder) super.b006300630063c0063c();
        variable = sStateCursor + 117;
        sSequence = variable % 128;
        variable %= 2;
        return typedRequestBuilder;
    }

    /**
     * Bitmap is imported for this parameter type. The helper declares setLayoutDirection<Bitmap>,
     * while its override passes a raw value.
     */
    public TypedRequestBuilder<TranscodeType> setTransitionTyped(setLayoutDirection<Bitmap> variable) {
        int variable2 = sSequence + 23;
        sStateCursor = variable2 % 128;
        variable2 %= 2;
        TypedRequestBuilder<TranscodeType> typedRequestBuilder = (TypedRequestBuilder) super.asInterface(variable);
        variable2 = sSequence + 61;
        sStateCursor = variable2 % 128;
        Object obj = variable2 % 2 == 0 ? null : 1;
        if (obj != null) {
            return typedRequestBuilder;
        }
        try {
            ((Object) null).hashCode();
            return typedRequestBuilder;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Both exits return the superclass result. Parity only decides which branch makes the call.
     */
    public TypedRequestBuilder<TranscodeType> circleCropTyped() {
        int variable = sStateCursor + 95;
        sSequence = variable % 128;
        TypedRequestBuilder<TranscodeType> typedRequestBuilder;
        if (variable % 2 != 0) {
            typedRequestBuilder = (TypedRequestBuilder) super.MediaDescriptionCompat$1();
            try {
                ((Object) null).hashCode();
            } catch (Throwable th) {
                throw th;
            }
            return typedRequestBuilder;
        }
        typedRequestBuilder = (TypedRequestBuilder) super.MediaDescriptionCompat$1();
        return typedRequestBuilder;
    }

    /**
     * success<?> accepts any type argument. Two overrides share this helper,
     * b006300630063c0063c(success) and onGetStatsCompleted(success).
     */
    public TypedRequestBuilder<TranscodeType> requestOptionsTyped(success<?> variable) {
        int variable2 = sSequence + 81;
        sStateCursor = variable2 % 128;
        variable2 %= 2;
        TypedRequestBuilder<TranscodeType> typedRequestBuilder = (TypedRequestBuilder) super.b006300630063c0063c(variable);
        variable2 = sStateCursor + 21;
        sSequence = variable2 % 128;
        variable2 %= 2;
        return typedRequestBuilder;
    }

    /**
     * The only route to the superclass's onGetStatsCompleted(setPageMarginDrawable).
     */
    public TypedRequestBuilder<TranscodeType> placeholderDrawableTyped(setPageMarginDrawable variable) {
        int variable2 = sStateCursor + 57;
        sSequence = variable2 % 128;
        variable2 %= 2;
        TypedRequestBuilder<TranscodeType> typedRequestBuilder = (TypedRequestBuilder) super.onGetStatsCompleted(variable);
        variable2 = sStateCursor + 103;
        sSequence = variable2 % 128;
        variable2 %= 2;
        return typedRequestBuilder;
    }

    /**
     * Both branches call super.onGetStatsCompleted() once, so the result is the same whichever
     * branch runs.
     */
    public TypedRequestBuilder<TranscodeType> centerInsideTyped() {
        int variable = sSequence + 101;
        sStateCursor = variable % 128;
        TypedRequestBuilder<TranscodeType> typedRequestBuilder;
        if (variable % 2 == 0) {
            typedRequestBuilder = (TypedRequestBuilder) super.onGetStatsCompleted();
            try {
                ((Object) null).hashCode();
            } catch (Throwable th) {
                throw th;
            }
        } else {
            typedRequestBuilder = (TypedRequestBuilder) super.onGetStatsCompleted();
        }
        variable = sSequence + 123;
        sStateCursor = variable % 128;
        variable %= 2;
        return typedRequestBuilder;
    }

    /**
     * Declares ResponseDelivery<TranscodeType> and calls the $Stub overload. intoTargetTyped below
     * takes the same type but calls IPackageStatsObserver.
     */
    public TypedRequestBuilder<TranscodeType> intoTyped(ResponseDelivery<TranscodeType> variable) {
        int variable2 = sSequence + 121;
        sStateCursor = variable2 % 128;
        variable2 %= 2;
        TypedRequestBuilder<TranscodeType> typedRequestBuilder = (TypedRequestBuilder) super.IPackageStatsObserver$Stub(variable);
        variable2 = sSequence + 107;
        sStateCursor = variable2 % 128;
        variable2 %= 2;
        return typedRequestBuilder;
    }

    /**
     * The parameter is typed getRootAlpha<TranscodeType>. Code that calls this helper directly
     * gets the type-argument check that the raw override above skips.
     */
    public TypedRequestBuilder<TranscodeType> thumbnailTyped(getRootAlpha<TranscodeType> variable) {
        int variable2 = sStateCursor + 47;
        sSequence = variable2 % 128;
        variable2 %= 2;
        TypedRequestBuilder<TranscodeType> typedRequestBuilder = (TypedRequestBuilder) super.IPackageStatsObserver(variable);
        variable2 = sSequence + 103;
        sStateCursor = variable2 % 128;
        variable2 %= 2;
        return typedRequestBuilder;
    }

    /**
     * variable2 is reused as a flag, 1 for an even sum and 0 for an odd one, before the superclass
     * call. With sSequence at 0, 0 + 119 = 119 is odd, so the flag is 0.
     */
    public TypedRequestBuilder<TranscodeType> intoTargetTyped(ResponseDelivery<TranscodeType> variable) {
        int variable2 = sSequence + 119;
        sStateCursor = variable2 % 128;
        variable2 = variable2 % 2 == 0 ? 1 : 0;
        TypedRequestBuilder<TranscodeType> typedRequestBuilder = (TypedRequestBuilder) super.IPackageStatsObserver(variable);
        if (variable2 == 1) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        variable2 = sStateCursor + 57;
        sSequence = variable2 % 128;
        variable2 %= 2;
        return typedRequestBuilder;
    }

    /**
     * obj is 98 for an odd sum and 3 for an even one. From the seeds, 1 + 53 = 54 is even, so obj
     * is 3 and the first branch calls the superclass.
     */
    public TypedRequestBuilder<TranscodeType> useModelLoaderTyped(setAlpha<?, ? super TranscodeType> variable) {
        int variable2 = sStateCursor + 53;
        sSequence = variable2 % 128;
        int obj = variable2 % 2 != 0 ? 98 : 3;
        TypedRequestBuilder<TranscodeType> typedRequestBuilder;
        if (obj != 98) {
            typedRequestBuilder = (TypedRequestBuilder) super.IPackageStatsObserver(variable);
        } else {
            typedRequestBuilder = (TypedRequestBuilder) super.IPackageStatsObserver(variable);
            try {
                ((Object) null).hashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        return typedRequestBuilder;
    }

    /**
     * Hands the Object to super.b006300630063c0063c(Object). Java binds super calls at compile
     * time to this exact overload, not to the success overload.
     */
    public TypedRequestBuilder<TranscodeType> tagTyped(Object variable) {
        int variable2 = sStateCursor + 5;
        sSequence = variable2 % 128;
        variable2 %= 2;
        TypedRequestBuilder<TranscodeType> typedRequestBuilder = (TypedRequestBuilder) super.b006300630063c0063c(variable);
        variable2 = sSequence + 117;
        sStateCursor = variable2 % 128;
        variable2 %= 2;
        return typedRequestBuilder;
    }

    /**
     * Calls the superclass's String overload of IPackageStatsObserver. The counter update after
     * the call reads sStateCursor again, and this helper has not changed that counter.
     */
    public TypedRequestBuilder<TranscodeType> loadTyped(String variable) {
        int variable2 = sStateCursor + 3;
        sSequence = variable2 % 128;
        variable2 %= 2;
        TypedRequestBuilder<TranscodeType> typedRequestBuilder = (TypedRequestBuilder) super.IPackageStatsObserver(variable);
        variable2 = sStateCursor + 111;
        sSequence = variable2 % 128;
        variable2 = variable2 % 2 == 0 ? 80 : 97;
        if (variable2 != 80) {
            try {
                int i = 22 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return typedRequestBuilder;
    }

    /**
     * The only load helper that uses the $Stub family. The String and Integer loads call
     * IPackageStatsObserver instead.
     */
    public TypedRequestBuilder<TranscodeType> loadTyped(Uri variable) {
        int variable2 = sSequence + 111;
        sStateCursor = variable2 % 128;
        int obj = variable2 % 2 == 0 ? 1 : 0;
        TypedRequestBuilder<TranscodeType> typedRequestBuilder = (TypedRequestBuilder) super.IPackageStatsObserver$Stub(variable);
        if (obj == 1) {
            try {
                ((Object) null).hashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        return typedRequestBuilder;
    }

    /**
     * Calls super.IPackageStatsObserver(Integer). The argument's static type is Integer, so the
     * compiler selects that overload and not the int one.
     */
    public TypedRequestBuilder<TranscodeType> loadTyped(Integer variable) {
        int variable2 = sSequence + 51;
        sStateCursor = variable2 % 128;
        variable2 %= 2;
        TypedRequestBuilder<TranscodeType> typedRequestBuilder = (TypedRequestBuilder) super.IPackageStatsObserver(variable);
        variable2 = sStateCursor + 41;
        sSequence = variable2 % 128;
        int obj = variable2 % 2 == 0 ? 0 : 1;
        if (obj != 1) {
            return typedRequestBuilder;
        }
        try {
            ((Object) null).hashCode();
            return typedRequestBuilder;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Shared by clone(), asInterface() and the no-argument $Stub override. Any change here affects
     * all three. obj is 1 when sSequence + 113 is even.
     */
    public TypedRequestBuilder<TranscodeType> autoCloneTyped() {
        int variable = sSequence + 113;
        sStateCursor = variable % 128;
        int obj = variable % 2 == 0 ? 1 : 0;
        TypedRequestBuilder<TranscodeType> typedRequestBuilder;
        if (obj != 1) {
            typedRequestBuilder = (TypedRequestBuilder) super.IPackageStatsObserver$Stub();
        } else {
            typedRequestBuilder = (TypedRequestBuilder) super.IPackageStatsObserver$Stub();
            try {
                ((Object) null).hashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        variable = sStateCursor + 113;
        sSequence = variable % 128;
        variable %= 2;
        return typedRequestBuilder;
    }

    /**
     * Y ties the value type to the key's type argument for direct callers. The flag is 1 for an
     * even sum and 0 otherwise, and it is tested after the superclass call.
     */
    public <Y> TypedRequestBuilder<TranscodeType> setOptionTyped(FragmentStateAdapter$2<Y> variable, Y y) {
        int variable2 = sStateCursor + 99;
        sSequence = variable2 % 128;
        variable2 = variable2 % 2 == 0 ? 1 : 0;
        TypedRequestBuilder<TranscodeType> typedRequestBuilder = (TypedRequestBuilder) super.b006300630063c0063c(variable, y);
        if (variable2 != 1) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        variable2 = sStateCursor + 15;
        sSequence = variable2 % 128;
        variable2 %= 2;
        return typedRequestBuilder;
    }

    /**
     * Package-private, so builders are created only from inside package o. The four arguments go
     * to getRootAlpha unchanged and in the same order, and the counters are left as they are.
     */
    TypedRequestBuilder(Glide glide, setPathData requestManager, Class variable, Context context) {
        super(glide, requestManager, variable, context);
    }
}
