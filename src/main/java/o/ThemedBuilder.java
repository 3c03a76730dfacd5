/*
 * Specializes the options builder so that its chaining methods hand back a ThemedBuilder: each
 * public override forwards to a matching public helper, which calls the parent implementation and
 * casts the returned BaseOptions to ThemedBuilder. Around each forwarded call, two static counters
 * shared by all instances are advanced by odd constants and reduced modulo 128, and in many
 * methods the parity of a sum selects a branch. clone() reuses the copy helper and mergeWith goes
 * through a merge helper. Three methods rethrow undeclared throwables through a generic helper.
 */
package o;

import android.content.res.Resources;
import android.graphics.Bitmap;

/**
 * Every helper casts what the parent method returns, so each parent method used here has to return
 * a ThemedBuilder, such as this instance; any other BaseOptions makes the cast throw
 * ClassCastException.
 */
public final class ThemedBuilder extends OptionsBuilder implements Cloneable {
    // Counters that drive the branch selection in every method below.
    private static int primaryState = 1;
    /**
     * Left at its default of 0, so if applyDefaults is the first call made, its entry sum is 0 +
     * 71 = 71.
     */
    private static int secondaryState;

    @Override
    public BaseOptions applyDefaults() {
        // Trace from the starting counters 1 and 0: entry is 71, so primaryState becomes 71; the
        // helper then sets primaryState to 55 and secondaryState to 12, and the exit sum 12 + 61 =
        // 73 leaves primaryState at 73.
        int entry = secondaryState + 71;
        primaryState = entry % 128;
        int parity = entry % 2;
        ThemedBuilder result = themedApplyDefaults();
        try {
            int exit = secondaryState + 61;
            primaryState = exit % 128;
            int exitParity = exit % 2;
            return result;
        } catch (Exception e) {
            // Catching and rethrowing hands the same exception object to the caller, so behaviour
            // matches having no try block.
            throw e;
        }
    }

    @Override
    public BaseOptions withScale(float scale) {
        try {
            // Here the entry step reads primaryState and writes secondaryState; from primaryState
            // 73 the sum is 120, the helper turns it into primaryState 37, and the exit sum 37 +
            // 31 leaves secondaryState at 68.
            int entry = primaryState + 47;
            secondaryState = entry % 128;
            int parity = entry % 2;
        } catch (Exception e) {
            throw e;
        }
        ThemedBuilder result = themedWithScale(scale);
        int exit = primaryState + 31;
        secondaryState = exit % 128;
        int exitParity = exit % 2;
        return result;
    }

