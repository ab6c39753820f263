package com.xj.pcvirtualbtn

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.xj.pcvirtualbtn.inputcontrols.InputControlsManager
import com.xj.pcvirtualbtn.inputcontrols.InputControlsView

/**
 * Shows the controls layout "profile_id" (or the one in use for "gameId") full screen in editor
 * mode: a control dragged to a new place is saved there in the layout.
 */
class ControlsEditorActivity : AppCompatActivity() {

    lateinit var controlsView: InputControlsView
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val gameId = intent.getStringExtra("gameId")
        val manager = InputControlsManager(this)
        manager.loadProfiles(true)
        manager.editorMode = true
        val id = intent.getIntExtra("profile_id", InputControlsManager.getGameProfileId(gameId))
        controlsView = InputControlsView(this).apply {
            editorMode = true
            setShowTouchscreenControls(true)
            setProfile(manager.getProfile(id))
        }
        setContentView(controlsView)
    }
}
