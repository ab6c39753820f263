/*
 * A view model with no state or behaviour beyond what BaseViewModel provides.
 */
package com.xj.gamecenter.vm;

import com.xj.base.base.viewmodel.BaseViewModel;

public class GameCenterTypeEditorViewModel extends BaseViewModel {
    public GameCenterTypeEditorViewModel() {
        super();
    }
}
