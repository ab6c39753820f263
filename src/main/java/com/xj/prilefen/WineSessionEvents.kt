package com.xj.prilefen

/* What the in-game sidebar's keyboard button and settings page ask of the running game session. */

/** Shows the soft keyboard over the game. */
class ShowKeyBoard

/** Stretches the game's picture over the whole screen (true) or keeps its aspect ratio. */
class ForceFullScreen(val enable: Boolean)

/** Ends the game and closes the session. */
class ExitWineSession
