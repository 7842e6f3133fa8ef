package com.galbelix.archibien.app.showtime.activity

private class ShowtimeDatePickerContentType(
  private val items: List<Any?>
) : (Int) -> Any? {
  /**
   * Always returns null, but the list read still throws for an out-of-range index.
   */
  override fun invoke(index: Int): Any? = null.also { items[index] }
}
