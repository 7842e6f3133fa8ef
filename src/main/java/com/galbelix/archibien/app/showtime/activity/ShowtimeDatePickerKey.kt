package com.galbelix.archibien.app.showtime.activity

private class ShowtimeDatePickerKey(
  private val key: (Int, Any?) -> Any,
  private val items: List<Any?>
) : (Int) -> Any {
  /**
   * The key comes from both the position and the item at it. An out-of-range index throws.
   */
  override fun invoke(index: Int): Any = key(index, items[index])
}
