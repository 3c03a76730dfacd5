/*
 * Declares GlideModule as an ImageLoaderModule subclass that adds no members of its own.
 */
package com.jaldara.emea.ui

import notifications.ImageLoaderModule

class GlideModule : ImageLoaderModule()