    @Override
    public BaseOptions withLevel(int level) {
        int entry = primaryState + 73;
        secondaryState = entry % 128;
        int parity = entry % 2;
        ThemedBuilder result;
        int current;
        try {
            result = themedWithLevel(level);
            // Read only after the helper returns, so the exit sum builds on the secondaryState the
            // helper wrote on its entry.
            current = secondaryState;
        } catch (Exception e) {
            throw e;
        }
        // Modulo 128 wraps the sum: if current is 25, exit is 128 and primaryState becomes 0.
        int exit = current + 103;
        int exitState = exit % 128;
        try {
            primaryState = exitState;
        } catch (Exception e) {
            throw e;
        }
        // An even exit maps to 96, which differs from 17 and enters the block; an odd exit maps to
        // 17 and skips to the final return.
        if ((exit % 2 == 0 ? 96 : 17) != 17) {
            try {
                int length = ((Object[]) null).length;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    @Override
    public BaseOptions withCacheStrategy(CacheStrategy strategy) {
        // From secondaryState 0: entry 97 sets primaryState to 97, the helper moves secondaryState
        // to 70 and then 36, and the exit sum 97 + 93 = 190 leaves secondaryState at 62.
        int entry = secondaryState + 97;
        primaryState = entry % 128;
        int parity = entry % 2;
        ThemedBuilder result = themedWithCacheStrategy(strategy);
        int current;
        try {
            // primaryState still holds the entry value here, because the helper writes only
            // secondaryState.
            current = primaryState;
        } catch (Exception e) {
            throw e;
        }
        int exit = current + 93;
        int exitState = exit % 128;
        try {
            secondaryState = exitState;
            int exitParity = exit % 2;
            return result;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public BaseOptions withPriority(Priority priority) {
        int entry = secondaryState + 87;
        primaryState = entry % 128;
        int parity = entry % 2;
        ThemedBuilder result = themedWithPriority(priority);
        // The helper writes only secondaryState, so this sum builds on the entry value: from
        // secondaryState 0, entry is 87, exit is 198 and secondaryState ends at 70.
        int exit = primaryState + 111;
        secondaryState = exit % 128;
        int exitParity = exit % 2;
        return result;
    }

    @Override
    public BaseOptions withSignature(SignatureKey key) {
        int entry = primaryState + 87;
        secondaryState = entry % 128;
        int parity = entry % 2;
        ThemedBuilder result;
        try {
            result = themedWithSignature(key);
        } catch (Exception e) {
            throw e;
        }
        // secondaryState still holds this method's entry value, since the helper writes only
        // primaryState; from primaryState 1 the entry is 88, the exit is 209 and primaryState ends
        // at 81.
        int exit = secondaryState + 121;
        primaryState = exit % 128;
        int exitParity = exit % 2;
        return result;
    }

    @Override
    public BaseOptions withTheme(Resources.Theme theme) {
        int entry = secondaryState + 125;
        primaryState = entry % 128;
        ThemedBuilder result;
        // An odd entry maps to 30 and takes the first branch, an even one maps to 65 and takes the
        // second; both call the same helper with the same theme.
        if ((entry % 2 == 0 ? 65 : 30) != 65) {
            result = themedWithTheme(theme);
        } else {
            result = themedWithTheme(theme);
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        // From secondaryState 0: entry 125 is odd, the helper sets secondaryState to 94 and
        // primaryState to 77, and this exit sum 94 + 51 = 145 leaves primaryState at 17.
        int exit = secondaryState + 51;
        primaryState = exit % 128;
        int exitParity = exit % 2;
        return result;
    }

    @Override
    public BaseOptions skipCache() {
        // The outer try catches every Throwable, including those the inner blocks rethrow as
        // Throwable, and passes it to sneakyThrow so the method needs no throws clause.
        try {
            int entry = primaryState + 45;
            secondaryState = entry % 128;
            ThemedBuilder result;
            Exception e;
            // An odd entry maps to 0 and takes the first branch; an even entry maps to 1 and takes
            // the else branch. Both obtain the result from themedSkipCache.
            if ((entry % 2 != 0 ? 0 : 1) != 1) {
                result = themedSkipCache();
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable ex) {
                    throw ex;
                }
            } else {
                try {
                    result = themedSkipCache();
                } catch (Exception ex) {
                    e = ex;
                    throw e;
                }
            }
            int marker;
            try {
                // The helper writes secondaryState twice from primaryState, so this sum sees its
                // last write: from primaryState 1 the helper leaves 22, and 22 + 117 = 139 sets
                // primaryState to 11.
                int exit = secondaryState + 117;
                primaryState = exit % 128;
                marker = exit % 2 == 0 ? 9 : 55;
            } catch (Exception ex) {
                e = ex;
                throw e;
            }
            // An odd exit gives marker 55 and returns here, as 139 does in the trace above; an
            // even exit gives 9 and continues into the following block.
            if (marker != 9) {
                return result;
            }
            try {
                int trap = 17 / 0;
                return result;
            } catch (Throwable ex) {
                throw ex;
            }
        } catch (Throwable undeclared) {
            // The original throwable is rethrown as is, so callers receive its own type even when
            // it is checked.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public BaseOptions noAnimation() {
        int current;
        try {
            current = secondaryState;
        } catch (Exception e) {
            throw e;
        }
        // Neither this method nor themedNoAnimation writes secondaryState, so every sum in both
        // starts from the same value.
        int entry = current + 45;
        int entryState = entry % 128;
        try {
            primaryState = entryState;
        } catch (Exception e) {
            throw e;
        }
        ThemedBuilder result;
        // An odd entry maps to 11 and takes the first branch; an even entry maps to 92 and takes
        // the second.
        if ((entry % 2 == 0 ? 92 : 11) != 92) {
            result = themedNoAnimation();
        } else {
            result = themedNoAnimation();
            try {
                int trap = 93 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        // From secondaryState 0 the sums are 45 here, 15 and 69 in the helper, and 111 now, so
        // primaryState ends at 111.
        int exit = secondaryState + 111;
        primaryState = exit % 128;
        int exitParity = exit % 2;
        return result;
    }

    @Override
    public BaseOptions scaleToFit() {
        int entry = secondaryState + 17;
        primaryState = entry % 128;
        ThemedBuilder result;
        // Unlike most overrides, no counter step follows the helper call. An odd entry maps to 0
        // and takes the first branch; an even entry maps to 1 and takes the second, where the
        // helper call sits inside a rethrowing try.
        if ((entry % 2 == 0 ? 1 : 0) != 1) {
            result = themedScaleToFit();
        } else {
            try {
                result = themedScaleToFit();
            } catch (Exception e) {
                throw e;
            }
            try {
                int trap = 21 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    @Override
    public BaseOptions cropToCenter() {
        int entry = primaryState + 65;
        secondaryState = entry % 128;
        int parity = entry % 2;
        ThemedBuilder result = themedCropToCenter();
        try {
            // From primaryState 1: entry 66 sets secondaryState, the helper writes 60 and then 102
            // into it, and 102 + 111 = 213 leaves primaryState at 85.
            int exit = secondaryState + 111;
            primaryState = exit % 128;
            int exitParity = exit % 2;
            return result;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public BaseOptions copy() {
        int current;
        try {
            current = secondaryState;
        } catch (Exception e) {
            throw e;
        }
        int entry = current + 11;
        int entryState = entry % 128;
        try {
            primaryState = entryState;
            int parity = entry % 2;
        } catch (Exception e) {
            throw e;
        }
        // clone() calls the same helper, so both give the parent's copy() result typed as
        // ThemedBuilder.
        ThemedBuilder result = themedCopy();
        // From secondaryState 0: entry 11, the helper sets primaryState to 17 and secondaryState
        // to 34, and 34 + 65 = 99 leaves primaryState at 99.
        int exit = secondaryState + 65;
        primaryState = exit % 128;
        int exitParity = exit % 2;
        return result;
    }

    @Override
    public BaseOptions withRange(int start, int end) {
        int entry = secondaryState + 41;
        primaryState = entry % 128;
        int parity = entry % 2;
        // start and end go to the parent unchanged; this class checks neither.
        ThemedBuilder result = withRangeInternal(start, end);
        // withRangeInternal writes only secondaryState, so primaryState still holds the entry sum
        // here.
        int exit = primaryState + 1;
        secondaryState = exit % 128;
        // An odd exit maps to 83 and enters the block; an even exit maps to 69 and returns at the
        // end.
        if ((exit % 2 != 0 ? 83 : 69) != 69) {
            try {
                int trap = 66 / 0;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    @Override
    public BaseOptions withResourceClass(Class resourceClass) {
        int marker;
        try {
            int entry = secondaryState + 43;
            primaryState = entry % 128;
            // marker is fixed from the entry sum before the helper runs and tested only after it
            // returns, so the helper's counter writes do not change the choice: an even sum gives
            // 85 and enters the block, an odd sum gives 19 and skips it.
            marker = entry % 2 == 0 ? 85 : 19;
        } catch (Exception e) {
            throw e;
        }
        ThemedBuilder result = themedWithResourceClass(resourceClass);
        if (marker != 19) {
            try {
                int trap = 15 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        // Neither this method nor its helper writes secondaryState, so this sum uses the same base
        // as both entry sums.
        int exit = secondaryState + 39;
        primaryState = exit % 128;
        int exitParity = exit % 2;
        return result;
    }

    @Override
    public BaseOptions withTransform(Transform transform) {
        int entry = secondaryState + 107;
        primaryState = entry % 128;
        int parity = entry % 2;
        ThemedBuilder result = themedWithTransform(transform);
        // From secondaryState 0: entry 107 sets primaryState, the helper leaves secondaryState at
        // 60, and 107 + 59 = 166 sets it to 38, an even value that skips the block.
        int exit = primaryState + 59;
        secondaryState = exit % 128;
        if ((exit % 2 != 0 ? 1 : 0) != 0) {
            try {
                ((Object) null).hashCode();
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    @Override
    public BaseOptions withCacheOnly(boolean enabled) {
        int entry = secondaryState + 77;
        primaryState = entry % 128;
        int parity = entry % 2;
        // fallback stays 0, so exitMarker is 1 for an odd exit sum and 0 for an even one.
        int fallback = 0;
        // An even entry gives marker 1, and the block after the helper call runs only then; from
        // secondaryState 0 the entry is 77, so marker is 0.
        int marker = parity == 0 ? 1 : 0;
        ThemedBuilder result = themedWithCacheOnly(enabled);
        if (marker == 1) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int exitMarker;
        try {
            // The helper sets primaryState from secondaryState + 97, so from secondaryState 0 this
            // sum is 97 + 71 = 168, giving secondaryState 40 and exitMarker 0.
            int exit = primaryState + 71;
            secondaryState = exit % 128;
            exitMarker = exit % 2 != 0 ? 1 : fallback;
        } catch (Exception e) {
            throw e;
        }
        if (exitMarker != 0) {
            try {
                int length = ((Object[]) null).length;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    @Override
    public BaseOptions finish() {
        int marker;
        try {
            int entry = secondaryState + 23;
            primaryState = entry % 128;
            // An even entry gives 16 and takes the first branch; an odd entry gives 64 and takes
            // the else branch, where the helper call sits in a rethrowing try.
            marker = entry % 2 == 0 ? 16 : 64;
        } catch (Exception e) {
            throw e;
        }
        ThemedBuilder result;
        if (marker != 64) {
            result = themedFinish();
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            try {
                result = themedFinish();
            } catch (Exception e) {
                throw e;
            }
        }
        // From secondaryState 0: entry 23, the helper sets primaryState to 117 and secondaryState
        // to 68, and 117 + 21 = 138 leaves secondaryState at 10.
        int exit = primaryState + 21;
        secondaryState = exit % 128;
        int exitParity = exit % 2;
        return result;
    }

    @Override
    public BaseOptions withSize(int size) {
        int entry = primaryState + 61;
        secondaryState = entry % 128;
        int parity = entry % 2;
        ThemedBuilder result = themedWithSize(size);
        // From primaryState 1: entry 62, the helper overwrites secondaryState with 102, and 102 +
        // 59 = 161 sets primaryState to 33; the odd sum maps to 1 and skips the block.
        int exit = secondaryState + 59;
        primaryState = exit % 128;
        if ((exit % 2 == 0 ? 0 : 1) != 1) {
            try {
                int trap = 27 / 0;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    @Override
    public BaseOptions withPayload(Option option, Object value) {
        int entry = secondaryState + 75;
        primaryState = entry % 128;
        int parity = entry % 2;
        ThemedBuilder result = themedWithPayload(option, value);
        // From secondaryState 0: entry 75, the helper sets secondaryState to 20, and 75 + 1 = 76
        // overwrites it, since the helper does not touch primaryState.
        int exit = primaryState + 1;
        secondaryState = exit % 128;
        int exitParity = exit % 2;
        return result;
    }

    @Override
    public BaseOptions withLockEnabled(boolean enabled) {
        int entry = secondaryState + 77;
        primaryState = entry % 128;
        int parity = entry % 2;
        ThemedBuilder result = themedWithLockEnabled(enabled);
        int marker;
        try {
            // Neither this method nor its helper writes secondaryState, so the entry, helper and
            // exit sums share one base: from 0 they are 77, 55 and 43.
            int exit = secondaryState + 43;
            primaryState = exit % 128;
            // An odd exit gives 89 and returns at the end; an even exit gives 53 and enters the
            // block.
            marker = exit % 2 == 0 ? 53 : 89;
        } catch (Exception e) {
            throw e;
        }
        if (marker != 89) {
            try {
                ((Object) null).hashCode();
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone is never called here; the copy comes from themedCopy, the same path copy()
        // uses.
        int entry = secondaryState + 71;
        primaryState = entry % 128;
        int parity = entry % 2;
        ThemedBuilder result = themedCopy();
        // From secondaryState 0: entry 71, the helper sets primaryState to 17 and secondaryState
        // to 34, and 17 + 15 = 32 overwrites secondaryState.
        int exit = primaryState + 15;
        secondaryState = exit % 128;
        int exitParity = exit % 2;
        return result;
    }

    @Override
    public BaseOptions lockOptions() {
        int marker;
        try {
            int entry = primaryState + 107;
            secondaryState = entry % 128;
            // An odd entry gives 57 and takes the else branch; an even entry gives 46 and takes
            // the first.
            marker = entry % 2 != 0 ? 57 : 46;
        } catch (Exception e) {
            throw e;
        }
        ThemedBuilder result;
        if (marker != 57) {
            result = themedLockOptions();
        } else {
            result = themedLockOptions();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        // From primaryState 1: entry 108, the helper sets primaryState to 93, and 108 + 101 = 209
        // sets it to 81; the odd sum returns at once.
        int exit = secondaryState + 101;
        primaryState = exit % 128;
        if ((exit % 2 == 0 ? 0 : 1) != 0) {
            return result;
        }
        try {
            int length = ((Object[]) null).length;
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public BaseOptions withDecodeMode(DecodeMode mode) {
        int entry = secondaryState + 103;
        primaryState = entry % 128;
        ThemedBuilder result;
        // No exit step follows, so the helper's own exit sum decides primaryState. From
        // secondaryState 0 the entry 103 is odd and takes the first branch, the helper sets
        // secondaryState to 38, and primaryState ends at 77.
        if ((entry % 2 == 0 ? 15 : 71) != 15) {
            try {
                result = themedWithDecodeMode(mode);
            } catch (Exception e) {
                throw e;
            }
        } else {
            result = themedWithDecodeMode(mode);
            try {
                int trap = 74 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    @Override
    public BaseOptions mergeWith(BaseOptions options) {
        int entry = secondaryState + 51;
        primaryState = entry % 128;
        int parity = entry % 2;
        ThemedBuilder result;
        try {
            result = withWildSuccess(options);
        } catch (Exception e) {
            throw e;
        }
        // From secondaryState 0: entry 51, the helper sets primaryState to 65, and 65 + 11 = 76
        // becomes secondaryState.
        int exit = primaryState + 11;
        secondaryState = exit % 128;
        int exitParity = exit % 2;
        return result;
    }

    /**
     * Public, so callers get the ThemedBuilder type without casting; the withScale override
     * returns this same result typed as BaseOptions.
     */
    public ThemedBuilder themedWithScale(float scale) {
        int entry = secondaryState + 45;
        primaryState = entry % 128;
        int marker = entry % 2 == 0 ? 53 : 69;
        ThemedBuilder result = (ThemedBuilder) super.withScale(scale);
        if (marker != 69) {
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    public ThemedBuilder themedWithLockEnabled(boolean enabled) {
        int entry = secondaryState + 55;
        primaryState = entry % 128;
        int marker = entry % 2 == 0 ? 1 : 0;
        // The parent call happens before the branch, so both paths cast the same options object.
        BaseOptions options = super.withLockEnabled(enabled);
        ThemedBuilder result;
        if (marker != 0) {
            try {
                result = (ThemedBuilder) options;
            } catch (Exception e) {
                throw e;
            }
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            result = (ThemedBuilder) options;
        }
        return result;
    }

    public ThemedBuilder themedWithCacheStrategy(CacheStrategy strategy) {
        int entry = primaryState + 101;
        secondaryState = entry % 128;
        int parity = entry % 2;
        ThemedBuilder result = (ThemedBuilder) super.withCacheStrategy(strategy);
        int exit = primaryState + 67;
        secondaryState = exit % 128;
        int exitParity = exit % 2;
        return result;
    }

    public ThemedBuilder themedWithPriority(Priority priority) {
        int entry = primaryState + 29;
        secondaryState = entry % 128;
        int parity = entry % 2;
        ThemedBuilder result = (ThemedBuilder) super.withPriority(priority);
        int exit = primaryState + 101;
        secondaryState = exit % 128;
        // An odd exit maps to 16 and returns directly; an even exit maps to 52 and runs the block
        // below.
        if ((exit % 2 != 0 ? 16 : 52) != 16) {
            return result;
        }
        try {
            ((Object) null).hashCode();
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    public ThemedBuilder themedWithLevel(int level) {
        int entry = primaryState + 65;
        secondaryState = entry % 128;
        int marker = entry % 2 != 0 ? 93 : 6;
        BaseOptions options = super.withLevel(level);
        ThemedBuilder result;
        // The labelled block lets the marker-6 path, from an even entry, leave right after its
        // cast; an odd entry gives 93 and continues past the cast.
        cast: {
            try {
                if (marker == 6) {
                    result = (ThemedBuilder) options;
                    break cast;
                }
                result = (ThemedBuilder) options;
            } catch (Exception e) {
                throw e;
            }
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int exit = secondaryState + 33;
        primaryState = exit % 128;
        int exitParity = exit % 2;
        return result;
    }

    public ThemedBuilder themedWithSize(int size) {
        // Wrapped like skipCache: any Throwable escaping the inner blocks is rethrown through
        // sneakyThrow.
        try {
            int current;
            Exception e;
            try {
                current = primaryState;
            } catch (Exception ex) {
                e = ex;
                throw e;
            }
            int entry = current + 101;
            int entryState = entry % 128;
            try {
                secondaryState = entryState;
            } catch (Exception ex) {
                e = ex;
                throw e;
            }
            ThemedBuilder result;
            // An even entry maps to 0 and takes the one-line cast; an odd entry maps to 1 and
            // casts inside a rethrowing try.
            if ((entry % 2 != 0 ? 1 : 0) != 1) {
                result = (ThemedBuilder) super.withSize(size);
            } else {
                BaseOptions options = super.withSize(size);
                try {
                    result = (ThemedBuilder) options;
                } catch (Exception ex) {
                    throw ex;
                }
                try {
                    ((Object) null).hashCode();
                } catch (Throwable ex) {
                    throw ex;
                }
            }
            return result;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public ThemedBuilder themedWithTheme(Resources.Theme theme) {
        int entry = primaryState + 97;
        secondaryState = entry % 128;
        int parity = entry % 2;
        ThemedBuilder result = (ThemedBuilder) super.withTheme(theme);
        int marker;
        try {
            int exit = secondaryState + 111;
            primaryState = exit % 128;
            // An odd exit gives 82 and returns at the end; an even exit gives 26 and enters the
            // block.
            marker = exit % 2 == 0 ? 26 : 82;
        } catch (Exception e) {
            throw e;
        }
        if (marker != 82) {
            try {
                ((Object) null).hashCode();
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    public ThemedBuilder themedWithCacheOnly(boolean enabled) {
        int entry = secondaryState + 97;
        primaryState = entry % 128;
        // An even entry gives 76, which enters the block after the parent call; an odd entry gives
        // 14 and returns at once.
        int marker = entry % 2 == 0 ? 76 : 14;
        ThemedBuilder result = (ThemedBuilder) super.withCacheOnly(enabled);
        if (marker != 14) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    public ThemedBuilder withRangeInternal(int start, int end) {
        int entry = primaryState + 23;
        secondaryState = entry % 128;
        // An odd entry gives 0 and enters the block after the parent call; an even entry gives 1
        // and returns.
        int marker = entry % 2 != 0 ? 0 : 1;
        ThemedBuilder result = (ThemedBuilder) super.withRange(start, end);
        if (marker == 0) {
            try {
                int trap = 92 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    public ThemedBuilder themedWithDecodeMode(DecodeMode mode) {
        int entry = primaryState + 63;
        secondaryState = entry % 128;
        // An odd entry gives 1 and casts inside a try followed by the block; an even entry gives 0
        // and casts directly.
        int marker = entry % 2 != 0 ? 1 : 0;
        BaseOptions options = super.withDecodeMode(mode);
        ThemedBuilder result;
        if (marker != 0) {
            try {
                result = (ThemedBuilder) options;
            } catch (Exception e) {
                throw e;
            }
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            result = (ThemedBuilder) options;
        }
        int exit = secondaryState + 39;
        primaryState = exit % 128;
        int exitParity = exit % 2;
        return result;
    }

    public ThemedBuilder themedCopy() {
        int entry = secondaryState + 17;
        primaryState = entry % 128;
        int parity = entry % 2;
        ThemedBuilder result = (ThemedBuilder) super.copy();
        int exit = primaryState + 17;
        secondaryState = exit % 128;
        // An even exit maps to 32 and returns; an odd exit maps to 73 and enters the block below.
        if ((exit % 2 != 0 ? 73 : 32) != 73) {
            return result;
        }
        try {
            ((Object) null).hashCode();
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The type parameter Y ties value to option, so a caller using this helper directly gets a
     * compile-time match that the raw withPayload override does not enforce.
     */
    public <Y> ThemedBuilder themedWithPayload(Option<Y> option, Y value) {
        int entry = primaryState + 73;
        secondaryState = entry % 128;
        ThemedBuilder result;
        // An odd entry maps to 95 and takes the first branch; an even entry maps to 58 and takes
        // the else.
        if ((entry % 2 != 0 ? 95 : 58) != 58) {
            result = (ThemedBuilder) super.withPayload(option, value);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            result = (ThemedBuilder) super.withPayload(option, value);
        }
        return result;
    }

    public ThemedBuilder themedWithResourceClass(Class<?> resourceClass) {
        int entry = secondaryState + 17;
        primaryState = entry % 128;
        int parity = entry % 2;
        ThemedBuilder result = (ThemedBuilder) super.withResourceClass(resourceClass);
        int exit = secondaryState + 35;
        primaryState = exit % 128;
        // Both counter steps write primaryState from secondaryState; an even exit sum maps to 1
        // and enters the block, an odd one returns at the end.
        if ((exit % 2 == 0 ? 1 : 0) != 0) {
            try {
                ((Object) null).hashCode();
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    public ThemedBuilder themedWithSignature(SignatureKey key) {
        int entry = secondaryState + 67;
        primaryState = entry % 128;
        // An even entry gives marker 1 and runs the first block after the parent call; only an
        // even exit runs the second block.
        int marker = entry % 2 == 0 ? 1 : 0;
        ThemedBuilder result = (ThemedBuilder) super.withSignature(key);
        if (marker == 1) {
            try {
                int trap = 81 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int exit = secondaryState + 101;
        primaryState = exit % 128;
        if ((exit % 2 == 0 ? 0 : 1) != 1) {
            try {
                int trap = 35 / 0;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    public ThemedBuilder themedSkipCache() {
        int entry = primaryState + 103;
        secondaryState = entry % 128;
        int parity = entry % 2;
        ThemedBuilder result = (ThemedBuilder) super.skipCache();
        // Both steps read primaryState and write secondaryState, so this write replaces the entry
        // write.
        int exit = primaryState + 21;
        secondaryState = exit % 128;
        int exitParity = exit % 2;
        return result;
    }

    public ThemedBuilder themedApplyDefaults() {
        int marker;
        try {
            int entry = secondaryState + 55;
            primaryState = entry % 128;
            // An odd entry gives 79 and takes the first branch; an even one gives 72 and takes the
            // second.
            marker = entry % 2 == 0 ? 72 : 79;
        } catch (Exception e) {
            throw e;
        }
        ThemedBuilder result;
        if (marker != 72) {
            result = (ThemedBuilder) super.applyDefaults();
        } else {
            result = (ThemedBuilder) super.applyDefaults();
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int exit = primaryState + 85;
        secondaryState = exit % 128;
        int exitParity = exit % 2;
        return result;
    }

    public ThemedBuilder themedCropToCenter() {
        int entry = primaryState + 59;
        secondaryState = entry % 128;
        int parity = entry % 2;
        ThemedBuilder result = (ThemedBuilder) super.cropToCenter();
        int exit = primaryState + 101;
        secondaryState = exit % 128;
        // An odd exit maps to 0 and enters the block; an even exit maps to 1 and returns at the
        // end.
        if ((exit % 2 != 0 ? 0 : 1) != 1) {
            try {
                int length = ((Object[]) null).length;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    public ThemedBuilder themedNoAnimation() {
        int current;
        try {
            current = secondaryState;
        } catch (Exception e) {
            throw e;
        }
        int entry = current + 15;
        int entryState = entry % 128;
        try {
            primaryState = entryState;
            int parity = entry % 2;
        } catch (Exception e) {
            throw e;
        }
        ThemedBuilder result = (ThemedBuilder) super.noAnimation();
        int exit = secondaryState + 69;
        primaryState = exit % 128;
        // An even exit maps to 75 and enters the block; an odd exit maps to 48 and returns at the
        // end.
        if ((exit % 2 == 0 ? 75 : 48) != 48) {
            try {
                ((Object) null).hashCode();
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    public ThemedBuilder themedFinish() {
        int entry = secondaryState + 117;
        primaryState = entry % 128;
        int parity = entry % 2;
        ThemedBuilder result = (ThemedBuilder) super.finish();
        // primaryState still holds this helper's entry sum, so the exit adds 79 to it.
        int exit = primaryState + 79;
        secondaryState = exit % 128;
        int exitParity = exit % 2;
        return result;
    }

    public ThemedBuilder themedWithTransform(Transform<Bitmap> transform) {
        // Wrapped in a Throwable catch that rethrows through sneakyThrow, as in skipCache and
        // themedWithSize.
        try {
            int marker;
            Exception e;
            try {
                int entry = primaryState + 5;
                secondaryState = entry % 128;
                // An odd entry gives 0 and runs the block after the parent call; an even entry
                // gives 1 and skips it.
                marker = entry % 2 != 0 ? 0 : 1;
            } catch (Exception ex) {
                e = ex;
                throw e;
            }
            ThemedBuilder result = (ThemedBuilder) super.withTransform(transform);
            if (marker != 1) {
                try {
                    ((Object) null).hashCode();
                } catch (Throwable ex) {
                    throw ex;
                }
            }
            try {
                int exit = primaryState + 81;
                secondaryState = exit % 128;
                // An even exit maps to 37 and returns; an odd exit maps to 38 and continues to the
                // block below.
                if ((exit % 2 != 0 ? 38 : 37) == 37) {
                    return result;
                }
            } catch (Exception ex) {
                e = ex;
                throw e;
            }
            try {
                int length = ((Object[]) null).length;
                return result;
            } catch (Throwable ex) {
                throw ex;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Delegates merging to the parent's mergeWith and casts the result; options is passed through
     * without any check here.
     */
    public ThemedBuilder withWildSuccess(BaseOptions<?> options) {
        int entry = secondaryState + 65;
        primaryState = entry % 128;
        ThemedBuilder result;
        // An odd entry maps to 0 and casts inside a try; an even entry maps to 1 and takes the
        // second branch.
        if ((entry % 2 == 0 ? 1 : 0) != 1) {
            BaseOptions merged = super.mergeWith(options);
            try {
                result = (ThemedBuilder) merged;
            } catch (Exception e) {
                throw e;
            }
        } else {
            result = (ThemedBuilder) super.mergeWith(options);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    public ThemedBuilder themedScaleToFit() {
        int entry = primaryState + 99;
        secondaryState = entry % 128;
        ThemedBuilder result;
        // An odd entry maps to 0 and takes the first branch; an even entry maps to 1 and takes the
        // else branch.
        if ((entry % 2 != 0 ? 0 : 1) != 1) {
            result = (ThemedBuilder) super.scaleToFit();
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            result = (ThemedBuilder) super.scaleToFit();
        }
        return result;
    }

    public ThemedBuilder themedLockOptions() {
        int entry = secondaryState + 113;
        primaryState = entry % 128;
        ThemedBuilder result;
        // An odd entry maps to 0 and takes the first branch; an even entry maps to 1 and takes the
        // second.
        if ((entry % 2 == 0 ? 1 : 0) != 1) {
            result = (ThemedBuilder) super.lockOptions();
        } else {
            result = (ThemedBuilder) super.lockOptions();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast cannot fail and the throwable leaves unchanged. The declared
        // RuntimeException result is never produced; it only lets callers write throw
        // sneakyThrow(x) so the compiler treats that path as ending.
        throw (T) thrown;
    }
}
