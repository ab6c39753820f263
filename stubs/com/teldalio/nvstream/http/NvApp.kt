// Stands in for the PC game-streaming client core's app entry (com.teldalio.nvstream.http.NvApp),
// which is not in the repo: one game of a host's app list.
package com.teldalio.nvstream.http

class NvApp(
    var appName: String = "",
    var appId: Int = 0
)
