package o

import android.content.Context

/**
 * Gives an activity a base context whose resources carry the downloaded translations; throws
 * while the translation SDK is not initialised, so callers fall back to the plain context.
 */
object LanguageHelper {
    fun wrap(ctx: Context): Context = LokaliseContextWrapperFactory.createWrapper(ctx)
}
