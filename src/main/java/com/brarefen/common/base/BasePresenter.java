package com.brarefen.common.base;

/**
 * Marker type of a screen's presenter.
 */
public interface BasePresenter {
}
