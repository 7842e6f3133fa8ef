/*
 * An Action subclass that adds no fields or behaviour.
 */
package com.galbelix.archibien.app.newslist.action

import com.galbelix.archibien.base.action.Action

class NewsClick : Action()
