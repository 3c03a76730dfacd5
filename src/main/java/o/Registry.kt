/*
 * Samples the resident memory of the running process and reports it to an observer on a repeating
 * schedule. Each run checks the rum view type and asks the provider for a reading only while that
 * type is FOREGROUND. Any non-null value is forwarded, and the run then reschedules itself. The
 * provider parses the VmRSS line of the process status file.
 */
package o

import java.io.File
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import o.setX.ViewType

/**
 * Reports the memory usage while a foreground view is shown and reschedules itself.
 */
public class `Registry$NoSourceEncoderAvailableException`(private val configService: ConfigService, private val provider: `Registry$NoResultEncoderAvailableException`, private val type: VitalSampleObserver, private val executor: ScheduledExecutorService, private val interval: Long) : Runnable {
	/**
	 * Rescheduling happens whatever the view type or reading, so sampling keeps going. A missing
	 * view type, or one that is not a ViewType, casts to null and only skips this sample.
	 */
	override fun run() {
		if (configService.getValues("rum").get("view_type") as? ViewType == ViewType.FOREGROUND) {
			this.provider.rssBytes()?.let {
				this.type.onValue(it)
			}
		}
		ScheduleHelper.schedule(this.executor, "Vitals monitoring", this.interval, TimeUnit.MILLISECONDS, configService.getSettings(), this)
	}
}

/**
 * A null return means no reading was available, and the runnable then reports nothing.
 */
public interface `Registry$NoResultEncoderAvailableException` {
	fun rssBytes(): Double?
}

public class `Registry$MissingComponentException`(@JvmField val file: File = procStatusFile, @JvmField val proxy: `ConfigInstance$ConfigSerializationProxy`) : `Registry$NoResultEncoderAvailableException` {
	/**
	 * Reads the VmRSS line of the status file and returns its value in bytes.
	 */
	override fun rssBytes(): Double? {
		var result1: Double? = null
		if (file.isReadable(proxy) && file.isFile(proxy)) {
			// Keeps the number from the first line that matches the whole pattern. For example,
			// "VmRSS:   20480 kB" gives 20480.0 and a result of 20480000.0. A null line list, no
			// match or an unparsable number leaves the result null.
			val vmRss = file.readLines(proxy = proxy)?.mapNotNull { line ->
				vmRssRegex.matchEntire(line)?.groupValues?.getOrNull(1)
			}?.firstOrNull()?.toDoubleOrNull()
			if (vmRss != null) {
				result1 = vmRss * 1000
			}
		}
		return result1
	}

	companion object {
		@JvmField
		val procStatusFile: File = File("/proc/self/status")

		/**
		 * matchEntire is used with this pattern, so a line carrying anything beyond the number and
		 * " kB" does not count.
		 */
		private val vmRssRegex: Regex = Regex("VmRSS:\\s+(\\d+) kB")
	}
}

/**
 * Listener that ignores every value and failure.
 */
public class `Registry$NoImageHeaderParserException` : ProbeListener {
	override fun onFailure(error: `Registry$NoModelLoaderAvailableException`) {
	}
	override fun onValue(value: Double) {
	}
}

public interface `Registry$NoModelLoaderAvailableException` {
	fun onStatus(status: Readiness)
}
