/*
 * Holds the title and video URL shown for one carousel entry.
 */
package com.galbelix.archibien.common.carousel.model

class CarouselItem(val title: String?, val videoUrl: String?)
