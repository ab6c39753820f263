package com.xj.mapping.interaction.virtualtouchutil.eventPresenter;

import com.xj.bussiness.devicemanagement.entity.AxisEvent;
import com.xj.mapping.interaction.helper.KeyMenuHelper;
import com.xj.mapping.listener.OnGamepadEvent;

/** Controller actions on the overlay: a key press while the mouse pointer shows hides it. */
public class ActionPresenter implements OnGamepadEvent {
    @Override
    public void onKeyEvent(int action, int keyCode) {
        try {
            if (action == 0 && KeyMenuHelper.getInstance().getMousePointer() != null
                    && KeyMenuHelper.getInstance().isMousePointerActive()) {
                KeyMenuHelper.getInstance().setMousePointerActive(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAxisEvent(AxisEvent event) {
    }
}
