package com.xj.mapping.utils;

import android.view.KeyEvent;

import com.xj.mapping.bean.Btn;
import com.xj.mapping.interaction.helper.KeyMenuHelper;
import com.xj.mapping.view.KeyboardInteraction;

/**
 * Hands a key pressed while the editor's key dialogs are open to the editor: a down names the
 * single key (handleKeyDown), and the key's button fills the mix or single key dialog.
 */
public class ViewKeyEventTranslator {
    private static final ViewKeyEventTranslator instance = new ViewKeyEventTranslator();

    public static ViewKeyEventTranslator getInstance() {
        return instance;
    }

    public void translate(KeyEvent event) {
        KeyboardInteraction editor = KeyMenuHelper.getInstance().getKeyboardInteraction();
        if (editor == null || event.getRepeatCount() > 0) return;
        int action = event.getAction();
        if (action == KeyEvent.ACTION_DOWN) editor.handleKeyDown(event.getKeyCode());
        Btn btn = Btn.keyCodeGetInstance(ConfigUtil.convertKeyCode(event.getKeyCode(), true));
        if (btn == null) return;
        editor.onMixBtnKey(action, btn);
        editor.onSingleBtnKey(action, btn, 0);
    }
}
