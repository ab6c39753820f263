package com.xj.mapping.bean;

import java.util.ArrayList;
import java.util.List;

/** The direction points of a split rocker. */
public class RockerPoints {
    private List<RockerBtnPoint> points = new ArrayList<>();

    public List<RockerBtnPoint> getPoints() { return points; }
    public void setPoints(List<RockerBtnPoint> points) { this.points = points; }
}
