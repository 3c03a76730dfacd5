package notifications

// Glide's application module base under the name its callers use.
typealias ImageLoaderModule = com.bumptech.glide.module.AppGlideModule
