// Stands in for the runtime's performance-event listener (frame and load reports from the game's
// perf socket); no perf server runs here, so none is ever called.
package com.prilefen.core.server.perf

interface PerfEventListener
