// Stand-in for ShapeView (com.hjq.shape): the interface of the views that carry a shape builder.
package com.hjq.shape.config;

import com.hjq.shape.builder.ShapeDrawableBuilder;

public interface IGetShapeDrawableBuilder {

    ShapeDrawableBuilder getShapeDrawableBuilder();
}
