// Stand-in for CacheMode of the Net library (com.drake.net.cache): how a request uses the cache
// of successful responses (BaseRequest.setCacheMode).
package com.drake.net.cache

enum class CacheMode {
    /** Read the cache; only without a cached response ask the network (and cache its answer). */
    READ_THEN_REQUEST,

    /** Ask the network (and cache its answer); only when that fails read the cache. */
    REQUEST_THEN_READ,
}
