// Stands in for the game starter, the emulator front end outside this project that runs a
// downloaded game-center game (IStarterNavService, "navigate to the game starter page"). No
// emulator runs here: its page only shows which game it was asked to start.
package com.xj.starter

import android.content.Context
import android.content.Intent
import com.xj.common.service.IStarterNavService

class StarterNavServiceImpl : IStarterNavService {
    override fun navigateToStarter(context: Context?, gameId: Int, channel: String?) {
        context?.startActivity(Intent(context, GameStarterActivity::class.java)
            .putExtra("id", gameId).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
