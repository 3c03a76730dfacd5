package o

import io.ktor.client.HttpClientConfig

object Networking {
    object Module {
        /** The set-up every API HttpClient shares: logging and lenient JSON ([ClientConfigInstaller]). */
        fun commonClientConfig(): (HttpClientConfig<*>) -> Unit = ClientConfigInstaller

        fun clientConfigurer() = commonClientConfig()
    }
}

typealias HttpClientDefaults = Networking.Module
