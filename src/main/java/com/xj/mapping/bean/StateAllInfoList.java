package com.xj.mapping.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** The saved plans of one game and device type. */
public class StateAllInfoList implements Serializable {
    private List<StateAllInfo> list = new ArrayList<>();

    public List<StateAllInfo> getList() { return list; }
    public void setList(List<StateAllInfo> list) { this.list = list; }
}
