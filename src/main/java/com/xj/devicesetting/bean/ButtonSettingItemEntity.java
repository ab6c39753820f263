package com.xj.devicesetting.bean;

import com.xj.devicesetting.gamepad.ButtonModel;

/**
 * One button of the key-mapping screens: the physical button, the id and icon of the button it
 * is mapped to (id 0: not mapped) and whether it is the current pick in the target dialog.
 */
public class ButtonSettingItemEntity {
    private final ButtonModel buttonModel;
    private int mappingButtonId;
    private int mappingButtonResId;
    private boolean currentSelect;

    public ButtonSettingItemEntity(ButtonModel buttonModel, int mappingButtonId) {
        this(buttonModel);
        this.mappingButtonId = mappingButtonId;
    }

    public ButtonSettingItemEntity(ButtonModel buttonModel) {
        this.buttonModel = buttonModel;
    }

    public ButtonModel getButtonModel() {
        return buttonModel;
    }

    public int getMappingButtonId() {
        return mappingButtonId;
    }

    public void setMappingButtonId(int mappingButtonId) {
        this.mappingButtonId = mappingButtonId;
    }

    public int getMappingButtonResId() {
        return mappingButtonResId;
    }

    public void setMappingButtonResId(int mappingButtonResId) {
        this.mappingButtonResId = mappingButtonResId;
    }

    public boolean getCurrentSelect() {
        return currentSelect;
    }

    public void setCurrentSelect(boolean currentSelect) {
        this.currentSelect = currentSelect;
    }
}
