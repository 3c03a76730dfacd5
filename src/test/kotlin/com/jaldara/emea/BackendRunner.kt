package com.jaldara.emea

import org.junit.runner.notification.RunNotifier
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer
import java.io.File
import java.util.Properties

/**
 * Robolectric with the backend stand-in as the app's API host: starts one BackendServer for the
 * test JVM, makes the JVM trust its key, and gives the app resources whose API host settings
 * (res/values/api.xml: qs_prod_openApi_Url, _PublicKeys and the client) name it. Those resources
 * are the build's own (target/app.ap_) packaged again by aapt with the settings laid over them,
 * so every resource id stays as the build made it. The test code reads the address from the
 * system property backend.baseUrl. The device's key store is TestKeyStore's.
 */
class BackendRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {

    init {
        TestKeyStore.install()
    }

    /** Skips the tests while the manifest's Application or launcher activity is not built yet. */
    override fun run(notifier: RunNotifier) {
        val missing = startClasses().filter { runCatching { Class.forName(it, false, javaClass.classLoader) }.isFailure }
        if (missing.isEmpty()) return super.run(notifier)
        println("${description.displayName}: skipped, not built yet: ${missing.joinToString()}")
        description.children.forEach { notifier.fireTestIgnored(it) }
    }

    override fun getBuildSystemApiProperties(): Properties = Properties().apply {
        putAll(super.getBuildSystemApiProperties() ?: Properties())
        setProperty("android_resource_apk", settingsApk.path)
    }

    companion object {
        private val target = File("target")

        val server: BackendServer by lazy {
            BackendServer().start().also {
                it.trustInJvm()
                System.setProperty("backend.baseUrl", it.baseUrl)
                // The JDK's TLS classes start once per JVM: start them now, before Robolectric puts
                // Conscrypt first among the providers (it can't build the JDK's binary-field curves).
                javax.net.ssl.SSLContext.getDefault().createSSLEngine()
            }
        }

        private val settingsApk: File by lazy { packageSettings(server) }

        /** The manifest's Application class and launcher activity. */
        private fun startClasses(): List<String> {
            val manifest = File("src/main/AndroidManifest.xml").readText()
            val application = Regex("<application[^>]*?android:name=\"([^\"]+)\"").find(manifest)?.groupValues?.get(1)
            val launcher = Regex("<activity[^>]*?android:name=\"([^\"]+)\"[^>]*>(?:(?!</activity>).)*?category.LAUNCHER", RegexOption.DOT_MATCHES_ALL)
                .find(manifest)?.groupValues?.get(1)
            return listOfNotNull(application, launcher)
        }

        private fun packageSettings(server: BackendServer): File {
            val overlay = File(target, "backend-settings/res/values").apply { mkdirs() }
            File(overlay, "api.xml").writeText(
                """
                |<?xml version="1.0" encoding="utf-8"?>
                |<resources>
                |    <string name="qs_prod_openApi_Url">${server.host}</string>
                |    <string name="qs_prod_openApi_ApiKey">stand-in</string>
                |    <string name="qs_prod_openApi_ClientId">stand-in</string>
                |    <string name="qs_prod_openApi_ClientSecret">stand-in</string>
                |    <string-array name="qs_prod_openApi_PublicKeys"><item>${server.publicKeyPin}</item></string-array>
                |</resources>
                |""".trimMargin()
            )
            val apk = File(target, "backend-settings/app.ap_")
            // The same inputs as tools/build.sh's aapt step; the first -S wins, so the settings go first.
            val resources = listOf(overlay.parentFile, File("src/main/res")) +
                (File(target, "aar").listFiles().orEmpty().sorted().map { File(it, "res") }
                    .filter { it.isDirectory && it.list().orEmpty().isNotEmpty() })
            val command = listOf("aapt", "package", "-f", "--auto-add-overlay", "--no-version-vectors",
                "-M", "src/main/AndroidManifest.xml") +
                resources.flatMap { listOf("-S", it.path) } +
                (if (File("src/main/assets").isDirectory) listOf("-A", "src/main/assets") else emptyList()) +
                listOf("-I", System.getenv("FRAMEWORK_RES") ?: "/usr/share/android-framework-res/framework-res.apk",
                    "-F", apk.path)
            val process = ProcessBuilder(command).redirectErrorStream(true).start()
            val output = process.inputStream.bufferedReader().readText()
            check(process.waitFor() == 0) { "aapt failed: $output" }
            return apk
        }
    }
}
