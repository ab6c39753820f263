package com.xj.mapping.interaction.helper;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.xj.mapping.ArcMenuUtils;
import com.xj.mapping.interaction.virtualtouchutil.ArcMenuAbstract;
import com.xj.mapping.interaction.virtualtouchutil.KeyboardTagInteraction;
import com.xj.mapping.interaction.virtualtouchutil.eventPresenter.MovePresenter;
import com.xj.mapping.interaction.virtualtouchutil.eventPresenter.ShootingPresenter;
import com.xj.mapping.interaction.virtualtouchutil.eventPresenter.SkillPresenter;
import com.xj.mapping.view.KeyboardInteraction;
import com.xj.mapping.view.KeyboardTagView;
import com.xj.mapping.view.KeyboardViewNew;
import com.xj.mapping.view.MousePointer;

public class KeyMenuHelper {
    public MovePresenter movePresenter;
    public SkillPresenter skillPresenter;
    public MousePointer mousePointer;
    public ShootingPresenter shootingPresenter;
    public static KeyMenuHelper instance;

    public KeyboardTagInteraction keyboardTagInteraction = null;
    public KeyboardInteraction keyboardInteraction;
    public Class keyboardInteractionClass = null;
    public Class keyboardTagClass = null;
    public Class arcMenuClass = null;
    public ArcMenuAbstract arcMenu;

    public KeyMenuHelper() {

    }

    public static KeyMenuHelper getInstance() {
        if (instance == null) {
            synchronized (KeyMenuHelper.class) {
                instance = new KeyMenuHelper();
            }
        }
        return instance;
    }


    /**
     * 初始化所有对象
     *
     * @param context
     */
    public void init(Context context, WindowManager windowManager) {
        this.movePresenter = new MovePresenter();
        this.skillPresenter = new SkillPresenter();
        this.mousePointer = new MousePointer(context, windowManager);
        this.shootingPresenter = new ShootingPresenter(context);

        this.arcMenu = createArcMenu(context, windowManager);
    }

    /**
     * 创建环形菜单
     */
    public final ArcMenuAbstract createArcMenu(Context context, WindowManager wm) {
        ArcMenuAbstract am = null;
        try {
            am = new ArcMenuUtils(context, wm);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return am;
    }

    /**
     * 创建当前编辑器
     */
    public KeyboardInteraction createKeyboardView(Context context) {
        KeyboardInteraction keyboardInteraction = null;
        try {
            keyboardInteraction = new KeyboardViewNew(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.i("retret", keyboardInteraction + "");
        return keyboardInteraction;
    }

    public KeyboardTagInteraction createKeyboardTagView(Context context) {
        KeyboardTagInteraction keyboardTag = null;
        try {
            keyboardTag = new KeyboardTagView(context);
            Log.i("@@#!","createKeyboardTagView 创建游戏页面悬浮的小按键");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return keyboardTag;
    }

    public KeyboardTagInteraction getKeyboardTagInteraction() {
        return this.keyboardTagInteraction;
    }

    public int getKeyboardTagVisibility() {
        if (this.keyboardTagInteraction == null) return -1;
        return ((View) keyboardTagInteraction).getVisibility();
    }

    public void setKeyboardTagInteraction(KeyboardTagInteraction keyboardTagInteraction) {
        if (keyboardTagInteraction != null) {
            this.keyboardTagClass = keyboardTagInteraction.getClass();
        }
        this.keyboardTagInteraction = keyboardTagInteraction;
    }

    public KeyboardInteraction getKeyboardInteraction() {
        return this.keyboardInteraction;
    }

    public int getKeyboardVisibility() {
        if (this.keyboardInteraction == null) return -1;
        return ((View) keyboardInteraction).getVisibility();
    }

    public void setKeyboardInteraction(KeyboardInteraction keyboardInteraction) {
        if (keyboardInteraction != null) {
            this.keyboardInteractionClass = keyboardInteraction.getClass();
        }
        this.keyboardInteraction = keyboardInteraction;
    }

    public void setKeyboardVisibility(int visibility) {
        if (this.keyboardInteraction == null) return;
        ((View) keyboardInteraction).setVisibility(visibility);
    }

    public void setKeyboardTagVisibility(int visibility) {
        if (this.keyboardTagInteraction == null) return;
        ((View) keyboardTagInteraction).setVisibility(visibility);
    }

    public MovePresenter getMovePresenter() {
        return movePresenter;
    }

    public MousePointer getMousePointer() {
        return mousePointer;
    }

    public boolean isMousePointerActive() {
        return this.mousePointer.isShowing();
    }

    public void setMousePointerActive(boolean active) {
        if (active) {
            this.mousePointer.show();
        } else {
            this.mousePointer.hide();
        }
    }

    public ShootingPresenter getShootingPresenter() {
        return this.shootingPresenter;
    }

    public SkillPresenter getSkillPresenter() {
        return skillPresenter;
    }

    public ArcMenuAbstract getArcMenu() {
        return arcMenu;
    }
}
