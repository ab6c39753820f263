/*
 * Translates Android gamepad key codes into a separate numbering and leaves every other code as it
 * was. The translated keys are the four D-pad directions, buttons A, B, X, Y, L1, R1, L2, R2, both
 * stick clicks, Start and Select.
 */
package com.xj.devicesetting.macro.util

import android.view.KeyEvent

object KeyCodeSwitchUtil {

    /**
     * 用于将原始按键码转换为自定义的统一标识符。
     * 
     * @param keyCode 原始按键码
     * @return 转换后的按键码；无映射时返回原值
     */
    fun mapKeyCode(keyCode: Int): Int {
        // Each listed key gets a fixed number, for example KEYCODE_BUTTON_A becomes 436 and
        // KEYCODE_BUTTON_B becomes 437. The numbers do not follow key order (X is 439, Select 444,
        // Start 445), so a new entry must be added by hand rather than computed from its
        // neighbours.
        return when(keyCode){
            KeyEvent.KEYCODE_DPAD_UP->{
                432
            }
            KeyEvent.KEYCODE_DPAD_DOWN->{
                433
            }
            KeyEvent.KEYCODE_DPAD_LEFT->{
                434
            }
            KeyEvent.KEYCODE_DPAD_RIGHT->{
                435
            }
            KeyEvent.KEYCODE_BUTTON_A->{
                436
            }
            KeyEvent.KEYCODE_BUTTON_B->{
                437
            }
            KeyEvent.KEYCODE_BUTTON_X->{
                439
            }
            KeyEvent.KEYCODE_BUTTON_Y->{
                440
            }
            KeyEvent.KEYCODE_BUTTON_L1->{
                442
            }
            KeyEvent.KEYCODE_BUTTON_L2->{
                446
            }
            KeyEvent.KEYCODE_BUTTON_R1->{
                443
            }
            KeyEvent.KEYCODE_BUTTON_R2->{
                447
            }
            KeyEvent.KEYCODE_BUTTON_THUMBL->{
                448
            }
            KeyEvent.KEYCODE_BUTTON_THUMBR->{
                449
            }
            KeyEvent.KEYCODE_BUTTON_START->{
                445
            }
            KeyEvent.KEYCODE_BUTTON_SELECT->{
                444
            }
            else->{
                // Unlisted codes pass through unchanged. An input that already equals one of the
                // mapped results comes out the same as the key mapped to it.
                keyCode
            }

        }
    }

}
