// Stands in for the console remote-play protocol library's target (com.xj.psplay.lib.Target),
// which is not in the repo: the console generation a registration or session is for.
package com.xj.psplay.lib

enum class Target(val isPS5: Boolean) {
    PS4_10(false),
    PS5_1(true)
}
