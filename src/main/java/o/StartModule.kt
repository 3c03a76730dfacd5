package o

import android.content.Context
import android.content.Intent
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * What the start path (splash, welcome, onboarding) looks up that no module file in the build
 * declares: the main screen's launcher under the name Welcome and onboarding resolve, and the
 * transition log the splash injects (made by ClientBuilder, as the API clients' is).
 */
val startModule = module {
    // Named, not referenced: the main screen is built by the shell part.
    factory<(Context) -> Unit>(named("FUNC_LAUNCH_MAIN_ACTIVITY")) {
        { context: Context ->
            context.startActivity(
                Intent().setClassName(context, "com.jaldara.emea.main.MainActivity").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
        }
    }
    factory { ClientBuilder().newTransitionTypes() }
}
