/*
 * Three extension functions, one each on EventGroup.Source.Provider, EventFamily.Source.Factory
 * and EventKind.Source.Factory, look up a source by affiliate and turn an unknown affiliate into
 * null instead of an exception. Each catches only NoSuchElementException, logs it at ERROR in the
 * USER category naming the affiliate, and returns null; other exceptions still propagate.
 */
@file:JvmName("EventSources")

package app

import java.util.Locale
import java.util.NoSuchElementException

fun EventGroup.Source.Provider.groupSourceOrNull(affiliate: String, loggger: EventLogger): EventGroup.Source? {
  try {
    return create(affiliate)
  } catch (exception: NoSuchElementException) {
    // The message is a lambda, formatted only if the logger invokes it.
    loggger.log(
        EventLogger.Level.ERROR,
        EventLogger.Category.USER,
        messageSupplier = {
          "You are using an unknown source %s for your events".format(Locale.US, affiliate)
        },
        throwable = exception
    )
    return null
  }
}

fun EventFamily.Source.Factory.familySourceOrNull(affiliate: String, loggger: EventLogger): EventFamily.Source? {
  try {
    return fromSource(affiliate)
  } catch (exception: NoSuchElementException) {
    loggger.log(
        EventLogger.Level.ERROR,
        EventLogger.Category.USER,
        messageSupplier = {
          "You are using an unknown source %s for your events".format(Locale.US, affiliate)
        },
        throwable = exception
    )
    return null
  }
}

fun EventKind.Source.Factory.kindSourceOrNull(affiliate: String, loggger: EventLogger): EventKind.Source? {
  try {
    return fromSource(affiliate)
  } catch (exception: NoSuchElementException) {
    loggger.log(
        EventLogger.Level.ERROR,
        EventLogger.Category.USER,
        messageSupplier = {
          "You are using an unknown source %s for your events".format(Locale.US, affiliate)
        },
        throwable = exception
    )
    return null
  }
}
