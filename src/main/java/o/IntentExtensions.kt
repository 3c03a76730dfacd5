/*
 * Extension helpers start activities from an Activity, Fragment or Context, wrapping startActivity
 * in runCatching so any thrown exception becomes a failed Result. Fragment versions first take the
 * host activity and fail with NullPointerException when it is null. Activity versions pass to
 * Context builders: one makes an ACTION_VIEW intent for a Uri, and the other makes an intent for
 * an action and lets a caller lambda configure it.
 */
package o

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment

fun Activity.viewUri(
    uri: Uri,
    packageName: String? = null,
    flags: Int = 0
): Result<Unit> {

    return this.startIntentActivity(uri, packageName, flags)
}

fun Fragment.viewUri(
    uri: Uri,
    packageName: String? = null,
    flags: Int = 0
): Result<Unit> {

    val activity = this.activity ?: return Result.failure(NullPointerException())
    return activity.viewUri(uri, packageName, flags)
}

fun Context.startIntentActivity(
    uri: Uri,
    packageName: String?,
    flags: Int
): Result<Unit> {
    return runCatching {
        val intent = Intent(Intent.ACTION_VIEW, uri).apply {
            packageName?.let { setPackage(it) }
            // A flags value of zero adds nothing, so the intent keeps its default flags.
            if (flags != 0) addFlags(flags)
        }
        startActivity(intent)
    }
}

fun Activity.launch(
    action: String,
    initIntent: Intent.() -> Unit
): Result<Unit> = startActivityViaIntent(action, initIntent)

fun Fragment.launch(
    action: String,
    initIntent: Intent.() -> Unit = DefaultIntentHandler
): Result<Unit> {
    val activity = this.activity ?: return Result.failure(NullPointerException())
    return activity.launch(action, initIntent)
}

fun Context.startActivityViaIntent(
    action: String,
    initIntent: Intent.() -> Unit
): Result<Unit> {
    return runCatching {
        val intent = Intent(action).apply(initIntent)
        startActivity(intent)
    }
}
