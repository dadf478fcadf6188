/*
 * Declares an empty subclass of Glide's AppGlideModule that adds no configuration of its own.
 */
package id.alderia.gits.extensions.common

import com.bumptech.glide.module.AppGlideModule

class GlideLoader : AppGlideModule()
