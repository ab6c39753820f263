// Stand-in for ItemDifferCallback of the BRV library (com.drake.brv.listener): how
// setDifferModels compares the old and new models.
package com.drake.brv.listener

interface ItemDifferCallback {

    fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem

    fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem

    /** A non-null payload sends the change to onPayload instead of onBind. */
    fun getChangePayload(oldItem: Any, newItem: Any): Any? = null

    companion object DEFAULT : ItemDifferCallback
}
