/*
 * Carries the one thing a share dialog sends, held untyped in object.
 */
package com.dorbedex.common.share.bean

/** What a share dialog shares: a URL or text, or a Bitmap. */
class ShareBean {
  var `object`: Any? = null
}
