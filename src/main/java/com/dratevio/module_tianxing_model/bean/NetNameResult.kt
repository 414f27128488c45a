/*
 * Holds only the list of NetNameData entries carried by NetNameBean.
 */
package com.dratevio.module_tianxing_model.bean

data class NetNameResult(
    val list: List<NetNameData>
)
