/*
 * Describes an image source held as a file path string.
 */
package com.appodeal.ads.nativead.downloader

data class ImagePath(
    val imagePath: String
) : ImageSource {

    /**
     * Prints as Path(...) instead of the data-class default form.
     */
    override fun toString(): String = "Path(imagePath=$imagePath)"
}
