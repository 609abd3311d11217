/*
 * Serializable, so the whole set of hosts can be written and read back with Java serialization;
 * each host stays null until it is set.
 */
package com.dorbedex.mine.model.entity

import java.io.Serializable

/** The hosts of one API node, kept by the host cache. */
class HostBean : Serializable {
    var api: String? = null
    var web_socket: String? = null
    var web_site: String? = null
    var h5: String? = null
}
