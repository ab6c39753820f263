// Stands in for the page of the game starter (the emulator front end outside this project) that a
// downloaded game-center game's Launch opens. No emulator runs here: the page shows the game it
// was asked to start, read from that game's StarterGame row (extra "id", the row's key): its name,
// emulator and file.
package com.xj.starter

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.xj.common.data.db.GameSirUxDB
import kotlin.concurrent.thread

class GameStarterActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val message = TextView(this).apply { id = android.R.id.message }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(message)
            addView(Button(context).apply {
                id = android.R.id.button1
                text = "Back"
                setOnClickListener { finish() }
            })
        })
        val id = intent.getIntExtra("id", 0)
        thread {
            val game = GameSirUxDB.getInstance().starterGameDao().getAll().firstOrNull { it.id == id }
            runOnUiThread {
                message.text = if (game == null) "Game starter: no downloaded game $id"
                else "Game starter: starting ${game.gameName} (${game.emulatorName})\n${game.filePath}"
            }
        }
    }
}
