package com.brarefen.common.base;

/**
 * Marker type of a screen a presenter talks back to.
 */
public interface BaseView {
}
